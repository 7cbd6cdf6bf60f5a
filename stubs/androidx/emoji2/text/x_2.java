// Stand-in for emoji2's shrunk MetadataRepo.Node: children by code point and the item ending here.
package androidx.emoji2.text;

import android.util.SparseArray;

public class x_2 {
    public final SparseArray a = new SparseArray();
    public TypefaceEmojiRasterizer b;
}
