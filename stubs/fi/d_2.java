// Obfuscated library interface (kotlin-reflect / Firebase internals) named by AuthHelper's merged library parts.
// As kotlin-reflect's CallableMemberDescriptor: o() = its kind, l_4() = its containing declaration.
package fi;

public interface d_2 {
    c_2 o();

    Object l_4();
}
