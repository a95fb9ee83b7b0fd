// Stand-in for kotlin-reflect's JavaPackage: a Java package by its qualified name.
package javastructure;

import names.QualifiedName;

public interface JavaPackage {
    QualifiedName getFqName();
}
