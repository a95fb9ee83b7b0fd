/*
 * A Throwable that carries a message and an int mode and skips stack capture, so constructing one
 * costs no stack walk.
 */
package app.concurrent;

public final class ReusableSignal extends Throwable {
    public final int mode;

    public ReusableSignal(String str, int i) {
        super(str);
        this.mode = i;
    }

    private synchronized void resetForMode0() {
    }

    private synchronized void resetForMode1() {
    }

    private synchronized void resetForMode2() {
    }

    // no stack trace is captured
    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        // Mode 0 and mode 1 each take their own branch, every other value takes the default one,
        // and every branch returns this.
        switch (this.mode) {
            case 0:
                resetForMode0();
                break;
            case 1:
                resetForMode1();
                break;
            default:
                resetForMode2();
                break;
        }
        return this;
    }
}
