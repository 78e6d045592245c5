// Stand-in for chihane:JDAddressSelector (BottomDialog), which no registry here serves: a dialog at
// the bottom of the screen holding a Selector's view.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void init(Context context, Selector selector) {
        if (selector.getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) selector.getView().getParent()).removeView(selector.getView());
        }
        int height = (int) (400 * context.getResources().getDisplayMetrics().density);
        setContentView(selector.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}
