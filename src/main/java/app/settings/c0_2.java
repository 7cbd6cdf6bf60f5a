package app.settings;

public final class c0_2 {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }
}
