// Obfuscated Hilt entry point of the singleton component (marker).
package uf;

public interface a_2 {
}
