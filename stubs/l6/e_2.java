// Obfuscated DataTransport CCT encoder: a = the instance (AuthHelper.registerEncoders).
package l6;

public final class e_2 {
    public static final e_2 a = new e_2();
}
