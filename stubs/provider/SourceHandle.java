// Stand-in for Firebase components' Deferred: a dependency that may arrive later.
package provider;

public interface SourceHandle {
}
