/*
 * render and asString return each other's result, so overriding either one defines both.
 */
package app.settings;

// A device value; subclasses render it as one string, under either name.
public abstract class ValueBase {
    public String render() {
        return asString();
    }

    public String asString() {
        return render();
    }
}
