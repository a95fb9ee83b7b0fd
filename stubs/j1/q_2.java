// Obfuscated Compose SemanticsPropertiesKt (j1.q_2): a = the semantics properties, e = the Role key;
// a key's a(receiver, property, value) sets the value on the receiver.
package j1;

public final class q_2 {
    public static class Key {
        public void a(t_2 receiver, Object property, Object value) {
            receiver.values.put(this, value);
        }
    }

    public static final Object[] a = new Object[8];
    public static final Key e = new Key();
}
