// Stand-in for the shrunk PaintCompat.hasGlyph.
package glyph;

import android.text.TextPaint;

public final class GlyphChecker {
    /**
     * Calls Paint.hasGlyph on every API level, unlike PaintCompat, which has a fallback below API
     * 23.
     */
    public static boolean check(TextPaint paint, String text) {
        return paint.hasGlyph(text);
    }
}
