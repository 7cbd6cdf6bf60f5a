// Stand-in for the shrunk two-argument Kotlin function type; hands on to kotlin.jvm.functions.Function2.
package ab;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
