// Stand-in for Firebase Auth's PhoneMultiFactorInfo (shrunk).
package d8;

public class w_2 extends q_2 {
    public final String phoneNumber;

    public w_2(long enrollmentTimestamp, String uid, String displayName, String phoneNumber) {
        // Keeps only the phone number; Firebase keeps all four values.
        this.phoneNumber = phoneNumber;
    }
}
