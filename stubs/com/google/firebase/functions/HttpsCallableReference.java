// Stand-in for a Firebase Cloud Functions callable (b is the obfuscated call, a task of Object as its
// decompiled callers take it): the data sent is not used; the answer comes from FirebaseFunctions.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forResult(new HttpsCallableResult(functions.answer(name)));
    }

    @SuppressWarnings("unchecked")
    public Task<Object> b(Object data) {
        return (Task<Object>) (Task<?>) call(data);
    }
}
