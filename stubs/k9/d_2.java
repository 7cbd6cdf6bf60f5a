// Stand-in for Firebase's LibraryVersionComponent factory (shrunk): a name and a version extractor.
package k9;

public class d_2 {
    public final String a;
    public final int b;
    public final g8.i_2 c;

    public d_2(String name, int kind, g8.i_2 extractor) {
        this.a = name;
        this.b = kind;
        this.c = extractor;
    }
}
