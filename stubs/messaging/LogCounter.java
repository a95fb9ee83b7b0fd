// Stand-in for the static count FirebaseMessaging's service connection reads.
package messaging;

public final class LogCounter {
    public static int count;
}
