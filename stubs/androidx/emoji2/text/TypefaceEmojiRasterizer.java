// Stand-in for emoji2's TypefaceEmojiRasterizer (shrunk members): one metadata item and its glyph cache bits.
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    public int c;
    public final table.ByteTableReader item;

    public TypefaceEmojiRasterizer(table.ByteTableReader item) {
        this.item = item;
    }

    public final table.ByteTableReader d() {
        return item;
    }
}
