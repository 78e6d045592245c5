/*
 * Shows a toast through ArmsUtils with the application instance, so no screen context is needed;
 * empty messages and a missing App instance are dropped silently.
 */
package com.norvenex.yuela.widget.sku;

import android.text.TextUtils;

import com.norvenex.yuela.app.App;
import com.jess.arms.utils.ArmsUtils;

/** Short notices of the SKU dialogs (e.g. an attribute row with nothing chosen), shown as a toast. */
public final class ByAlert {

    private ByAlert() {
    }

    public static void alert(String message) {
        if (TextUtils.isEmpty(message) || App.getInstance() == null) {
            return;
        }
        ArmsUtils.makeText(App.getInstance(), message);
    }
}
