// Obfuscated DataTransport CCT encoder: a = the instance (AuthHelper.registerEncoders).
package l6;

public final class b_2 {
    public static final b_2 a = new b_2();
}
