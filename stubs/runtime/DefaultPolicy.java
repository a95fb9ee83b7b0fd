// Stand-in for Compose's SdkStubsFallbackFrameClock: the frame clock used without a main Looper.
package runtime;

public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
