/*
 * A predicate usable as a Kotlin (Object) -> Boolean.
 */
package rules;

import kotlin.jvm.functions.Function1;
import parts.TextPart;

// Keeps the items that hold text: kind 6 reads a TextPart's text, other kinds the String itself.
public final class FilterRule implements Function1<Object, Boolean> {
    public final int kind;

    public FilterRule(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        // For example, kind 6 with TextPart("") gives false, and kind 0 with "a" gives true; a
        // null item or null text throws.
        return !(kind == 6 ? ((TextPart) item).text : (String) item).isEmpty();
    }
}
