// Obfuscated DataTransport CCT request type (AuthHelper.registerEncoders).
package l6;

public class j_2 {
}
