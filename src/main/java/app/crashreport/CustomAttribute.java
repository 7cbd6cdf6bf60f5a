/*
 * Immutable key/value string pair. Equality and hash use both strings, and toString prints them as
 * CustomAttribute{key=..., value=...}.
 */
package app.crashreport;

import text.StringBuilders;

public final class CustomAttribute extends AttributeBase {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CustomAttribute{key=");
        builder.append(this.key);
        builder.append(", value=");
        return StringBuilders.appendAndClose(builder, this.value, '}');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AttributeBase)) {
            return false;
        }
        AttributeBase attributeBase = (AttributeBase) obj;
        // Both key and value must match by String.equals; a matching key alone does not make two
        // attributes equal.
        if (!this.key.equals(((CustomAttribute) attributeBase).key) || !this.value.equals(((CustomAttribute) attributeBase).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key's hash is xored with 1000003, multiplied by 1000003, then xored with the value's
        // hash.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }
}
