// Stand-in for one of Compose's snapshot mutation policies (shrunk): the singleton a.
package d0;

public final class n2_2 {
    public static final n2_2 a = new n2_2();
}
