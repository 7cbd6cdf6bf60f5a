// Stand-in for a shrunk multi-kind Runnable (kind 13 starts an SDK feature for an app id; its library work is not rebuilt).
package androidx.activity;

public final class d_2 implements Runnable {
    public d_2(Object a, int b) {
    }

    @Override
    public void run() {
    }
}
