package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lannera.healthy.R;

/**
 * Bottom dialog of the gift exchange; its back and cancel buttons report to the listener given
 * to setClickListener, which closes it.
 */
public class ExchangeDialog extends Dialog {

    public ExchangeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_exchange);
        Window window = getWindow();
        // Full width at the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Both buttons share one listener, which tells them apart by id; the dialog never dismisses
     * itself.
     */
    public void setClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_back).setOnClickListener(listener);
        findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }
}
