// Stand-in for emoji2's shrunk DefaultGlyphChecker: the paint and the per-thread text builder.
package androidx.emoji2.text;

import android.text.TextPaint;

public class e_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();

    public e_2() {
        a.setTextSize(10);
    }
}
