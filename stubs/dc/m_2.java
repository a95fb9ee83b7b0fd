// Stand-in for the obfuscated name of Cloud Firestore's Precondition (dc.m_2): c = NONE.
package dc;

public final class m_2 {
    public static final m_2 c = new m_2();
}
