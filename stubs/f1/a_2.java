// Obfuscated Compose AlignmentLine (f1.a_2).
package f1;

public class a_2 {
}
