package permissions;

// remote and installed versions read, and the choice: -1 installed, 1 remote, 0 none.
public final class PermissionResult {
    public int remote;
    public int installed;
    public int result;
}
