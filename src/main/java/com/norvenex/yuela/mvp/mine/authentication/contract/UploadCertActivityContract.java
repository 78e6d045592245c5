/*
 * Pairs the certificate-upload screen with its presenter: idcard uploads the front and back image
 * files by path, and nextBtnClick carries the returned name and ID number onward.
 */
package com.norvenex.yuela.mvp.mine.authentication.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class UploadCertActivityContract {

    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {

        void idcard(String frontPath,String backPath);

        void nextBtnClick(String id_card_name,String id_card_no);

    }
}
