// Stand-in for emoji2's shrunk TypefaceEmojiRasterizer: one metadata item and its glyph cache bits.
package androidx.emoji2.text;

public class a0_2 {
    public int c;
    public final table.ByteTableReader item;

    public a0_2(table.ByteTableReader item) {
        this.item = item;
    }

    public final table.ByteTableReader d() {
        return item;
    }
}
