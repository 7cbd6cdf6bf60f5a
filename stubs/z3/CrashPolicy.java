// Stand-in for the library's shrunk dependency type z3.CrashPolicy; no member is called.
package z3;

public interface CrashPolicy {
}
