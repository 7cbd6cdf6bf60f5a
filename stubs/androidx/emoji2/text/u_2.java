// Stand-in for emoji2's shrunk EmojiProcessor.ProcessorSm state and its emoji-style test.
package androidx.emoji2.text;

import java.util.Arrays;

public class u_2 {
    public int a = 1;
    public final x_2 b;
    public x_2 c;
    public x_2 d;
    public int e;
    public int f;
    private final boolean defaultStyle;
    private final int[] exceptions;

    public u_2(x_2 root, boolean defaultStyle, int[] exceptions) {
        this.b = root;
        this.c = root;
        this.defaultStyle = defaultStyle;
        this.exceptions = exceptions;
    }

    public final boolean a() {
        table.ByteTableReader item = c.b.d();
        int offset = item.offset(6);
        if ((offset != 0 && item.buffer.get(offset + item.position) != 0) || e == 65039) {
            return true;
        }
        return defaultStyle && (exceptions == null || Arrays.binarySearch(exceptions, e) < 0);
    }
}
