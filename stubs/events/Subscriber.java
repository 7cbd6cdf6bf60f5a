// Stand-in for Firebase's events Subscriber (marker; AuthStateListener holds the subscriptions).
package events;

public interface Subscriber {
}
