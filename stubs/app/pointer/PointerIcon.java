// Stand-in for Compose's PointerIcon (marker interface).
package app.pointer;

public interface PointerIcon {
}
