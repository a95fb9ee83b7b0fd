// Obfuscated DataTransport CCT encoder: a = the instance (AuthHelper.registerEncoders).
package l6;

public final class d_2 {
    public static final d_2 a = new d_2();
}
