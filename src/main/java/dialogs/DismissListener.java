package dialogs;

/** The biometric dialog's callback under the name its dismisser implements. */
public interface DismissListener extends callback.DialogCallback {
}
