// Stand-in for the library's shrunk dependency type b5.CacheStore; no member is called.
package b5;

public interface CacheStore {
}
