// Stand-in for the shrunk one-argument Kotlin function type; hands on to kotlin.jvm.functions.Function1.
package ab;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
