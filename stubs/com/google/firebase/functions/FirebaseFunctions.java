// Stand-in for Firebase Cloud Functions: runs no game logic. A call answers with the entry under the
// function's name in the JSON file that the system property game2048.functions names
// ({"function name": result data}), and with null data when there is none. Whole numbers in the
// data are Integer where they fit, else Long.
package com.google.firebase.functions;

import com.google.firebase.ValueMapper;

import java.util.Map;

public class FirebaseFunctions extends hc.e_2 {
    private static FirebaseFunctions instance;
    private final Object answers = ValueMapper.load("game2048.functions", true);

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) instance = new FirebaseFunctions();
        return instance;
    }

    @Override
    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    Object answer(String name) {
        return answers instanceof Map ? ValueMapper.copy(((Map<?, ?>) answers).get(name)) : null;
    }
}
