/*
 * Loads the authentication record into the certified-info screen, opens the binding screen to
 * change a card, and masks the name, ID number and bank number the view shows. Each format method
 * reads its value from mView and writes the masked form back, so the view must already hold the
 * unmasked text.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import android.os.Bundle;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.authentication.activity.BindBankCardActivity;
import com.norvenex.yuela.mvp.mine.authentication.contract.CertifiedActivityContract;
import com.norvenex.yuela.mvp.model.mine.Authentication;
import com.norvenex.yuela.network.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CertifiedActivityPresenter extends RxPresenter<CertifiedActivityContract.View> implements CertifiedActivityContract.Presenter {

    @Inject
    CertifiedActivityPresenter(){

    }

    @Override
    public void userInfomation() {

        // Two transforms are composed here: aTSchedulers first, then the dialog transform bound to
        // mView.
        NetClient.getInstance(mContext).getNetApi2()
                .authentication()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,null))
                .subscribe(new MyObserver<Authentication>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Authentication authentication) {
                        mView.updateUI(authentication);
                    }
                });
    }

    @Override
    public void changeBankCard(int id, String idCardName) {
        Bundle bundle = new Bundle();
        // authType 1 marks a card change, as opposed to the 0 that ConfirmInfoActivityPresenter
        // sends for a first binding, and the id names the card to change.
        bundle.putInt("authType",1);
        bundle.putInt("id",id);
        bundle.putString("id_card_name",idCardName);
        BindBankCardActivity.open(mContext,bundle);
    }

    public void formatText() {
        formatName();
        formatIdnumber();
        formatBanknumber();
    }

    public void formatName() {
        String name = mView.getName();
        String strStar = "*";
        // With two characters the second becomes a star, so AB is shown as A*.
        if (name.length() == 2) {
            //name 中间是*
            StringBuilder sb = new StringBuilder(name);
            sb.replace(1, 2, strStar);
            mView.setName(sb.toString());

        }else {
            // Longer names keep their first and last characters and put stars between them: ABCDE
            // builds three stars and becomes A***E, while ABC keeps the single star and becomes
            // A*C.
            if (name.length() > 3) {
                for (int i = 0; i < name.length() - 3; i++) {
                    strStar += "*";
                }
            }

            StringBuilder sb = new StringBuilder(name);
            sb.replace(1, name.length() - 1, strStar);
            mView.setName(sb.toString());
        }
    }

    public void formatIdnumber() {
        String id = mView.getIDnumber();
        String star = "*";
        // The star count is the length minus 4, which equals the span replaced from index 3 to
        // length minus 1, so the length is kept: an 18-character ID becomes its first three
        // characters, fourteen stars and its last character.
        for (int i = 0; i < id.length() - 5; i++) {
            star += "*";
        }

        StringBuilder sb = new StringBuilder(id);
        sb.replace(3, id.length() - 1, star);
        mView.setIDnumber(sb.toString());
    }

    public void formatBanknumber() {
        String bNum = mView.getBankNumber();

        // Numbers of four characters or fewer are left as shown; a 16-digit number becomes twelve
        // stars followed by its last four digits.
        if (bNum.length() > 4) {
            String lastFour = bNum.substring(bNum.length() - 4, bNum.length());
            String star = "";
            for (int i = 0; i < bNum.length() - 4; i++) {
                star += "*";
            }
            mView.setBankNumber(star + lastFour);
        }
    }
}
