/*
 * Builds a fixed triple of strings from a credential source, which must be an InfoLoader at run
 * time. Each failure, checked or unchecked, leaves the constructor unchanged through sneakyThrow.
 */
package app.security;

import decoding.StringDecoder;

public final class CheckResult {
    public final String type;
    public final String message;
    public final String details;

    static {
        StringDecoder.decode(StringDecoder.parse("1F301F199F5CE62BA2"));
        StringDecoder.decode(StringDecoder.parse("133B1F029171F00F"));
        StringDecoder.decode(StringDecoder.parse("1837150C9547F210AF13645986"));
    }

    public CheckResult(CredentialSource source) {
        try {
            // A source of any other type throws ClassCastException here, and the catch rethrows it
            // as it is.
            InfoLoader info = (InfoLoader) source;
            this.type = info.getPrimaryId();
            this.message = info.getSecondaryId();
            // The code waits on ready only while token is still null, then reads token again after
            // the wait.
            if (info.token == null) info.ready.await();
            this.details = info.token;
        } catch (Throwable thrown) {
            // The throw lets the compiler see that this path ends, so the final fields need no
            // value here. sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
