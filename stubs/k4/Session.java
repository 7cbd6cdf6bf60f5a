// Stand-in for the library's shrunk dependency type k4.Session; no member is called.
package k4;

public interface Session {
}
