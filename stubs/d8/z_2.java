// Stand-in for Firebase Auth's TotpMultiFactorInfo (shrunk).
package d8;

public class z_2 extends q_2 {
    public final Object totpInfo;

    /**
     * Only totpInfo is kept; Firebase keeps the uid, name and timestamp too.
     */
    public z_2(String uid, String displayName, long enrollmentTimestamp, Object totpInfo) {
        this.totpInfo = totpInfo;
    }
}
