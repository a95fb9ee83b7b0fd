// Obfuscated DataStore output stream handed to the Serializer.
package f3;

public abstract class p_2 extends java.io.OutputStream {
}
