// Obfuscated kotlin-reflect capability holder (ii.a0_2): G = the member scope it carries.
package ii;

public class a0_2 {
    public nj.m_2 G;
}
