/*
 * A mutable record whose fields all start at 0, so a fresh choice means none.
 */
package versions;

// remote and installed versions read, and the choice: -1 installed, 1 remote, 0 none.
public final class VersionChoice {
    public int remote;
    public int installed;
    public int result;
}
