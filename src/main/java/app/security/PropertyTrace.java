package app.security;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import strings.StringDecoder;

import java.util.Arrays;

/**
 * A system property name and the values that count as a trace.
 */
public final class PropertyTrace {

    public final String name;
    public final String[] expectedValues;

    public PropertyTrace(String name, String[] expectedValues) {
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        this.name = name;
        this.expectedValues = expectedValues;
    }

    /**
     * Names are compared with Intrinsics.areEqual, which allows null on either side.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyTrace)) {
            return false;
        }
        PropertyTrace other = (PropertyTrace) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedValues, other.expectedValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with no values the hash is name.hashCode() * 31 + 0.
        int hash = this.name.hashCode() * 31;
        String[] values = this.expectedValues;
        // Arrays.hashCode depends on the array's contents and order, and a null array adds 0.
        return hash + (values == null ? 0 : Arrays.hashCode(values));
    }

    @Override
    public final String toString() {
        // Builds the text from the property name and Arrays.toString of its values, such as [1]
        // for a single value, and closes with ')'.
        return StringBuilders.appendAndClose(new StringBuilder().append(StringDecoder.decode(StringDecoder.fromEncoded(""))).append(this.name).append(StringDecoder.decode(StringDecoder.fromEncoded(""))), Arrays.toString(this.expectedValues), ')');
    }
}
