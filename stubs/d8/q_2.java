// Stand-in for Firebase Auth's MultiFactorInfo (shrunk).
package d8;

public abstract class q_2 {
}
