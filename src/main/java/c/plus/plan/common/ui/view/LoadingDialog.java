package c.plus.plan.common.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.TextView;

import c.plus.plan.common.R;

/**
 * The app's one "please wait" dialog: a text over a transparent ground, shown by the static
 * showLoading and closed by dismissLoading. Showing it again replaces the one that is open. It
 * can be cancelled with the back key unless the caller says otherwise.
 */
public class LoadingDialog {

    private static Dialog dialog;

    public static void showLoading(Context context) {
        showLoading(context, true);
    }

    public static void showLoading(Context context, boolean cancelable) {
        if (context == null) {
            return;
        }
        showLoading(context, context.getString(R.string.loading), cancelable);
    }

    public static void showLoading(Context context, String message, boolean cancelable) {
        // A fragment that is no longer attached passes null; a closing activity cannot show it.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dismissLoading();
        dialog = new Dialog(context, R.style.DialogNoBg);
        dialog.setContentView(R.layout.loading);
        ((TextView) dialog.findViewById(R.id.tv_loading)).setText(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismissLoading() {
        if (dialog == null) {
            return;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Dismissing after the activity's window is gone would throw, so such a dialog is dropped.
        if (dialog.isShowing() && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
