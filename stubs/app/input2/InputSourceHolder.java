// Stand-in for Compose's InputModeManager: what holds the current input mode.
package app.input2;

public interface InputSourceHolder {
}
