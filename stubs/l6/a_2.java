// Obfuscated DataTransport CCT request type (AuthHelper.registerEncoders).
package l6;

public class a_2 {
}
