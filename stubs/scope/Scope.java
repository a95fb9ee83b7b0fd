// Stand-in for Firebase Realtime Database's ChildChangeAccumulator: where an operation's child changes are collected.
package scope;

public final class Scope {
}
