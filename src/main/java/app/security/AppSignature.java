package app.security;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import strings.StringDecoder;

import java.util.Arrays;

public final class AppSignature {

    public final String packageName;
    public final String[] signatures;

    public AppSignature(String packageName, String[] signatures) {
        StringDecoder.decode(StringDecoder.fromEncoded(""));
        this.packageName = packageName;
        this.signatures = signatures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSignature)) {
            return false;
        }
        AppSignature appInfo = (AppSignature) obj;
        if (!Intrinsics.areEqual(this.packageName, appInfo.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatures, appInfo.signatures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.packageName.hashCode() * 31;
        String[] strArr = this.signatures;
        return hash + (strArr == null ? 0 : Arrays.hashCode(strArr));
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder().append(StringDecoder.decode(StringDecoder.fromEncoded(""))).append(this.packageName).append(StringDecoder.decode(StringDecoder.fromEncoded(""))), Arrays.toString(this.signatures), ')');
    }
}
