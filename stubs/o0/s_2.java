// Stand-in for the obfuscated name of Compose's snapshot StateObject (o0.s_2).
package o0;

public interface s_2 {
}
