// Stand-in for the library's shrunk dependency type b5.Logger; no member is called.
package b5;

public interface Logger {
}
