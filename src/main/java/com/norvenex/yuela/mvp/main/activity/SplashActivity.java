/*
 * Launch screen that asks the server for advert settings and then routes either to the advert page
 * or to the main screen. getAdvertData makes the request, and its observer picks the route from
 * the response code, the presence of a data object and that object's status field. Each response
 * branch and the error path start one of the two screens.
 */
package com.norvenex.yuela.mvp.main.activity;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.model.entity.AdvertInfo;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends SimpleActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    public void initView(){
        getAdvertData();
    }

    public void getAdvertData(){
        NetClient.getInstance(mContext).getNetApi2()
                .advertising()
                .compose(RxUtil.<BaseResponse<AdvertInfo>>rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<AdvertInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<AdvertInfo> data) {
                        // Only code 200 may open the advert page; any other code shows a toast and
                        // goes to main.
                        if (data.getCode() == 200) {
                            if (data.getData() != null) {
                                // Status 1 alone opens the advert; any other status, like a
                                // missing data object, falls back to the main screen.
                                if (data.getData().getStatus() == 1) {
                                    // Every advert field is passed on unchanged except herf_time,
                                    // which goAdvert multiplies by 1000, so 3 becomes 3000.
                                    SplashActivity.this.goAdvert(data.getData().getType(),
                                            data.getData().getDefine_thumb(),
                                            data.getData().getLink(),
                                            data.getData().getHerf_time(),
                                            data.getData().getWidth(),
                                            data.getData().getHeight(),
                                            data.getData().getTitle(),
                                            data.getData().getAd_id());
                                    // Only this branch finishes the splash itself; the other
                                    // branches go through goMain, which passes this activity to
                                    // MainActivity.openFinishSource.
                                    SplashActivity.this.finish();
                                }
                                else {
                                    SplashActivity.this.goMain();
                                }
                            }
                            else {
                                SplashActivity.this.goMain();
                            }
                        }
                        else {
                            // The toast text is the response's status string, not its numeric
                            // code.
                            ToastUitl.showShort(data.getStatus());
                            SplashActivity.this.goMain();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the user is sent on
                        // to the main screen anyway.
                        super.onError(e);
                        SplashActivity.this.goMain();
                    }
                });
    }

    public void goMain() {
        MainActivity.openFinishSource(this);
    }

    public void goAdvert(int type, String define_thumb, String link, int herf_time, int origin_width, int origin_height, String title, int ad_id) {
        AdvertActivity.startactivity(this, type, define_thumb, link, herf_time * 1000, origin_width, origin_height, title, ad_id);
    }
}
