// Stand-in for the transport library's shrunk payload Encoding.
package g5;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
