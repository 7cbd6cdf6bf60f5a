// Stand-in for the library's shrunk dependency type ma.Client; no member is called.
package ma;

public interface Client {
}
