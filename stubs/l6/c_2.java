// Obfuscated DataTransport CCT encoder: a = the instance (AuthHelper.registerEncoders).
package l6;

public final class c_2 {
    public static final c_2 a = new c_2();
}
