// Stand-in for kotlin-reflect's JavaClassFinder.
package javaclasses;

public interface JavaClassFinder {
}
