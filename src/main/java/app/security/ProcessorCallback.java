/*
 * Pairs an EmojiProcessor with a kind number.
 */
package app.security;

// One of the two callbacks an EmojiProcessor built for the engine hands out; kind tells them apart.
public final class ProcessorCallback {
    public final EmojiProcessor provider;
    public final int kind;

    public ProcessorCallback(EmojiProcessor provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
