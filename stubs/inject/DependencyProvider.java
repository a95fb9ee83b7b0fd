// Stand-in for Firebase components' Deferred/Provider as Crashlytics' registrar takes it: a dependency read when wanted.
package inject;

import provider.SourceHandle;

public interface DependencyProvider extends SourceHandle {
    Object get();
}
