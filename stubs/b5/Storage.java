// Stand-in for the library's shrunk dependency type b5.Storage; no member is called.
package b5;

public interface Storage {
}
