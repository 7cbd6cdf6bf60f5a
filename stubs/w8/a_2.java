// Stand-in for the shrunk library interface that AppUtils implements.
package w8;

public interface a_2 {
}
