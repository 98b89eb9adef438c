/*
 * Shows app dialogs and a spinner progress dialog through two static fields, so at most one of
 * each is tracked at a time. Each showDialog variant dismisses both tracked dialogs first.
 * dismissDialogs cancels both and clears the fields.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannera.healthy.R;

import app.dialog.CommonDialog;

public class DialogUtils {
    public static CommonDialog dialog;
    public static ProgressDialog progressDialog;

    public static void dismissDialogs() {
        CommonDialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.cancel();
        }
        dialog = null;
        ProgressDialog currentProgress = progressDialog;
        if (currentProgress != null) {
            currentProgress.cancel();
        }
        progressDialog = null;
    }

    public static void showDialog(Context context, String title, String subtitle, String confirmText, View.OnClickListener onConfirm, String cancelText, View.OnClickListener onCancel) {
        // Closes any open dialog and progress dialog so the new one replaces them instead of
        // stacking.
        dismissDialogs();
        dialog = new CommonDialog(context, R.style.CustomDialog);
        TextView titleView = dialog.getTitleView();
        titleView.setText(title);
        // The title color comes from a color resource read through the given context.
        titleView.setTextColor(context.getResources().getColor(R.color.translucence_80));
        dialog.setSubtitle(subtitle);
        dialog.setConfirmButton(confirmText, onConfirm);
        dialog.setCancelButton(cancelText, onCancel);
        dialog.setCancelTextColor(R.color.translucence_40);
        dialog.show();
    }

    public static void showProgressDialog(Context context, String str, boolean z) {
        if (progressDialog == null) {
            // The dialog is created on first use and then reused. Later calls keep the Context
            // from the first call until dismissDialogs clears it.
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage(str);
        // z controls whether the back key can cancel the spinner. The spinner is indeterminate.
        progressDialog.setCancelable(z);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public static void showDialog(Context context, String title, String buttonText, View.OnClickListener onClickListener) {
        dismissDialogs();
        dialog = new CommonDialog(context, R.style.CustomDialog);
        dialog.setTitleText(title);
        // Sets only one button, placed in the cancel slot with the given listener.
        dialog.setCancelButton(buttonText, onClickListener);
        dialog.show();
    }
}
