// Stand-in for the shrunk emoji2 constants holder.
package glyph;

public final class GlyphConstants {
    public static final int API_LEVEL = android.os.Build.VERSION.SDK_INT;
}
