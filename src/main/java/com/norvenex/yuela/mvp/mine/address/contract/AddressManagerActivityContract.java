/*
 * Pairs the address list screen's view, which exposes its list, add button, and empty-state layout
 * and text, with a presenter that loads addresses and handles adding a new one.
 */
package com.norvenex.yuela.mvp.mine.address.contract;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

public class AddressManagerActivityContract {
    public interface View extends IBaseView{

        ListView getListView();

        TextView getTvAdd();

        TextView getTvNoContent();

        RelativeLayout getRNoContent();
    }

    public interface Presenter extends IBasePresenter<AddressManagerActivityContract.View>{
        void getAddress();

        void addNewAddressClick();
    }
}
