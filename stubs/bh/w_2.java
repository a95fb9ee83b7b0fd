// Obfuscated name of Kotlin's Unit (a = the instance) in the composable lambdas.
package bh;

public final class w_2 {
    public static final w_2 a = new w_2();
}
