/*
 * Uploads the front and back ID-card images as one multipart request. On a 200 response it takes
 * the name and ID number from the returned IdCard and opens the confirm-info screen with them. Any
 * other code shows the server's message as a toast, and the user stays on this screen.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.authentication.activity.ConfirmInfoActivity;
import com.norvenex.yuela.mvp.mine.authentication.contract.UploadCertActivityContract;
import com.norvenex.yuela.mvp.model.mine.IdCard;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadCertActivityPresenter extends RxPresenter<UploadCertActivityContract.View> implements UploadCertActivityContract.Presenter{

    @Inject
    UploadCertActivityPresenter(){

    }

    @Override
    public void idcard(String frontPath,String backPath) {

        File front = new File(frontPath);
        RequestBody frontFile =  RequestBody.create(MediaType.parse("image/png"), front);

        RequestBody frontNum = RequestBody
                .create(MediaType.parse("image/png"), front);

        File back = new File(backPath);
        RequestBody backFile =  RequestBody.create(MediaType.parse("image/png"), back);

        RequestBody backNum = RequestBody
                .create(MediaType.parse("image/png"), back);

        Map<String, RequestBody> bodyMap = new HashMap<>();
        // Each key closes the part name's quote and adds a filename. When the key is written into
        // the part's Content-Disposition header, the part is marked as a file named
        // idcard_img_1.jpg; idcard_img_2 carries the back image the same way.
        bodyMap.put("idcard_img_1\"; filename=\"idcard_img_1.jpg\"", frontNum);
        bodyMap.put("idcard_img_2\"; filename=\"idcard_img_2.jpg\"", backNum);

        NetClient.getInstance(mContext).getNetApi2()
                .idcard(bodyMap)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse<IdCard>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<IdCard> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            ToastUitl.showShort("上传成功");

                            // getData is read only on code 200, where the response is expected to
                            // hold an IdCard.
                            String id_card_name = baseResponse.getData().getId_card_name();
                            String id_card_no   = baseResponse.getData().getId_card_no();

                            // The confirm-info screen receives the values the server returned, not
                            // anything the user typed.
                            nextBtnClick(id_card_name, id_card_no);
                        } else {
                            ToastUitl.showShort(baseResponse.getMessage());
                        }
                    }
                });
    }

    @Override
    public void nextBtnClick(String id_card_name,String id_card_no) {
        ConfirmInfoActivity.open(mContext, id_card_name, id_card_no);
    }
}
