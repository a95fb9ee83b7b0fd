// Stand-in for Crashlytics' StackTraceTrimmingStrategy: trims a stack trace.
package transform;

public interface Transformer {
    StackTraceElement[] transform(StackTraceElement[] trace);
}
