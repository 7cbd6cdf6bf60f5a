// Stand-in for Firebase's AnalyticsConnector (marker; z7.b_2 logs the events).
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
