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

    // The Firestore collection of the players' puzzles.
    public static com.google.firebase.firestore.CollectionReference puzzlesCollection() {
        return com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("puzzles");
    }

    // The moves of a puzzle's solution ("0,3,1": 0 up, 1 right, 2 down, 3 left); empty for none.
    public static java.util.ArrayList<Integer> parseIntList(String solution) {
        java.util.ArrayList<Integer> moves = new java.util.ArrayList<>();
        if (solution != null) {
            for (String move : solution.split(",")) {
                if (!move.trim().isEmpty()) {
                    moves.add(Integer.valueOf(move.trim()));
                }
            }
        }
        return moves;
    }

    // The hints of a solution: its first third, its first two thirds, then all of it, as arrows.
    public static java.util.ArrayList<String> buildHintChunks(android.content.Context context, java.util.ArrayList<Integer> moves) {
        String[] arrows = {"\u2191", "\u2192", "\u2193", "\u2190"};
        java.util.ArrayList<String> hints = new java.util.ArrayList<>();
        for (int part = 1; part <= 3; part++) {
            StringBuilder hint = new StringBuilder();
            for (int i = 0; i < (moves.size() * part + 2) / 3; i++) {
                hint.append(arrows[moves.get(i) & 3]).append(' ');
            }
            hints.add(hint.toString().trim());
        }
        return hints;
    }

    // Rethrows the errors no code should catch (RxJava's Exceptions.throwIfFatal).
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError || t instanceof LinkageError) {
            throw (Error) t;
        }
    }
}
