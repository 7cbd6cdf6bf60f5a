// Stand-in for the transport library's shrunk provided value r5.ProvidedValue; kind selects which one.
package r5;

public final class ProvidedValue {
    public ProvidedValue(int kind) {
    }
}
