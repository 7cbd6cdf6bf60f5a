// Stand-in for emoji2's shrunk EmojiSpan.
package androidx.emoji2.text;

public abstract class b0_2 extends android.text.style.ReplacementSpan {
}
