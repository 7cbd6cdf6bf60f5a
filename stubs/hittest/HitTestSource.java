// Stand-in for Compose's HitTestSource (the pointer-input source a layout node hit-tests).
package hittest;

public final class HitTestSource {
}
