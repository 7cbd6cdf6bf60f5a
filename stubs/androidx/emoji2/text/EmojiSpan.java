// Stand-in for emoji2's EmojiSpan.
package androidx.emoji2.text;

public abstract class EmojiSpan extends android.text.style.ReplacementSpan {
}
