// Obfuscated DataTransport CCT encoder: a = the instance (AuthHelper.registerEncoders).
package l6;

public final class g_2 {
    public static final g_2 a = new g_2();
}
