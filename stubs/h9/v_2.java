// Stand-in for the shrunk messaging token store that FirebaseMessaging.k holds.
package h9;

public class v_2 {
}
