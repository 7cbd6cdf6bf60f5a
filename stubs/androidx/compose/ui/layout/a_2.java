// Stand-in for Compose's ScaleFactor constructor, shrunk to androidx.compose.ui.layout.a_2: packs x and y float bits into a long.
package androidx.compose.ui.layout;

public final class a_2 {

    public static long a(float scaleX, float scaleY) {
        return ((long) Float.floatToRawIntBits(scaleX) << 32) | (Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL);
    }
}
