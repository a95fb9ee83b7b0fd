// Stand-in for a Firebase Cloud Functions result. The obfuscated base hc.l_2 holds the data.
package com.google.firebase.functions;

public class HttpsCallableResult extends hc.l_2 {
    HttpsCallableResult(Object data) {
        super(data);
    }

    public Object getData() {
        return a;
    }
}
