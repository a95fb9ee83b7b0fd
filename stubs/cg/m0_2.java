// Stand-in for grpc's ObjectPool-style resource under its obfuscated name: f() create, g() close.
package cg;

public interface m0_2 {
    Object f();

    void g(Object instance);
}
