// Stands in for grpc's SharedResourceHolder.Resource under its obfuscated name cg.l0_2: f() create, g(instance) close.
package cg;

public interface l0_2 {
    Object f();

    void g(Object instance);
}
