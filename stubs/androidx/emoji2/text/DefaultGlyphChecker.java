// Stand-in for emoji2's DefaultGlyphChecker (shrunk fields): the paint (a) and the per-thread text builder (b).
package androidx.emoji2.text;

import android.text.TextPaint;

public class DefaultGlyphChecker {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();

    public DefaultGlyphChecker() {
        a.setTextSize(10);
    }
}
