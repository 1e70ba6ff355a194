// Stand-in for KProgressHUD: a progress dialog with a label and a maximum, built in code; only the members the app calls.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style {
        SPIN_INDETERMINATE, ANNULAR_DETERMINATE
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private int max = 100;
    private int progress;
    private Dialog dialog;
    private ProgressBar bar;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** Sets the label. */
    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    /** Sets the maximum of a determinate style. */
    public KProgressHUD setMaxProgress(int max) {
        this.max = max;
        return this;
    }

    /** Shows the dialog. */
    public KProgressHUD show() {
        onMain(() -> {
            if (dialog == null) {
                dialog = build();
            }
            dialog.show();
        });
        return this;
    }

    /** Sets the progress shown. */
    public void setProgress(int progress) {
        onMain(() -> {
            this.progress = progress;
            if (bar != null) {
                bar.setProgress(progress);
            }
        });
    }

    /** Dismisses the dialog. */
    public void dismiss() {
        onMain(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    private Dialog build() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        boolean determinate = style != Style.SPIN_INDETERMINATE;
        // ANNULAR_DETERMINATE is drawn here as a plain horizontal bar, unlike KProgressHUD, which
        // draws a ring that fills as the progress grows.
        bar = determinate ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(context);
        bar.setIndeterminate(!determinate);
        bar.setMax(max);
        bar.setProgress(progress);
        box.addView(bar, new LinearLayout.LayoutParams((int) (120 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        if (label != null) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, pad / 2, 0, 0);
            box.addView(text);
        }
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(box);
        d.setCancelable(false);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return d;
    }

    private void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            main.post(action);
        }
    }
}
