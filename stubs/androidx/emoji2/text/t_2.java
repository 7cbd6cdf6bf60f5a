// Stand-in for emoji2's shrunk MarkExclusionCallback: marks the item matching the whole exclusion text.
package androidx.emoji2.text;

public class t_2 extends s_2 {
    public final String a;

    public t_2(String exclusion) {
        a = exclusion;
    }

    @Override
    public boolean d(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata) {
        if (start == 0 && end == a.length()) {
            metadata.c |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object b() {
        return this;
    }
}
