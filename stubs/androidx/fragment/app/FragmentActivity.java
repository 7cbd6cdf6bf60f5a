// Stand-in for AndroidX's FragmentActivity (androidx.fragment is not served on Maven Central): the
// activity base class that MainActivity extends and BiometricAuthenticator casts to.
package androidx.fragment.app;

public class FragmentActivity extends x_2 {
}
