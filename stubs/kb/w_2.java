// Stand-in for kotlinx.coroutines' shrunk CoroutineExceptionHandler: h(context, exception) handles the exception.
package kb;

public interface w_2 {
    void h(ua.j_2 context, Throwable exception) throws Exception;
}
