// Stand-in for the transport library's shrunk LogEventDropped: count and reason.
package m5;

public final class d_2 {
    public d_2(long count, eventmodel.PayloadError reason) {
    }
}
