/*
 * Two operations: clear the handler, and report its name as a String.
 */
package results;

public interface ResultHandler {
    void clear();

    String getName();
}
