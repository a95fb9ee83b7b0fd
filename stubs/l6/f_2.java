// Obfuscated DataTransport CCT encoder: a = the instance (AuthHelper.registerEncoders).
package l6;

public final class f_2 {
    public static final f_2 a = new f_2();
}
