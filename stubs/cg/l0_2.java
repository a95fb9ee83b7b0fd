// Stand-in for grpc's SharedResourceHolder.Resource under its obfuscated name: f() create, g() close.
package cg;

public interface l0_2 {
    Object f();

    void g(Object instance);
}
