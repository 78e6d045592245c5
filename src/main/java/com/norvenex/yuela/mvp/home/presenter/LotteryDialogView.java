/*
 * Fills the lottery exchange dialog from a SystemLotteryExchangeBean. It loads the background and
 * phone images through the presenter's image loader, sets the title, text, code and button labels,
 * and attaches a copy listener and a save listener. The save listener downloads the generated
 * image and hands it to the presenter to save. On dismissal it cancels and clears the dialog the
 * presenter is tracking.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.SystemLotteryExchangeBean;
import com.norvenex.yuela.widget.AppDialog;
import com.jess.arms.utils.ArmsUtils;

class LotteryDialogView implements AppDialog.InitDialogView {
    /**
     * The listeners reach the presenter's imageName, image loader and save method through this
     * field.
     */
    final HomePresenter presenter;
    final SystemLotteryExchangeBean bean;
    final Context context;

    LotteryDialogView(HomePresenter presenter, SystemLotteryExchangeBean bean, Context context) {
        this.presenter = presenter;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void initView(Dialog dialog, View rootView) {
        ImageView iv_bg = rootView.findViewById(R.id.iv_bg);
        ImageView iv_image = rootView.findViewById(R.id.iv_image);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_text = rootView.findViewById(R.id.tv_text);
        TextView tv_code = rootView.findViewById(R.id.tv_code);
        TextView tv_copy = rootView.findViewById(R.id.tv_copy);
        TextView tv_download = rootView.findViewById(R.id.tv_download);
        // Both images are loaded with the presenter's injected imageLoader and application, so
        // initView must run before the presenter's onDestroy clears them.
        presenter.imageLoader.loadImage(presenter.application, CustomImageConfig.builder()
                .url(bean.getBg_home())
                .imageRadius(ArmsUtils.dip2px(presenter.application, 6.0F))
                .imageView(iv_bg)
                .build());
        presenter.imageLoader.loadImage(presenter.application, CustomImageConfig.builder()
                .url(bean.getPhone_img())
                .imageRadius(ArmsUtils.dip2px(presenter.application, 6.0F))
                .imageView(iv_image)
                .build());
        // getGenerate_img supplies both the dialog title and the image that the download button
        // saves.
        SystemLotteryExchangeBean.GenerateImgBean generateImg = bean.getGenerate_img();
        tv_title.setText(generateImg.getTitle());
        tv_text.setText(bean.getText());
        tv_code.setText(bean.getPrize_code());
        tv_copy.setText(bean.getFirst_btn_text());
        tv_download.setText(bean.getSecond_btn_text());
        tv_copy.setOnClickListener(new CopyCodeClickListener(this));
        tv_download.setOnClickListener(new SaveImageClickListener(this, generateImg));
    }

    @Override
    public void onDismiss() {
        // Cancels the presenter's tracked dialog. That is the one opened for this view unless
        // another lottery dialog was shown after it.
        if (presenter.dialog != null) {
            presenter.dialog.cancel();
            presenter.dialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_lottery_dialog_layout;
    }
}
