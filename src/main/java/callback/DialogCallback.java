/*
 * A one-method callback that ClickHandler calls when the dialog's top text is tapped.
 */
package callback;

/** Asked by the biometric dialog to close it. */
public interface DialogCallback {
    void onDismissRequested();
}
