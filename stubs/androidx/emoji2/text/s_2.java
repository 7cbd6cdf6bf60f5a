// Stand-in for emoji2's shrunk EmojiProcessor.EmojiProcessCallback.
package androidx.emoji2.text;

public abstract class s_2 {
    public abstract boolean d(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata);

    public abstract Object b();
}
