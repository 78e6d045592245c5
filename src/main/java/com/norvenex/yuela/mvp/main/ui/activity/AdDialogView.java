/*
 * Builds the content of the ad dialog that MainActivity shows for an AdBean. initView sizes the ad
 * image to the screen, loads the bean's thumb through the activity's imageLoader, and attaches the
 * image and close listeners, which both hold this object and the dialog. It also saves the current
 * time under "ad_time", which MainActivity.showAdIfNeeded reads to space out later showings.
 * onDismiss cancels and clears the activity's adDialog reference.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AdBean;
import com.norvenex.yuela.common.DateUtil;
import com.norvenex.yuela.widget.AppDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

class AdDialogView implements AppDialog.InitDialogView {

    final MainActivity activity;
    final AdBean bean;

    AdDialogView(MainActivity activity, AdBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void initView(Dialog dialog, View view) {
        ImageView adImageView = view.findViewById(R.id.iv);
        ImageView closeView = view.findViewById(R.id.iv_close);
        int screenWidth = ArmsUtils.getScreenWidth(activity);
        int screenHeight = ArmsUtils.getScreenHeidth(activity);
        // The cast requires the iv view in dialog_ad to sit directly in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adImageView.getLayoutParams();
        // The integer division runs before the multiply: a 1080x1920 screen gives 1080/4*3 = 810
        // wide and 1920/16*9 = 1080 high.
        layoutParams.width = screenWidth / 4 * 3;
        layoutParams.height = screenHeight / 16 * 9;
        adImageView.setLayoutParams(layoutParams);
        adImageView.setOnClickListener(new AdImageClickListener(this, dialog));
        activity.imageLoader.loadImage(activity, CustomImageConfig.builder().imageView(adImageView).url(bean.getThumb()).build());
        closeView.setOnClickListener(new AdCloseClickListener(this, dialog));
        // The time is stored as decimal milliseconds, so showAdIfNeeded can turn it back into a
        // long with Long.parseLong.
        DataHelper.setStringSF(activity, "ad_time", String.valueOf(DateUtil.getDate().getTime()));
    }


    @Override
    public void onDismiss() {
        if (activity.adDialog != null) {
            activity.adDialog.cancel();
            activity.adDialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ad;
    }


}
