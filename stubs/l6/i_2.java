// Obfuscated DataTransport CCT request type (AuthHelper.registerEncoders).
package l6;

public class i_2 {
}
