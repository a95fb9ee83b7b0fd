// Stand-in for Crashlytics' NativeSessionFileProvider: what a flag lookup answers (the no-op one when nothing is there).
package flag;

public final class Flag {
}
