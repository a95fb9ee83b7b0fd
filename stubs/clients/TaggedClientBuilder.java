// Stand-in for Play services' merged Api.AbstractClientBuilder classes (kind 1 = the SMS Retriever client's).
package clients;

import com.google.android.gms.common.api.a_2;

public final class TaggedClientBuilder extends a_2 {
    public final int kind;

    public TaggedClientBuilder(int kind) {
        this.kind = kind;
    }
}
