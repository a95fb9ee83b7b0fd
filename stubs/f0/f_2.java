// Stand-in for the obfuscated name of Compose's Composer (f0.f_2).
package f0;

public interface f_2 {
}
