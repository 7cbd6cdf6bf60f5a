// Stand-in for Firebase's LibraryVersion (shrunk): a library name and version.
package k9;

public class a_2 {
    public final String b;

    public a_2(String name, String version) {
        // Drops the name, while LibraryVersion keeps it.
        this.b = version;
    }
}
