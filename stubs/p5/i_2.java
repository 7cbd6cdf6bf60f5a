// Stand-in for the transport event store's shrunk Function: one step given a database or cursor.
package p5;

public interface i_2 {
    Object a(Object input);
}
