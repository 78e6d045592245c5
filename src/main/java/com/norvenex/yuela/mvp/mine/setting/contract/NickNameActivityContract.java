/*
 * Pairs a nickname screen's presenter, which submits a new nickname, with a view that is told
 * through nicknameSuccess once the change is accepted.
 */
package com.norvenex.yuela.mvp.mine.setting.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class NickNameActivityContract {

    public interface View extends IBaseView {

        void nicknameSuccess();

    }

    public interface Presenter extends IBasePresenter<View> {

        void nickname(String nickname);

    }
}
