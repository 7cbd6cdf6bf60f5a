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

/**
 * The view fields stay null until onCreate binds them from the layout.
 */
final public class BiometricDialog extends AlertDialog {
    public final static int DEFAULT_VALUE = 0;
    public DialogCallback callback;
    public final boolean cancelable;
    public final int backgroundRes;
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
     * Call only after onCreate, because iconView is dereferenced without a null check. A
     * backgroundRes of 0 hides the icon. Each text view is shown only for a non-empty string.
     */
    public void updateViews() {
        if (backgroundRes != 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setBackgroundResource(backgroundRes);
        } else {
            iconView.setVisibility(View.GONE);
        }


        TextView textView = titleView;
        if (textView != null) {
            String str = title;
            if (str != null && !TextUtils.isEmpty(str)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(str);
            } else {
                textView.setVisibility(View.GONE);
            }
        }


        TextView textView1 = contentView;
        if (textView1 != null) {
            String str2 = content;
            if (str2 != null && !TextUtils.isEmpty(str2)) {
                textView1.setVisibility(View.VISIBLE);
                textView1.setText(str2);
            } else if (!TextUtils.isEmpty(null)) {
                textView1.setVisibility(View.VISIBLE);
                textView1.setText(null);
                textView1.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView1.setVisibility(View.GONE);
            }
        }


        TextView textView2 = topView;
        if (textView2 != null) {
            String str3 = topText;
            if (str3 != null && !TextUtils.isEmpty(str3)) {
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(str3);
            } else {
                textView2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void cancel() {
        // A non-cancelable dialog ignores cancel(), including the one triggered by the back key,
        // but dismiss() still closes it.
        if (cancelable) {
            super.cancel();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The callback is cleared after dismissal and is not restored if the dialog is shown
        // again.
        this.callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_biometric);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        // Touch-outside closing follows the same cancelable flag that cancel() checks.
        setCanceledOnTouchOutside(cancelable);
        iconView = findViewById(R.id.iv_bg);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        LinearLayout linearLayout = findViewById(R.id.ll_vertical);
        topView = findViewById(R.id.tv_top);
        // The click listener is attached only if a callback is present when the dialog is created.
        if (callback != null) {
            topView.setOnClickListener(new ClickHandler(
                    this,
                    2)
            );
        }
        if (dismissListener != null) {
            setOnDismissListener(dismissListener);
        }
        updateViews();
    }
}
