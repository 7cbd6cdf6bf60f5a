// Stand-in for Firebase's AnalyticsConnector (shrunk).
package z7;

public interface a_2 {
}
