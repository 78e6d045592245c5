/*
 * Defines the share screen's contract: the view supplies an item id, sku id, type code and the
 * ImageView to fill, and the presenter returns the share text and links it loaded.
 */
package com.norvenex.yuela.mvp.share.contract;

import android.widget.ImageView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class ShareActivityContract {
    public interface View extends IBaseView {
        int getID();
      ImageView getImageView();
      int getType();
      int getSkuId();

    }


    public interface Presenter extends IBasePresenter<View> {
        String getImageUrl();
        String getTitle();
        String getContent();
        String getUrl();
        String getDesc();
        String getThum();
    }
}
