// Stand-in for Firebase's LibraryVersionComponent factory (shrunk): a name and a version extractor.
package k9;

public class d_2 {
    public d_2(String name, int kind, g8.i_2 extractor) {
    }
}
