// Stand-in for the obfuscated name of Compose's MonotonicFrameClock (f0.w0_2).
package f0;

public interface w0_2 {
}
