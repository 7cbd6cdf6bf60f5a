// Stand-in for a shrunk AndroidX holder class used as the biometric config: title (c), negative text (f_3), dialog holder (g_3).
package androidx.appcompat.widget;

public final class r_2 {
    public Object c;
    public Object f_3;
    public Object g_3;
}
