// Stand-in for the Facebook SDK's Profile companion and ProfileManager (shrunk): d.u() is the manager, a is handed the current profile.
package x3;

public final class p0_2 {
    public static final p0_2 d = new p0_2();

    public p0_2 u() {
        return this;
    }

    public void a(Object profile, boolean writeToCache) {
    }
}
