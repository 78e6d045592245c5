/*
 * Shows the identity name and number passed in by the caller in two editable fields, lets the user
 * correct them, and gives the values to the presenter when the next button is tapped. open puts
 * both strings in a Bundle under the keys "id_card_name" and "id_card_no", and initEventAndData
 * reads them back, so the keys in both places must match. Two text watchers keep the fields
 * id_card_name and id_card_no matched to the inputs, and they enable the next button only while
 * both are non-empty. The activity also adds itself to CacheActivity's shared list.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.helper.MyTextWatch;
import com.norvenex.yuela.mvp.mine.authentication.contract.ConfirmInfoActivityContract;
import com.norvenex.yuela.mvp.mine.authentication.presenter.ConfirmInfoActivityPresenter;
import com.norvenex.yuela.utils.CacheActivity;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.common.StyleUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

public class ConfirmInfoActivity extends RxBaseActivity<ConfirmInfoActivityPresenter> implements ConfirmInfoActivityContract.View {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.et_id_card_name)
    ClearableEditText etIdCardName;
    @BindView(R.id.et_id_card_no)
    ClearableEditText etIdCardNo;
    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * These hold the current values of the two inputs. They start as the values from the extras,
     * each edit replaces them with the field's trimmed text, and the click handler passes them to
     * the presenter.
     */
    String id_card_name;
    String id_card_no;

    public static void open(Context context, String id_card_name,String id_card_no) {
        Bundle bundle = new Bundle();
        bundle.putString("id_card_name", id_card_name);
        bundle.putString("id_card_no", id_card_no);
        IntentUtil.startActivity(context, ConfirmInfoActivity.class,bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_info;
    }

    @Override
    protected void initEventAndData() {
        // The contains check stops this instance from being added to the shared list twice, for
        // example if this method runs again.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        Bundle extras = getIntent().getExtras();
        id_card_name = extras.getString("id_card_name");
        id_card_no = extras.getString("id_card_no");

        // The text is set before the watchers are attached, so filling the fields here does not
        // change the button's state.
        etIdCardName.setText(id_card_name);
        etIdCardNo.setText(id_card_no);

        etIdCardName.addTextChangedListener(new MyTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes input of only spaces count as empty: "  " becomes "", which
                // disables the button. Each watcher checks both values, so clearing either field
                // disables the button.
                id_card_name =  s.toString().trim();
                if(!TextUtils.isEmpty(id_card_name)&&!TextUtils.isEmpty(id_card_no)){
                    StyleUtil.setTextViewEnabled(mContext, btnNext, true);
                }else{
                    StyleUtil.setTextViewEnabled(mContext, btnNext, false);
                }
            }
        });

        etIdCardNo.addTextChangedListener(new MyTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                id_card_no = s.toString().trim();
                if(!TextUtils.isEmpty(id_card_no)&&!TextUtils.isEmpty(id_card_name)){
                    StyleUtil.setTextViewEnabled(mContext, btnNext, true);
                }else{
                    StyleUtil.setTextViewEnabled(mContext, btnNext, false);
                }
            }
        });

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SingleClick
    @OnClick({R.id.btn_next})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // If the user never edited a field, the value sent for it is still the untrimmed
                // value from the extras.
                mPresenter.NextBtnClick(id_card_name, id_card_no);

                break;
        }
    }


}
