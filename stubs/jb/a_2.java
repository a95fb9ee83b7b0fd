// Stand-in for the obfuscated name of Firebase's Clock (jb.a_2): e = the time in milliseconds.
package jb;

public interface a_2 {
    long e();
}
