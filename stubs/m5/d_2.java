// Stand-in for the transport library's shrunk LogEventDropped: count and reason.
package m5;

public final class d_2 {
    public final long a;
    public final eventmodel.PayloadError b;

    public d_2(long count, eventmodel.PayloadError reason) {
        this.a = count;
        this.b = reason;
    }
}
