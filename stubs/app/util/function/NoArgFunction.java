// Another name of Function0 (Kotlin's Function0): a function of no arguments.
package app.util.function;

public interface NoArgFunction extends Function0 {
}
