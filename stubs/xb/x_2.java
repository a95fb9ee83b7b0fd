// Stand-in for Cloud Firestore's QuerySnapshot under its obfuscated name xb.x_2 (the real-named
// QuerySnapshot extends it): f() the documents.
package xb;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    private final List<? extends h_2> documents;

    protected x_2(List<? extends h_2> documents) {
        this.documents = documents;
    }

    public ArrayList<h_2> f() {
        return new ArrayList<>(documents);
    }
}
