/*
 * Value pairing a LoginMethod with the page's callback name; both must be non-null. Equality,
 * hashing and toString use both fields, so two instances with the same method and name are
 * interchangeable as map keys.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class LoginType {

    public final LoginMethod type;
    public final String callbackName;

    public LoginType(LoginMethod type, String callbackName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(callbackName, "callbackName");
        this.type = type;
        this.callbackName = callbackName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginType)) {
            return false;
        }
        LoginType other = (LoginType) obj;
        // Enum constants are singletons, so an identity comparison is enough.
        if (this.type != other.type) {
            return false;
        }
        return Intrinsics.areEqual(this.callbackName, other.callbackName);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * type.hashCode() + callbackName.hashCode(), which matches equals: instances
        // that are equal give equal hashes.
        return this.callbackName.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginType(type=");
        sb.append(this.type);
        sb.append(", callbackName=");
        // Adds the callback name and the closing ')' after the prefix built above.
        return StringBuilders.appendAndClose(sb, this.callbackName, ')');
    }

}
