// Obfuscated kotlin-reflect PlatformDependentDeclarationFilter: j = isFunctionAvailable.
package hi;

public interface c_2 {
    boolean j(sj.i_2 descriptor, sj.r_2 function);
}
