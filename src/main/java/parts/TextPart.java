/*
 * Wraps one string; FilterRule kind 6 reads it.
 */
package parts;

public final class TextPart {
    public final String text;

    public TextPart(String text) {
        this.text = text;
    }
}
