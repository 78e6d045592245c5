/*
 * Builds a themed dialog and shows it at once, with its content view supplied by a caller's
 * listener. Builder collects the settings through chained setters. build checks that a context and
 * a nonzero layout id were set, then creates the dialog and inflates the listener's layout. The
 * listener then wires up the views, the window gravity is applied, and the dialog is shown. A
 * listener must be registered before build, since build calls it directly.
 */
package com.norvenex.yuela.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class HLDialog extends Dialog {

    public HLDialog(@NonNull Context context) {
        super(context);
    }

    public HLDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each setter stores one value and returns the same Builder for chaining; nothing reaches a
     * dialog until build runs.
     */
    public static final class Builder {
        private Context context;
        private int dialog_layout;
        private int dialog_bg;

        private HlDialogListener listener;
        private String title;
        private String btn_cancel;
        private String btn_sure;
        private String content;

        /**
         * -1 means no gravity was chosen, so build leaves the window's existing gravity unchanged.
         */
        private int gravity = -1;

        private int title_color;
        private int btn_cancel_color;
        private int btn_sure_color;
        private int content_color;

        public Builder() {
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }


        public Builder setTitleColor(int title_color) {
            this.title_color = title_color;
            return this;
        }

        public Builder setBtnCancelColor(int btn_cancel_color) {
            this.btn_cancel_color = btn_cancel_color;
            return this;
        }

        public Builder setBtnSureColor(int btn_sure_color) {
            this.btn_sure_color = btn_sure_color;
            return this;
        }

        public Builder setContentColor(int content_color) {
            this.content_color = content_color;
            return this;
        }

        public Builder onDialogClickListener(HlDialogListener listener) {
            this.listener = listener;
            return this;
        }


        public Builder setBtnCancel(String btn_cancel) {
            this.btn_cancel = btn_cancel;
            return this;
        }

        public Builder setBtnSure(String btn_sure) {
            this.btn_sure = btn_sure;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDialogBg(int dialog_bg) {
            this.dialog_bg = dialog_bg;
            return this;
        }

        /**
         * Only a ContextThemeWrapper is accepted (an Activity is one); build uses it both to
         * create the dialog and to inflate its view.
         */
        public Builder setContext(ContextThemeWrapper context) {
            this.context = context;
            return this;
        }

        public Builder setDialogLayout(int dialog_layout) {
            this.dialog_layout = dialog_layout;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Returns a dialog that is already showing. Throws NullPointerException when the context
         * is missing or the layout id is 0.
         */
        public HLDialog build() {
            if (context == null) {
                throw new NullPointerException("HLDialog>>>context为null");
            }
            if (dialog_layout == 0) {
                throw new NullPointerException("HLDialog>>>dialog_layout为null");
            }

            // 对话框主题样式资源
            HLDialog dialog = new HLDialog(context, 2131821287);

            // These are the window's own parameters; the gravity set below is applied through
            // onWindowAttributesChanged.
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();

            if (gravity != -1) {
                attributes.gravity = gravity;
            }


            // The layout id comes from the listener, and the view is inflated without a parent.
            final View view = LayoutInflater.from(context).inflate(listener.getLayoutId(), null);
            // initView runs before setContentView, so the listener should look up views through v
            // rather than dialog.findViewById.
            listener.initView( dialog, view);
            dialog.setContentView(view);//	内容
            dialog.onWindowAttributesChanged(attributes);// 窗口属性


            dialog.show();
            return dialog;
        }
    }

    public interface HlDialogListener {
        int getLayoutId();

        void initView(Dialog dialog, View v);

       void onDismiss();
    }

}
