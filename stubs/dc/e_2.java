// Stand-in for the obfuscated name of Cloud Firestore's DeleteMutation (dc.e_2): a the document's path.
package dc;

public final class e_2 {
    public final String a;
    public final m_2 b;

    public e_2(String key, m_2 precondition) {
        a = key;
        b = precondition;
    }
}
