package app.support;

import kotlin.ResultKt;

/**
 * Helpers of the compiled coroutine lambdas.
 */
public final class SupportUtils {
    // Rethrows the exception when a coroutine resumed with a failure result.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // --- COMMUNITY ---
    // The Firestore collection of the players' puzzles.
    public static com.google.firebase.firestore.CollectionReference puzzlesCollection() {
        return com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("puzzles");
    }
}
