// Obfuscated DataTransport CCT request type (AuthHelper.registerEncoders).
package l6;

public class r_2 {
}
