// Stand-in for FirebaseMessaging's static store holder as the topic sync reads it.
package messaging;

public final class TopicRegistry {
}
