// Stand-in for a shrunk library file callback.
package transfer;

public interface FileCallback {
}
