/*
 * A styled AlertDialog that inflates dialog_biometric on create and binds an icon, title, content
 * and top text view. Each of these is shown only when it has a value. Settings are copied from a
 * BiometricDialogBuilder at construction. Cancel requests are ignored unless the dialog is
 * cancelable, and dismissing it drops the callback.
 */
package biometric;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.DialogCallback;

import click.ClickHandler;

import com.pcso.elotto.R;

final public class BiometricDialog extends AlertDialog {
    public final static int DEFAULT_VALUE = 0;
    public DialogCallback callback;
    public final boolean cancelable;
    /**
     * 0 means no icon; any other value is a drawable resource shown as iconView's background.
     */
    public final int backgroundRes;
    /**
     * Not taken from the builder, so the content view stays hidden unless this is assigned before
     * updateViews runs.
     */
    public String content = null;
    public final DialogInterface.OnDismissListener dismissListener;
    public ImageView iconView;
    public String title;
    public TextView contentView;
    public TextView titleView;
    public TextView topView;
    public final String topText;

    public BiometricDialog(BiometricDialogBuilder builder) {
        super(builder.context, builder.styleRes);
        this.cancelable = builder.cancelable;
        this.title = builder.title;
        this.dismissListener = builder.dismissListener;
        this.backgroundRes = builder.backgroundRes;
        this.topText = builder.topText;
        this.callback = builder.callback;
    }

    /**
     * Needs onCreate to have run first, because iconView is used without a null check while the
     * text views are skipped when null. Example: title "Scan" shows tv_title with that text, and a
     * null or empty title hides it with GONE so it takes no space.
     */
    public void updateViews() {
        if (backgroundRes != 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setBackgroundResource(backgroundRes);
        } else {
            iconView.setVisibility(View.GONE);
        }


        TextView titleTextView = titleView;
        if (titleTextView != null) {
            String titleText = title;
            if (titleText != null && !TextUtils.isEmpty(titleText)) {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(titleText);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
        }


        TextView contentTextView = contentView;
        if (contentTextView != null) {
            String contentText = content;
            if (contentText != null && !TextUtils.isEmpty(contentText)) {
                contentTextView.setVisibility(View.VISIBLE);
                contentTextView.setText(contentText);
            } else if (!TextUtils.isEmpty(null)) {
                contentTextView.setVisibility(View.VISIBLE);
                contentTextView.setText(null);
                contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                contentTextView.setVisibility(View.GONE);
            }
        }


        TextView topTextView = topView;
        if (topTextView != null) {
            String topViewText = topText;
            if (topViewText != null && !TextUtils.isEmpty(topViewText)) {
                topTextView.setVisibility(View.VISIBLE);
                topTextView.setText(topViewText);
            } else {
                topTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void cancel() {
        // With cancelable false, back presses and other cancel calls do nothing, and only
        // dismiss() closes the dialog.
        if (cancelable) {
            super.cancel();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after super.dismiss() drops the dialog's reference to the callback once it is
        // closed.
        this.callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_biometric);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        // Outside touches follow the same cancelable setting, so a non-cancelable dialog ignores
        // them too.
        setCanceledOnTouchOutside(cancelable);
        iconView = findViewById(R.id.iv_bg);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        LinearLayout linearLayout = findViewById(R.id.ll_vertical);
        topView = findViewById(R.id.tv_top);
        // The top view is made clickable only when a callback exists; the handler gets this dialog
        // and the value 2.
        if (callback != null) {
            topView.setOnClickListener(new ClickHandler(
                    this,
                    2)
            );
        }
        if (dismissListener != null) {
            setOnDismissListener(dismissListener);
        }
        // Runs last, so every view field is bound before updateViews reads them.
        updateViews();
    }
}
