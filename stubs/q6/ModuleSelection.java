// Stand-in for Play services' dynamic module selection result, shrunk to q6.ModuleSelection: selection -1 local, 1 remote, 0 none.
package q6;

public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
