// Obfuscated Compose Material ResistanceConfig (d0.h0_2).
package d0;

public class h0_2 {
}
