// Stand-in for grpc's default-port provider under its obfuscated name: c() the port.
package cg;

public interface j3_2 {
    int c();
}
