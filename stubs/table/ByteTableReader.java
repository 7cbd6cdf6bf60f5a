// Stand-in for the shrunk FlatBuffers Table: reads a field offset through the vtable.
package table;

import java.nio.ByteBuffer;

public class ByteTableReader {
    public final ByteBuffer buffer;
    public final int position;

    public ByteTableReader(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public final int offset(int field) {
        int vtable = position - buffer.getInt(position);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }
}
