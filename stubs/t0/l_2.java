// Obfuscated Compose FocusProperties (t0.l_2): a = canFocus.
package t0;

public class l_2 {
    public boolean a = true;
}
