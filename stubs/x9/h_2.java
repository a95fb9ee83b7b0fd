// Obfuscated UMP FormError: a = error code, b = message.
package x9;

import com.google.android.ump.FormError;

public class h_2 extends FormError {
    public final int a;
    public final String b;

    public h_2(int errorCode, String message) {
        super(errorCode, message);
        this.a = errorCode;
        this.b = message;
    }
}
