// Stand-in for kotlinx.coroutines' shrunk JobSupport, the base of a job.
package kb;

public abstract class m1_2 {
}
