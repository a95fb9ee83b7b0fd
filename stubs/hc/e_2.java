// Stand-in for FirebaseFunctions under its obfuscated name hc.e_2 (the real-named FirebaseFunctions
// extends it): c() getInstance, b(name) getHttpsCallable.
package hc;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableReference;

public abstract class e_2 {
    public static e_2 c() {
        return FirebaseFunctions.getInstance();
    }

    public abstract HttpsCallableReference getHttpsCallable(String name);

    public HttpsCallableReference b(String name) {
        return getHttpsCallable(name);
    }
}
