/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method maps one endpoint to
 * an RxJava Observable that sends the request once something subscribes through a Retrofit
 * instance built for this interface, then emits the converted reply. Almost every reply is wrapped
 * in BaseResponse with the payload type as its argument. getWeChatUserInfo returns its bean bare,
 * and a few methods use the raw BaseResponse. Signed-in calls take the session token as an
 * Authorization header argument, writes send a ready-made okhttp RequestBody, and reads pass their
 * parameters as query strings. The interface holds no state and fixes no order of calls.
 */
package com.norvenex.yuela.base;

import androidx.annotation.NonNull;

import com.norvenex.yuela.bean.AdBean;
import com.norvenex.yuela.bean.AddCartBean;
import com.norvenex.yuela.bean.AddressDetailBean;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.bean.AfterPayInfoBean;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.bean.AttentionBean;
import com.norvenex.yuela.bean.BalanceBean;
import com.norvenex.yuela.bean.BankListBean;
import com.norvenex.yuela.bean.BgmBean;
import com.norvenex.yuela.bean.BrandInfoBean;
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.CartAttrBean;
import com.norvenex.yuela.bean.CartBaseBean;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CheckInviterBean;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.CouponOrderBean;
import com.norvenex.yuela.bean.CreateOrderBean;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.EvaluateBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.FeedBackDetailBean;
import com.norvenex.yuela.bean.FeedBackDetailReplyBean;
import com.norvenex.yuela.bean.FeedBackListBean;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.FriendListBean2;
import com.norvenex.yuela.bean.FriendOrderBean;
import com.norvenex.yuela.bean.FriendsDetailBean;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.GoodsShareBean;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.bean.HelpDetailBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.HotBrandBean;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.bean.HotGroupBean;
import com.norvenex.yuela.bean.HotProductBean;
import com.norvenex.yuela.bean.IdAttestBean;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.norvenex.yuela.bean.IncomesBean;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.bean.LogisticsInfoBean;
import com.norvenex.yuela.bean.LotteryDrawBean;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.bean.MyFriendsBean;
import com.norvenex.yuela.bean.NewPackageUserBean;
import com.norvenex.yuela.bean.NewUserPackageBean;
import com.norvenex.yuela.bean.NoteComplaintTypeBean;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteFindTagBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.bean.NoteSearchBean;
import com.norvenex.yuela.bean.NoteTagTypeBean;
import com.norvenex.yuela.bean.NoteTopicDetailBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderReceiptBean;
import com.norvenex.yuela.bean.OrderRefundBean;
import com.norvenex.yuela.bean.OrderRefundInfoBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.PhoneAreaBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.PrizeInfoBean;
import com.norvenex.yuela.bean.ProcessBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.QuestionListBean;
import com.norvenex.yuela.bean.RecodingBean;
import com.norvenex.yuela.bean.RedEnvelopeBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.bean.RefundDetailBean;
import com.norvenex.yuela.bean.RefundIdBean;
import com.norvenex.yuela.bean.RefundListBean;
import com.norvenex.yuela.bean.RefundOrderBean;
import com.norvenex.yuela.bean.ReturnCouponBean;
import com.norvenex.yuela.bean.RewardDetailBean;
import com.norvenex.yuela.bean.SearchBoughtBean;
import com.norvenex.yuela.bean.SearchPruchasingBean;
import com.norvenex.yuela.bean.SettleDetailBean;
import com.norvenex.yuela.bean.SettleOrderBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.ShareLiveBean;
import com.norvenex.yuela.bean.ShippingBean;
import com.norvenex.yuela.bean.SignUpBean;
import com.norvenex.yuela.bean.SkuListBean;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.bean.SystemLotteryExchangeBean;
import com.norvenex.yuela.bean.TimePinGroupBean;
import com.norvenex.yuela.bean.TodaySaleGroupBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.norvenex.yuela.bean.UnEvaluateBean;
import com.norvenex.yuela.bean.UserAttestInfoBean;
import com.norvenex.yuela.bean.WecahtInfoBean;
import com.norvenex.yuela.bean.WechatUserInfo;
import com.norvenex.yuela.bean.WithdrawFetchBean;
import com.norvenex.yuela.bean.WithdrawalBean;
import com.norvenex.yuela.bean.WithdrawalDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import ren.yale.android.retrofitcachelibrx2.anno.Cache;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method returns a cold Observable, so every subscription sends a fresh request. Paths that
 * start with a slash resolve from the host root of the base URL, while paths without one resolve
 * against the base URL's own path. The two forms reach the same place only when the base URL has
 * no path after the host.
 */
public interface BaseService {
    /**
     * Takes no token argument, so it needs no session, like the SMS and auth calls that follow.
     * The invite code travels inside the caller-built body.
     */
    @POST("/Api/v1/invites/code.php")
    @NonNull
    Observable<BaseResponse<CheckInviterBean>> requestCheckInviter(@Body RequestBody requestBody);

    /**
     * The payload type is CheckPhoneBean, the same type that requestCheckCode and
     * requestCheckPhone return, so one result handler can serve all three.
     */
    @POST("/Api/v1/sms/send.php")
    @NonNull
    Observable<BaseResponse<CheckPhoneBean>> requestCode(@Body RequestBody requestBody);

    /**
     * LoginBean is the payload for register, password login, wechatLogin, telephone login and
     * bindWechat, so any of these sign-in routes can feed the same session-handling code.
     */
    @POST("/AppApi/v1/auth/register.php")
    @NonNull
    Observable<BaseResponse<LoginBean>> requestRegister(@Body RequestBody requestBody);

    @POST("/AppApi/v1/auth/pwdLogin.php")
    @NonNull
    Observable<BaseResponse<LoginBean>> requestPwdLogin(@Body RequestBody requestBody);

    /**
     * The token fills the Authorization header. Retrofit leaves out a header whose value is null,
     * so a null token sends this request without one.
     */
    @POST("/AppApi/v1/auth/bindTelephone.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestBindPhone(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Unlike the neighbouring /AppApi auth paths, this path has no leading slash and resolves
     * against the base URL's path. Adding a slash changes the final URL whenever that base has a
     * path.
     */
    @POST("AppApi/v1/auth/resetPwd.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestForgetPwd(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Sends no token, because the caller is not signed in yet. The body carries whatever the
     * caller obtained from the third-party login before posting.
     */
    @POST("/AppApi/v1/auth/wechatLogin.php")
    @NonNull
    Observable<BaseResponse<LoginBean>> requestLogin(@Body RequestBody requestBody);

    /**
     * The matching send call at requestCode starts with a slash and this check does not. Both
     * resolve to the same address only when the base URL ends at the host.
     */
    @POST("Api/v1/sms/check.php")
    @NonNull
    Observable<BaseResponse<CheckPhoneBean>> requestCheckCode(@Body RequestBody requestBody);

    /**
     * Runs without a session and returns CheckPhoneBean, so the result can be handled the same way
     * as the SMS send and check replies.
     */
    @POST("/AppApi/v1/auth/checkTelephone.php")
    @NonNull
    Observable<BaseResponse<CheckPhoneBean>> requestCheckPhone(@Body RequestBody requestBody);

    /**
     * Needs the token and returns a full LoginBean, whereas requestReBindingWx for an existing
     * account returns InfoBean.
     */
    @POST("AppApi/v1/auth/bindWechat.php")
    @NonNull
    Observable<BaseResponse<LoginBean>> requestBindingWx(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * The phone-plus-code sign-in, with no token header. It resolves from the host root because of
     * the leading slash.
     */
    @POST("/AppApi/v1/auth/telephoneLogin.php")
    @NonNull
    Observable<BaseResponse<LoginBean>> requestPhoneLogin(@Body RequestBody requestBody);

    /**
     * The payload is a bare List<String>, the same shape that the other note write calls (reply
     * create, post delete, topic apply) return.
     */
    @POST("Api/v1/note/postReplyDel.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestPostReplyDel(@Header("Authorization") String token, @Body RequestBody requestBody);


    /**
     * With requestProvinceData and requestCityData this forms a lookup chain: provinces need no
     * argument, cities take a province id, and this list takes a city id as the long query named
     * city.
     */
    @GET("Api/v1/address/country.php")
    @NonNull
    Observable<BaseResponse<List<CountryBean>>> requestCountryData(@Query("city") long city);

    /**
     * Needs no token or parameters. It is the first step of the address region chain.
     */
    @GET("Api/v1/address/province.php")
    @NonNull
    Observable<BaseResponse<List<ProvinceBean>>> requestProvinceData();

    /**
     * A long primitive is always written into the query, so a zero id is still sent as province=0
     * instead of being left out.
     */
    @GET("Api/v1/address/city.php")
    @NonNull
    Observable<BaseResponse<List<CityBean>>> requestCityData(@Query("province") long province);

    @POST("/AppApi/v1/auth/config.php")
    @NonNull
    Observable<BaseResponse<PhoneAreaBean>> requestPhoneArea();

    @GET("sns/oauth2/access_token")
    @NonNull
    @Headers({"Domain-Name: wx_http"})
    Observable<BaseResponse<WecahtInfoBean>> getWeChatInfo(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * Returns WechatUserInfo directly, not wrapped in BaseResponse, and carries no Domain-Name
     * header, unlike the access-token call above.
     */
    @GET("sns/userinfo")
    @NonNull
    Observable<WechatUserInfo> getWeChatUserInfo(@Query("access_token") String access_token, @Query("openid") String openid, @Query("lang") String lang);

    /**
     * A body-less POST, so Retrofit attaches an empty body. The token header alone identifies the
     * user whose InfoBean comes back.
     */
    @POST("Api/v1/user/info.php")
    @NonNull
    Observable<BaseResponse<InfoBean>> requestInfo(@Header("Authorization") String token);

    /**
     * Returns InfoBean instead of the LoginBean that bindWechat returns, so the caller gets
     * refreshed profile data and not new session data.
     */
    @POST("Api/v1/user/rebindWechat.php")
    @NonNull
    Observable<BaseResponse<InfoBean>> requestReBindingWx(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Changes the linked account's display name. The new value is in the caller-built body, and
     * the reply is NullBean.
     */
    @POST("Api/v1/user/modifyWechatName.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestModifyWx(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Reads the withdrawal summary through a GET, while requestWithdrawalGold posts the actual
     * application.
     */
    @GET("Api/v1/withdrawals/info.php")
    @NonNull
    Observable<BaseResponse<WithdrawFetchBean>> requestWithdraw(@Header("Authorization") String token);


    /**
     * Returns BtnBean, as requestHotRemind and requestOrderRemind do, so a reminder toggle can use
     * one result type whichever item it targets.
     */
    @POST("Api/v1/remind/flashProduct.php")
    @NonNull
    Observable<BaseResponse<BtnBean>> requestFlashProduct(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * The share payload for the same flash product that requestFlashProduct sets a reminder on.
     */
    @POST("Api/v1/share/flashProduct.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> requestFlashProductShare(@Header("Authorization") String token, @Body RequestBody requestBody);

    @POST("Api/v1/remind/hotProduct.php")
    @NonNull
    Observable<BaseResponse<BtnBean>> requestHotRemind(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * group_id is a String, so passing null removes it from the query altogether instead of
     * sending an empty value.
     */
    @GET("Api/v1/product/flashProductList.php")
    @NonNull
    Observable<BaseResponse<TimePinGroupBean>> requestTimePin(@Header("Authorization") String token, @Query("group_id") String group_id);

    /**
     * Lists the groups whose group_id then feeds requestTodaySaleProduct. The hot_group pair
     * requestHotSaleGroup and requestHotProduct follows the same pattern.
     */
    @GET("Api/v1/groupon/groupList.php")
    @NonNull
    Observable<BaseResponse<TodaySaleGroupBean>> requestTodaySaleGroup(@Header("Authorization") String token);

    @GET("Api/v1/groupon/groupProductList.php")
    @NonNull
    Observable<BaseResponse<TodaySaleProductBean>> requestTodaySaleProduct(@Header("Authorization") String token, @Query("group_id") String group_id);

    /**
     * brand_id is an int primitive, so it is always present in the query, and a zero id is sent as
     * brand_id=0.
     */
    @GET("Api/v1/product/brand.php")
    @NonNull
    Observable<BaseResponse<BrandInfoBean>> requestBrand(@Header("Authorization") String token, @Query("brand_id") int brand_id);

    @POST("Api/v1/user/modifyAvatar.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestChangeAvatar(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Returns AddressDetailBean, the same type as requestAddressDetailData, so an order's address
     * can be shown with the same model as a saved address.
     */
    @GET("Api/v1/order/orderBaseInfo.php")
    @NonNull
    Observable<BaseResponse<AddressDetailBean>> requestOrderAddressInfo(@Header("Authorization") String token, @Query("order_id") String order_id);

    /**
     * Yields CouponListBean items, the element type of requestCouponList, for the single product
     * named by spu_id.
     */
    @GET("Api/v1/coupon/discount.php")
    @NonNull
    Observable<BaseResponse<List<CouponListBean>>> requestDiscount(@Header("Authorization") String token, @Query("spu_id") String spu_id);

    /**
     * A v3 refund call whose RefundIdBean reply carries the result of the refund request.
     */
    @POST("Api/v3/order/orderRefund.php")
    @NonNull
    Observable<BaseResponse<RefundIdBean>> requestOrderRefund(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * The v1 variant filters by threshold and spu_id in the query. The v2 variant at
     * requestCartUnused posts a body instead.
     */
    @GET("Api/v1/coupon/unused.php")
    @NonNull
    Observable<BaseResponse<CouponOrderBean>> requestUnused(@Header("Authorization") String token, @Query("threshold") String threshold, @Query("spu_id") String spu_id);

    /**
     * A body-less POST, so an empty body is sent. The token alone selects whose address list comes
     * back.
     */
    @POST("Api/v1/address/addressList.php")
    @NonNull
    Observable<BaseResponse<List<AddressListBean>>> requestAddressListData(@Header("Authorization") String token);

    @POST("Api/v1/address/addressCreate.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestAddressAddData(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * A POST that carries addressId only as a query string, with an empty body, despite being a
     * read.
     */
    @POST("Api/v1/address/addressDetail.php")
    @NonNull
    Observable<BaseResponse<AddressDetailBean>> requestAddressDetailData(@Header("Authorization") String token, @Query("addressId") String addressId);

    @POST("Api/v1/address/addressUpdate.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestAddressUpDateData(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Sits under Api/v2 while the create, detail and update address calls stay on v1.
     */
    @POST("Api/v2/address/addressDel.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestDeleteAddressData(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Another POST whose only input is a query parameter, order_id, so the body is empty.
     */
    @POST("Api/v1/comment/order/get.php")
    @NonNull
    Observable<BaseResponse<EvaluateBean>> requestEvaluateList(@Header("Authorization") String token, @Query("order_id") String order_id);

    /**
     * Declared with the raw BaseResponse, so the result has no payload type argument, and any data
     * read from it must be cast by the caller.
     */
    @POST("Api/v1/comment/order/post.php")
    @NonNull
    Observable<BaseResponse> requestEvaluateSubmit(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Returns UnEvaluateBean items, a different model from the order-based unreviewed list at
     * requestAllOrderUnComment.
     */
    @GET("Api/v1/comment/order/uncommentList.php")
    @NonNull
    Observable<BaseResponse<List<UnEvaluateBean>>> requestUncommentList(@Header("Authorization") String token);

    /**
     * Each per-state order list (uncommented, all, unpaid, unreceived, undelivered) takes the same
     * page and limit ints and yields OrderListBean items. Both ints are always sent.
     */
    @GET("Api/v1/order/orderUncomment.php")
    @NonNull
    Observable<BaseResponse<List<OrderListBean>>> requestAllOrderUnComment(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Same shape as the other v1 order lists, differing only in path. page and limit appear in the
     * query in the order they are declared.
     */
    @GET("Api/v1/order/orderAll.php")
    @NonNull
    Observable<BaseResponse<List<OrderListBean>>> requestAllOrder(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * is_paid is passed as a String, so the caller chooses its exact text form, and a null leaves
     * it out.
     */
    @GET("Api/v2/pay/afterPayInfo.php")
    @NonNull
    Observable<BaseResponse<AfterPayInfoBean>> requestAfterPayInfo(@Header("Authorization") String token, @Query("is_paid") String is_paid, @Query("order_id") String order_id);

    /**
     * Submits a coupon action through a body and returns NullBean, so success is read from the
     * BaseResponse wrapper only.
     */
    @POST("Api/v1/coupon/submit.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestSubmitCoupon(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * The GET form of the SKU lookup with spu_id and attrs in the query. requestSkuData posts to
     * product/sku.php instead.
     */
    @GET("Api/v1/product/skuList.php")
    @NonNull
    Observable<BaseResponse<SkuListBean>> productSkuList(@Header("Authorization") String token, @Query("spu_id") String spu_id, @Query("attrs") String attrs);

    /**
     * Targets the v4 calculator and returns ShippingBean, while orderCalculate uses v6 and returns
     * CartOrderCalculateBean.
     */
    @POST("Api/v4/order/orderCalculate.php")
    @NonNull
    Observable<BaseResponse<ShippingBean>> requestShippingData(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * The v5 order check. Its SettleOrderBean reply is the model the settlement screen works from.
     */
    @POST("Api/v5/order/orderCheck.php")
    @NonNull
    Observable<BaseResponse<SettleOrderBean>> requestOrderData(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * The v3 product detail. When order_source is null it is dropped from the URL and only spu is
     * sent.
     */
    @GET("Api/v3/product/detail.php")
    @NonNull
    Observable<BaseResponse<GoodsDetailBean>> requestGoodsDetailData(@Header("Authorization") String token, @Query("spu") String spu, @Query("order_source") String order_source);

    /**
     * Posts a caller-built body to product/sku.php and returns a single GoodsDetailSkuBean.
     */
    @POST("Api/v1/product/sku.php")
    @NonNull
    Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(@Header("Authorization") String token, @Body RequestBody requestBody);


    /**
     * Fetches a signing URL from the cloud_account path as SignUpBean, with only the token as
     * input.
     */
    @GET("Api/v1/cloud_account/getSignUrl.php")
    @NonNull
    Observable<BaseResponse<SignUpBean>> requestSignUp(@Header("Authorization") String token);

    /**
     * Of the user_cart writes, only this one returns a typed payload (CartAttrBean). The amount,
     * check and delete calls return the raw BaseResponse.
     */
    @POST("Api/v1/user_cart/modifyProductAttr.php")
    @NonNull
    Observable<BaseResponse<CartAttrBean>> modifyProductAttr(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Raw BaseResponse, so the amount change reports no typed data beyond the wrapper.
     */
    @POST("Api/v1/user_cart/modifyProductAmount.php")
    @NonNull
    Observable<BaseResponse> modifyProductAmount(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Reads the whole cart for the token's user as one CartBaseBean.
     */
    @GET("Api/v1/user_cart/info.php")
    @NonNull
    Observable<BaseResponse<CartBaseBean>> requestUserCart(@Header("Authorization") String token);

    /**
     * Records which cart lines are checked. The selection is in the body, and the result is
     * untyped.
     */
    @POST("Api/v1/user_cart/recordChecked.php")
    @NonNull
    Observable<BaseResponse> recordChecked(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Deletes cart lines named in the body. Like the other cart writes except modifyProductAttr,
     * it returns the raw wrapper.
     */
    @POST("Api/v1/user_cart/deleteProduct.php")
    @NonNull
    Observable<BaseResponse> deleteProduct(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Claims a coupon and returns NullBean, so the caller learns only whether the call succeeded.
     */
    @POST("Api/v1/coupon/receive.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestReceiveCoupon(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * page, limit and status are all int primitives and are always sent, in that order.
     */
    @GET("Api/v1/coupon/list.php")
    @NonNull
    Observable<BaseResponse<List<CouponListBean>>> requestCouponList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("status") int status);


    /**
     * Pages through invite records and returns them as one MyFriendsBean, not as a list.
     */
    @GET("Api/v1/user/inviteRecord.php")
    @NonNull
    Observable<BaseResponse<MyFriendsBean>> requestInviteRecord(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * A null keyword is omitted from the query, so the request goes out with only the token.
     */
    @GET("Api/v1/reward/search.php")
    @NonNull
    Observable<BaseResponse<SearchPruchasingBean>> requestSearch(@Header("Authorization") String token, @Query("keyword") String keyword);

    /**
     * Pages the withdrawal history, while requestWithdraw reads the summary and
     * requestWithdrawalGold applies.
     */
    @GET("Api/v1/withdrawals/list.php")
    @NonNull
    Observable<BaseResponse<List<WithdrawalDetailBean>>> requestWithdrawal(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Posts the withdrawal application body and returns NullBean.
     */
    @POST("Api/v1/withdrawals/apply.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestWithdrawalGold(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Paged reward history. Both ints are required, since a primitive cannot be left out.
     */
    @GET("Api/v1/user/rewardDetail.php")
    @NonNull
    Observable<BaseResponse<List<RewardDetailBean>>> requestRewardDetail(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);


    /**
     * The first of the user_auth calls: bank list, bank binding, attestation info, ID binding and
     * bank-card change.
     */
    @GET("Api/v1/user_auth/bankList.php")
    @NonNull
    Observable<BaseResponse<List<BankListBean>>> requestBankList(@Header("Authorization") String token);

    /**
     * Binds a bank card from the body and returns NullBean.
     */
    @POST("Api/v1/user_auth/bindBankcard.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestBindBank(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Reads the identity attestation state as UserAttestInfoBean.
     */
    @GET("Api/v1/user_auth/info.php")
    @NonNull
    Observable<BaseResponse<UserAttestInfoBean>> requestUserAttestInfo(@Header("Authorization") String token);

    /**
     * Posts ID details and returns IdAttestBean, unlike the bank writes next to it that return
     * NullBean.
     */
    @POST("Api/v1/user_auth/bindIdcard.php")
    @NonNull
    Observable<BaseResponse<IdAttestBean>> requestIdAttest(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Changes the bound bank card. The new details travel in the body.
     */
    @POST("Api/v1/user_auth/modifyBankcard.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestChangeBankCard(@Header("Authorization") String token, @Body RequestBody body);

    @GET("Api/v1/order/orderUnpay.php")
    @NonNull
    Observable<BaseResponse<List<OrderListBean>>> requestAllOrderUnPay(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * The balance account is paged through page and limit, although it returns a single
     * BalanceBean.
     */
    @GET("Api/v1/recharge/account.php")
    @NonNull
    Observable<BaseResponse<BalanceBean>> requestBalanceData(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Password change for a signed-in user, unlike requestForgetPwd on the auth path.
     */
    @POST("Api/v1/user/modifyPwd.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestChangePwd(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The payload is a plain String instead of a bean, so the caller reads the confirmation result
     * as text.
     */
    @POST("Api/v2/order/orderConfirm.php")
    @NonNull
    Observable<BaseResponse<String>> requestOrderConfirm(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * A v2 cancel that returns NullBean.
     */
    @POST("Api/v2/order/orderCancel.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestOrderCancel(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Returns GoodsShareBean, as requestNewPackage does, rather than the ShareBean most share
     * paths return.
     */
    @POST("Api/v1/share/product.php")
    @NonNull
    Observable<BaseResponse<GoodsShareBean>> requestGoodsShare(@Header("Authorization") String token, @Body RequestBody body);

    @GET("Api/v1/order/orderUnaccept.php")
    @NonNull
    Observable<BaseResponse<List<OrderListBean>>> requestAllOrderUnReceived(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("Api/v1/order/orderUndeliver.php")
    @NonNull
    Observable<BaseResponse<List<OrderListBean>>> requestAllOrderUnDeliver(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    @POST("Api/v1/user/modifyNickname.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestEditName(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Like requestEditBgm, this returns a List<String> payload, while requestEditName returns
     * NullBean.
     */
    @POST("Api/v1/user/modifyIntroduce.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestEditIntroduce(@Header("Authorization") String token, @Body RequestBody body);

    @POST("Api/v1/user/modifyBgImg.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestEditBgm(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * A POST whose page and limit ride in the query, so Retrofit attaches an empty body.
     */
    @POST("Api/v1/user/bgImgList.php")
    @NonNull
    Observable<BaseResponse<List<BgmBean>>> requestBgm(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Both this order payment and the recharge payment at requestRedPay return PayWxBean.
     */
    @POST("Api/v2/order/orderPay.php")
    @NonNull
    Observable<BaseResponse<PayWxBean>> requestOrderPay(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Checks red-packet use for an order before payment. The reply is NullBean, so the outcome is
     * in the wrapper.
     */
    @POST("Api/v1/order/orderRedPacketCheck.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestOrderRedPacketCheck(@Header("Authorization") String token, @Body RequestBody body);

    @POST("Api/v1/feedback/feedback.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestSubmitFeedback(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Submits an after-sale application from the body and returns NullBean.
     */
    @POST("Api/v1/after_sale/apply.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestSubmitApply(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Uploads image data from the caller's body. PicListBean holds what the server returns for it.
     */
    @POST("Api/v1/image/post.php")
    @NonNull
    Observable<BaseResponse<PicListBean>> requestSubmitPic(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The v3 advertising call, with only the token header as input.
     */
    @GET("Api/v3/index/advertising.php")
    @NonNull
    Observable<BaseResponse<AdBean>> requestAd(@Header("Authorization") String token);

    /**
     * sources is an int here, while requestHome takes sources as a String.
     */
    @GET("Api/v3/user/me.php")
    @NonNull
    Observable<BaseResponse<MineBean>> requestMineData(@Header("Authorization") String token, @Query("sources") int sources);

    /**
     * Same path as requestOrderProductApply, but this method converts the reply into
     * OrderProductApplyBean.
     */
    @POST("Api/v1/order/orderProductApply.php")
    @NonNull
    Observable<BaseResponse<OrderProductApplyBean>> orderProductApply(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Posts to the same orderProductApply.php as the method above and converts the reply as
     * NullBean instead.
     */
    @POST("Api/v1/order/orderProductApply.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestOrderProductApply(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * Reads refund application info through a POST body and returns OrderRefundBean.
     */
    @POST("Api/v1/order/orderRefundApplyInfo.php")
    @NonNull
    Observable<BaseResponse<OrderRefundBean>> orderRefundApplyInfo(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * Cancels an after-sale request and returns a List<String> payload.
     */
    @POST("Api/v1/after_sale/cancel.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestSubmitCancelApply(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * status and order_item_id are Strings that are dropped when null, so the same call can list
     * all after-sales or only those for one item.
     */
    @GET("Api/v1/after_sale/list.php")
    @NonNull
    Observable<BaseResponse<List<RefundListBean>>> requestOrderRefundList(@Header("Authorization") String token, @Query("page") int page, @Query("status") String status, @Query("order_item_id") String order_item_id, @Query("limit") int limit);


    /**
     * Looks up one after-sale record by after_sale_id, the same key that requestProcessList and
     * requestLookExpress use.
     */
    @GET("Api/v1/after_sale/detail.php")
    @NonNull
    Observable<BaseResponse<RefundDetailBean>> requestOrderRefundDetail(@Header("Authorization") String token, @Query("after_sale_id") String after_sale_id);

    /**
     * Takes order_item_id and refund_type as Strings, and each is omitted when null.
     */
    @GET("Api/v1/after_sale/orderRefundInfo.php")
    @NonNull
    Observable<BaseResponse<OrderRefundInfoBean>> requestRefundOrderInfo(@Header("Authorization") String token, @Query("order_item_id") String order_item_id, @Query("refund_type") String refund_type);


    /**
     * Returns the steps of one after-sale as ProcessBean items.
     */
    @GET("Api/v1/after_sale/processList.php")
    @NonNull
    Observable<BaseResponse<List<ProcessBean>>> requestProcessList(@Header("Authorization") String token, @Query("after_sale_id") String after_sale_id);

    /**
     * Reads the refund choices for one order item as a single RefundOrderBean.
     */
    @GET("Api/v1/after_sale/refundType.php")
    @NonNull
    Observable<BaseResponse<RefundOrderBean>> requestRefundType(@Header("Authorization") String token, @Query("order_item_id") String order_item_id);

    /**
     * The after-sale express detail, returned as LogisticsInfoBean, the same type as
     * requestOrderExpress and requestFeedbackExpress.
     */
    @GET("Api/v1/after_sale/expressDetail.php")
    @NonNull
    Observable<BaseResponse<LogisticsInfoBean>> requestLookExpress(@Header("Authorization") String token, @Query("after_sale_id") String after_sale_id);

    /**
     * Overloaded with the requestExpressList that takes an order id. This form needs only the
     * token and hits after_sale/expressNameList.php.
     */
    @GET("Api/v1/after_sale/expressNameList.php")
    @NonNull
    Observable<BaseResponse<List<ExpressBean>>> requestExpressList(@Header("Authorization") String token);

    /**
     * A v2 level-up call whose input is in the body and whose reply is NullBean.
     */
    @POST("Api/v2/levelup/do.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestUpLevel(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The v1 level-up share, read with a GET, returning ShareBean.
     */
    @GET("Api/v1/levelup/share.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> requestInvitationUser(@Header("Authorization") String token);

    /**
     * A body-less POST that returns ShareBean from account_recharge/successInfo.php.
     */
    @POST("Api/v1/account_recharge/successInfo.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> requestRedImg(@Header("Authorization") String token);

    /**
     * Adds a product to the cart and returns AddCartBean, unlike the untyped cart writes.
     */
    @POST("Api/v1/user_cart/addProduct.php")
    @NonNull
    Observable<BaseResponse<AddCartBean>> userCartAddProduct(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Posts a body to red_packet/newPerson.php and returns NewPackageUserBean.
     */
    @POST("Api/v1/red_packet/newPerson.php")
    @NonNull
    Observable<BaseResponse<NewPackageUserBean>> requestNewPerson(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Reads the new-user package list as NewUserPackageBean.
     */
    @GET("Api/v1/new_package/list.php")
    @NonNull
    Observable<BaseResponse<NewUserPackageBean>> requestNewUserPackage(@Header("Authorization") String token);

    /**
     * A body-less POST that returns GoodsShareBean.
     */
    @POST("Api/v1/share/newPackage.php")
    @NonNull
    Observable<BaseResponse<GoodsShareBean>> requestNewPackage(@Header("Authorization") String token);

    /**
     * module_type and id are dropped when null, while sources is an int and is always sent.
     */
    @GET("Api/v1/custom_page/index.php")
    @NonNull
    Observable<BaseResponse<CustomPageHotBean>> requestCustomPage(@Header("Authorization") String token, @Query("module_type") String module_type, @Query("id") String id, @Query("sources") int sources);

    /**
     * A body-less POST to share/mingpin.php returning ShareBean.
     */
    @POST("Api/v1/share/mingpin.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> shareMingpin(@Header("Authorization") String token);


    @GET("Api/v1/custom_page/tagProductList.php")
    @NonNull
    @Cache(time = 7, timeUnit = TimeUnit.DAYS)
    Observable<BaseResponse<List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean>>> requestTagProductList(@Header("authorization") String authorization, @Query("tag_id") String tag_id, @Query("module_type") String module_type, @Query("sort_type") String sort_type);


    @GET("Api/v1/home/supermarketProductList.php")
    @NonNull
    @Cache(time = 7, timeUnit = TimeUnit.DAYS)
    Observable<BaseResponse<List<SupermarketProductListBean>>> requestSupermarketProductList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * The v2 home read, cached for seven days. It takes sources as a String, so null leaves it
     * out.
     */
    @GET("Api/v2/home/index.php")
    @NonNull
    @Cache(time = 7, timeUnit = TimeUnit.DAYS)
    Observable<BaseResponse<HomeBeanNew>> requestHome(@Header("authorization") String authorization, @Query("sources") String sources);

    /**
     * Lives under live/like.php, but its HomeBigPickBean items match the element type of
     * requestSearchGoods.
     */
    @GET("Api/v1/live/like.php")
    @NonNull
    @Cache(time = 7, timeUnit = TimeUnit.DAYS)
    Observable<BaseResponse<List<HomeBigPickBean>>> requestHomeBigPicks(@Header("authorization") String authorization);


    /**
     * The live landing data, with no caching annotation, unlike the home reads above.
     */
    @GET("Api/v1/live/index.php")
    @NonNull
    Observable<BaseResponse<LiveBean>> requestLiveHomeData(@Header("Authorization") String token);


    /**
     * Needs no token, and all three ints, including live_type, are always sent.
     */
    @GET("Api/v2/live/liveAll.php")
    @NonNull
    Observable<BaseResponse<AllLiveBean>> requestLiveListData(@Query("page") int page, @Query("limit") int limit, @Query("live_type") int live_type);

    /**
     * Reads reward info from v2 as WithdrawalBean.
     */
    @GET("Api/v2/reward/info.php")
    @NonNull
    Observable<BaseResponse<WithdrawalBean>> requestSignUpStates(@Header("Authorization") String token);

    /**
     * Shares a live item described in the body and returns ShareLiveBean.
     */
    @POST("Api/v1/share/live.php")
    @NonNull
    Observable<BaseResponse<ShareLiveBean>> requestShareLive(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The v2 POST form of the unused-coupon lookup. Its filters travel in the body instead of the
     * query.
     */
    @POST("Api/v2/coupon/unused.php")
    @NonNull
    Observable<BaseResponse<CouponOrderBean>> requestCartUnused(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Hits the same v2 orderList.php as requestSearchOrder, but filters by order_status instead of
     * keyword.
     */
    @GET("Api/v2/order/orderList.php")
    @NonNull
    Observable<BaseResponse<List<OrderListBean>>> requestOrderList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("order_status") int order_status);

    /**
     * The Java argument orderId goes out as the orderId query key here, while requestExpressList
     * maps orderId to order_id.
     */
    @GET("Api/v3/order/orderDetail.php")
    @NonNull
    Observable<BaseResponse<OrderDetailBean>> requestOrderDetail(@Header("Authorization") String token, @Query("orderId") String orderId);

    /**
     * A remind action for an order, returning BtnBean like the product reminders.
     */
    @POST("Api/v1/order/orderRemind.php")
    @NonNull
    Observable<BaseResponse<BtnBean>> requestOrderRemind(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * An overload of the token-only requestExpressList. The Java parameter orderId is sent as the
     * query key order_id.
     */
    @GET("Api/v1/order/orderExpressList.php")
    @NonNull
    Observable<BaseResponse<List<ExpressBean>>> requestExpressList(@Header("Authorization") String token, @Query("order_id") String orderId);

    /**
     * Looks up logistics for one express_id, which callers can take from the list above.
     */
    @GET("Api/v1/order/orderExpressDetail.php")
    @NonNull
    Observable<BaseResponse<LogisticsInfoBean>> requestOrderExpress(@Header("Authorization") String token, @Query("express_id") String express_id);

    /**
     * A body-less POST returning ShareBean from help/customer_service.php.
     */
    @POST("Api/v1/help/customer_service.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> requestCustomer(@Header("Authorization") String token);

    /**
     * Returns a list of IncomeStatisticsBean for the token's user.
     */
    @GET("Api/v1/statistics/incomeStatistics.php")
    @NonNull
    Observable<BaseResponse<List<IncomeStatisticsBean>>> requestIncomeStatistics(@Header("Authorization") String token);

    /**
     * A body-less POST to new_package/check.php that returns ShareBean.
     */
    @POST("Api/v1/new_package/check.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> requestCheckOrder(@Header("Authorization") String token);

    /**
     * page, limit and status are always sent, while user_id_buy and product_id are dropped when
     * null, so one call serves both filtered and unfiltered income lists.
     */
    @GET("Api/v1/reward/incomesList.php")
    @NonNull
    Observable<BaseResponse<IncomesBean>> requestIncomesList(@Header("Authorization") String token, @Query("page") int page,
                                                             @Query("limit") int limit,
                                                             @Query("status") int status,
                                                             @Query("user_id_buy") String user_id_buy,
                                                             @Query("product_id") String product_id);


    /**
     * Reads the income detail of one order_item_id as SettleDetailBean.
     */
    @GET("Api/v1/reward/incomesDetail.php")
    @NonNull
    Observable<BaseResponse<SettleDetailBean>> requestSettleDetail(@Header("Authorization") String token, @Query("order_item_id") String order_item_id);

    /**
     * Modifies an order from the body and returns NullBean.
     */
    @POST("Api/v1/order/orderModify.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestOrderModify(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Posts a body to friend/generateOrderReceipt.php and returns OrderReceiptBean.
     */
    @POST("Api/v1/friend/generateOrderReceipt.php")
    @NonNull
    Observable<BaseResponse<OrderReceiptBean>> generateOrderReceipt(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Overloaded by name with the GET follow-list call later on. This form posts a body to
     * userFollow.php.
     */
    @POST("Api/v1/note/userFollow.php")
    @NonNull
    Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Deletes a post and returns List<String>. The other post actions here return NoteLoveBean.
     */
    @POST("Api/v1/note/userPostDelete.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestNoteDelete(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The collect, top, like and batch-follow actions all return NoteLoveBean, so the caller can
     * refresh a post's state with the same model.
     */
    @POST("Api/v1/note/userPostCollect.php")
    @NonNull
    Observable<BaseResponse<NoteLoveBean>> requestNoteCollect(@Header("Authorization") String token, @Body RequestBody body);

    @POST("Api/v1/note/userPostTop.php")
    @NonNull
    Observable<BaseResponse<NoteLoveBean>> requestNoteTop(@Header("Authorization") String token, @Body RequestBody body);

    @POST("Api/v1/note/userPostLike.php")
    @NonNull
    Observable<BaseResponse<NoteLoveBean>> requestNoteLike(@Header("Authorization") String token, @Body RequestBody body);

    @POST("Api/v1/note/userFollowBatch.php")
    @NonNull
    Observable<BaseResponse<NoteLoveBean>> requestAllFollow(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Raw BaseResponse, so the pay sync result carries no typed payload.
     */
    @POST("Api/v1/pay/syncPayInfo.php")
    @NonNull
    Observable<BaseResponse> syncPayInfo(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * A body-less POST that returns the note configuration as NoteLoveBean.
     */
    @POST("Api/v1/note/config.php")
    @NonNull
    Observable<BaseResponse<NoteLoveBean>> requestNoteConfig(@Header("Authorization") String token);


    /**
     * Needs no token or parameters. The hot keywords come back as plain strings.
     */
    @GET("Api/v1/discover/getHotSearchKws.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestHotSearch();

    /**
     * Shares the name requestNoteRecommend with the recommended-post call. This token-only form
     * returns NoteRecommenBean items.
     */
    @POST("Api/v1/note/recommendUserList.php")
    @NonNull
    Observable<BaseResponse<List<NoteRecommenBean>>> requestNoteRecommend(@Header("Authorization") String token);

    /**
     * The Java names pageNo and pageSize are sent as page and limit. tag_id and keyword are
     * dropped when null. The reply is cached for seven days.
     */
    @GET("Api/v2/discover/list.php")
    @NonNull
    @Cache(time = 7, timeUnit = TimeUnit.DAYS)
    Observable<BaseResponse<List<FindBean>>> requestFindList(@Query("page") int pageNo, @Query("limit") int pageSize, @Query("tag_id") String tag_id, @Query("keyword") String keyword);

    /**
     * Returns the same FindBean element type as requestFindList, so tags and entries share one
     * model.
     */
    @GET("Api/v1/discover/tagList.php")
    @NonNull
    @Cache(time = 7, timeUnit = TimeUnit.DAYS)
    Observable<BaseResponse<List<FindBean>>> requestFindTag();


    /**
     * A general share call whose target is described in the body.
     */
    @POST("Api/v1/share/commonShare.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> requestCommonShare(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * A body-less POST returning channels whose ids feed requestNoteFindTagChild.
     */
    @POST("Api/v1/note/channelList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindTagBean>>> requestNoteFindTag(@Header("Authorization") String token);

    /**
     * A POST with channel_id, page and limit in the query and an empty body.
     */
    @POST("Api/v1/note/postList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteFindTagChild(@Header("Authorization") String token, @Query("channel_id") String channel_id, @Query("page") int page, @Query("limit") int limit);

    @POST("Api/v1/note/postReplyCreate.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestNoteCreateReply(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Fetches one post by post_id, the same key that requestNoteReplyList pages with.
     */
    @GET("Api/v1/note/postDetail.php")
    @NonNull
    Observable<BaseResponse<NoteDetailBean>> requestNoteDetail(@Header("Authorization") String token, @Query("post_id") String post_id);

    @GET("Api/v1/note/postReplyList.php")
    @NonNull
    Observable<BaseResponse<List<NoteDetailReplyBean>>> requestNoteReplyList(@Header("Authorization") String token, @Query("post_id") String post_id, @Query("page") int page, @Query("limit") int limit);

    /**
     * A POST with note_user_id as its only query value, so the body is empty.
     */
    @POST("Api/v1/note/userInfo.php")
    @NonNull
    Observable<BaseResponse<NoteUserInfoBean>> requestNoteUserInfo(@Header("Authorization") String token, @Query("note_user_id") String note_user_id);

    /**
     * The GET overload of requestNoteFollow, paging the follow list as AttentionBean.
     */
    @GET("Api/v1/note/userFollowList.php")
    @NonNull
    Observable<BaseResponse<AttentionBean>> requestNoteFollow(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Returns the fan list in the same AttentionBean shape as the follow list.
     */
    @GET("Api/v1/note/userFanList.php")
    @NonNull
    Observable<BaseResponse<AttentionBean>> requestNoteFan(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("Api/v1/note/userFollowPostList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteAttention(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Here page and limit are Strings, unlike the int paging elsewhere, so a null drops them from
     * the query.
     */
    @GET("Api/v1/note/userPostCollectList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserCollect(@Header("Authorization") String token, @Query("note_user_id") String note_user_id, @Query("page") String page, @Query("limit") String limit);

    /**
     * Same parameter shape as the collect list, with String paging and a nullable note_user_id.
     */
    @GET("Api/v1/note/userPostLikeList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserLike(@Header("Authorization") String token, @Query("note_user_id") String note_user_id, @Query("page") String page, @Query("limit") String limit);

    /**
     * Lists posts by note_user_id, with String page and limit that are omitted when null.
     */
    @GET("Api/v1/note/userPostList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteUserPost(@Header("Authorization") String token, @Query("note_user_id") String note_user_id, @Query("page") String page, @Query("limit") String limit);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("Api/v1/note/postCreate.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestCreateNote(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Same JSON headers as post creation. The declared Content-Type replaces the body's own media
     * type.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("Api/v1/note/postUpdate.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestEditNote(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Returns categories whose ids feed the category_id of requestNoteTopicList.
     */
    @GET("Api/v1/note/topicCategoryList.php")
    @NonNull
    Observable<BaseResponse<List<NoteTagTypeBean>>> requestNoteTopicCategoryList(@Header("Authorization") String token);

    /**
     * category_id and keyword are both dropped when null, so the topics can be listed unfiltered.
     */
    @GET("Api/v1/note/topicList.php")
    @NonNull
    Observable<BaseResponse<List<TopicCategoryBean>>> requestNoteTopicList(@Header("Authorization") String token, @Query("category_id") String category_id, @Query("keyword") String keyword);

    /**
     * A null keyword drops that filter, while page and limit are always sent.
     */
    @GET("Api/v1/note/productList.php")
    @NonNull
    Observable<BaseResponse<List<NoteProductBean>>> requestNoteProductList(@Header("Authorization") String token, @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    /**
     * Applies for a topic described in the body and returns List<String>.
     */
    @POST("Api/v1/note/topicApply.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestNoteTopicApply(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Changes after-sale express details and returns NullBean.
     */
    @POST("Api/v1/after_sale/modifyExpress.php")
    @NonNull
    Observable<BaseResponse<NullBean>> requestSubmitExpress(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The whole call is a POST with only query parameters.
     */
    @POST("Api/v1/note/recommendPostList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteRecommend(@Header("Authorization") String token, @Query("post_id") String post_id, @Query("page") int page, @Query("limit") int limit);

    /**
     * Needs no token. The complaint categories feed the body of requestCreateComplaint.
     */
    @GET("Api/v1/note/getComplaintType.php")
    @NonNull
    Observable<BaseResponse<List<NoteComplaintTypeBean>>> requestComplaintType();

    /**
     * Sent as JSON through the static Content-Type header, which overrides the body's media type,
     * like post create and update.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("Api/v1/note/complaintCreate.php")
    @NonNull
    Observable<BaseResponse<List<String>>> requestCreateComplaint(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * Both page and limit and the int type are always sent. Only keyword can be left out, by
     * passing null.
     */
    @GET("Api/v1/note/search.php")
    @NonNull
    Observable<BaseResponse<NoteSearchBean>> requestNoteSearch(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("keyword") String keyword, @Query("type") int type);

    /**
     * Pages the team post list with int page and limit.
     */
    @GET("Api/v1/note/userTeamPostList.php")
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteTeam(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Shares a note user and returns NoteUserInfoBean, as requestNoteShare and requestTopicShare
     * do.
     */
    @POST("Api/v1/share/noteUserInfo.php")
    @NonNull
    Observable<BaseResponse<NoteUserInfoBean>> requestNoteUserInfoShare(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Pages the posts of one topic_id, which requestTopicDetail also reads.
     */
    @GET("Api/v1/note/topicPostList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindChildBean>>> requestTopicNoteList(@Header("Authorization") String token, @Query("topic_id") String topic_id, @Query("page") int page, @Query("limit") int limit);

    @GET("Api/v1/note/topicPostDetail.php")
    @NonNull
    Observable<BaseResponse<NoteTopicDetailBean>> requestTopicDetail(@Header("Authorization") String token, @Query("topic_id") String topic_id);

    /**
     * Returns NoteTopicDetailBean for a product, reusing the topic detail model.
     */
    @GET("Api/v1/note/productInfo.php")
    @NonNull
    Observable<BaseResponse<NoteTopicDetailBean>> requestProduceInfo(@Header("Authorization") String token, @Query("product_spu_id") String product_spu_id);

    /**
     * Pages the posts linked to product_spu_id.
     */
    @GET("Api/v1/note/productPostList.php")
    @NonNull
    Observable<BaseResponse<List<NoteFindChildBean>>> requestProduceNoteList(@Header("Authorization") String token, @Query("product_spu_id") String product_spu_id, @Query("page") int page, @Query("limit") int limit);

    @POST("Api/v1/share/notePost.php")
    @NonNull
    Observable<BaseResponse<NoteUserInfoBean>> requestNoteShare(@Header("Authorization") String token, @Body RequestBody body);

    @POST("Api/v1/share/noteTopic.php")
    @NonNull
    Observable<BaseResponse<NoteUserInfoBean>> requestTopicShare(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Needs no token. It returns the help page as HelpBean.
     */
    @GET("Api/v1/feedback/service.php")
    @NonNull
    Observable<BaseResponse<HelpBean>> requestFeedback();

    /**
     * questions_id is an int and is always present. It selects one help entry.
     */
    @GET("Api/v1/feedback/service_question.php")
    @NonNull
    Observable<BaseResponse<HelpDetailBean>> requestFeedbackQuestion(@Query("questions_id") int questions_id);

    @GET("Api/v1/feedback/service_livingroom.php")
    @NonNull
    Observable<BaseResponse<List<LivingRoomBean>>> requestServiceLivingRoom(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("Api/v1/feedback/feedback_type.php")
    @NonNull
    Observable<BaseResponse<List<QuestionListBean>>> requestFeedbackType(@Header("Authorization") String token);

    /**
     * type is an int, so a list filter is always applied.
     */
    @GET("Api/v1/feedback/feedback_list.php")
    @NonNull
    Observable<BaseResponse<List<FeedBackListBean>>> requestMyFeedback(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("type") int type);

    @GET("Api/v1/feedback/feedback_detail.php")
    @NonNull
    Observable<BaseResponse<FeedBackDetailBean>> requestFeedbackDetail(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Pages the replies to one feedback id, which requestFeedbackDetail reads as a whole.
     */
    @GET("Api/v1/feedback/replies.php")
    @NonNull
    Observable<BaseResponse<List<FeedBackDetailReplyBean>>> requestFeedbackDetailReply(@Header("Authorization") String token, @Query("id") String id, @Query("page") int page, @Query("limit") int limit);

    @GET("Api/v1/feedback/service_redemption_list.php")
    @NonNull
    Observable<BaseResponse<List<RedemptionListBean>>> requestRedemptionList(@Header("Authorization") String token, @Query("type") String type);

    /**
     * The Java parameter id is sent under the query key redeem_id.
     */
    @GET("Api/v1/feedback/service_redemption_detail.php")
    @NonNull
    Observable<BaseResponse<RedemptionDetailBean>> requestRedemptionDetail(@Header("Authorization") String token, @Query("redeem_id") String id);

    /**
     * Raw BaseResponse, so the redemption result has no typed payload.
     */
    @POST("Api/v1/feedback/service_redemption.php")
    @NonNull
    Observable<BaseResponse> serviceRedemption(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The Java parameter id is sent under the query key re_id. The reply uses LogisticsInfoBean
     * like the other express reads.
     */
    @GET("Api/v1/feedback/service_express.php")
    @NonNull
    Observable<BaseResponse<LogisticsInfoBean>> requestFeedbackExpress(@Header("Authorization") String token, @Query("re_id") String id);

    /**
     * Paged hot-brand list, returned as a single HotBrandBean.
     */
    @GET("Api/v1/home/hotBrandList.php")
    @NonNull
    Observable<BaseResponse<HotBrandBean>> requestHotBrandList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    @GET("Api/v1/hot_group/groupList.php")
    @NonNull
    Observable<BaseResponse<HotGroupBean>> requestHotSaleGroup(@Header("Authorization") String token);

    @GET("Api/v1/hot_group/groupProductList.php")
    @NonNull
    Observable<BaseResponse<HotProductBean>> requestHotProduct(@Header("Authorization") String token, @Query("group_id") String group_id);

    /**
     * page, limit, sort_type, id and sort are all ints. They are always sent, in that order.
     */
    @GET("Api/v1/home/hotBrandDetail.php")
    @NonNull
    Observable<BaseResponse<HotBrandDetailBean>> requestHotBrandDetail(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit,
                                                                       @Query("sort_type") int sort_type, @Query("id") int id,
                                                                       @Query("sort") int sort);

    /**
     * Shares a hot brand described in the body.
     */
    @POST("Api/v1/share/hotBrand.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> requestHotBrandShare(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Takes the same five ints as requestHotBrandDetail plus search, which is dropped when null.
     */
    @GET("Api/v1/home/hotBrandDetailSearch.php")
    @NonNull
    Observable<BaseResponse<List<BrandSearchBean>>> requestSearchBrand(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit,
                                                                       @Query("sort_type") int sort_type, @Query("id") int id,
                                                                       @Query("sort") int sort, @Query("search") String search);

    /**
     * Shares v2 friend/list.php with requestFriedList2, but adds friend_status and converts the
     * reply into FriendListBean.
     */
    @GET("Api/v2/friend/list.php")
    @NonNull
    Observable<BaseResponse<FriendListBean>> requestFriedList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("is_group") int is_group, @Query("friend_status") int friend_status, @Query("sort_type") int sort_type);

    /**
     * Same path as requestFriedList, without friend_status, and converts the reply into
     * FriendListBean2.
     */
    @GET("Api/v2/friend/list.php")
    @NonNull
    Observable<BaseResponse<FriendListBean2>> requestFriedList2(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("is_group") int is_group, @Query("sort_type") int sort_type);

    /**
     * Returns FriendListBean.ListBean items, the nested type of the friend list, so search hits
     * fit the list rows.
     */
    @GET("Api/v1/friend/search.php")
    @NonNull
    Observable<BaseResponse<List<FriendListBean.ListBean>>> requestSearchFriedList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("keyword") String keyword);

    @GET("Api/v2/friend/friendDetail.php")
    @NonNull
    Observable<BaseResponse<FriendsDetailBean>> requestFriendDetail(@Header("Authorization") String token, @Query("friend_user_id") String friend_user_id);


    /**
     * limit comes before page here, opposite to most methods. Swapping the two int arguments
     * compiles but sends each value under the wrong key.
     */
    @GET("Api/v1/index/productSearch.php")
    @NonNull
    Observable<BaseResponse<List<HomeBigPickBean>>> requestSearchGoods(@Header("Authorization") String token, @Query("limit") int limit, @Query("page") int page, @Query("keyword") String keyword);

    /**
     * Same v2 orderList.php path as requestOrderList, with keyword instead of order_status, and
     * with limit before page.
     */
    @GET("Api/v2/order/orderList.php")
    @NonNull
    Observable<BaseResponse<List<OrderListBean>>> requestSearchOrder(@Header("Authorization") String token, @Query("limit") int limit, @Query("page") int page, @Query("keyword") String keyword);

    /**
     * Also takes limit before page. A null keyword leaves that filter out.
     */
    @GET("Api/v1/user/boughtProductList.php")
    @NonNull
    Observable<BaseResponse<List<SearchBoughtBean>>> requestSearchBoughtProductList(@Header("Authorization") String token, @Query("limit") int limit, @Query("page") int page, @Query("keyword") String keyword);


    /**
     * Pages a friend's orders with limit first, then page, and a nullable keyword.
     */
    @GET("Api/v1/friend/friendOrder.php")
    @NonNull
    Observable<BaseResponse<List<FriendOrderBean>>> requestFriendOrder(@Header("Authorization") String token, @Query("limit") int limit, @Query("page") int page, @Query("keyword") String keyword);

    /**
     * The recharge payment reply uses PayWxBean, the same type as requestOrderPay.
     */
    @POST("Api/v1/account_recharge/pay.php")
    @NonNull
    Observable<BaseResponse<PayWxBean>> requestRedPay(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Searches recharge targets described in the body and returns RedEnvelopeBean.
     */
    @POST("Api/v1/account_recharge/search.php")
    @NonNull
    Observable<BaseResponse<RedEnvelopeBean>> requestRedSearch(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The Java parameter count is sent under the query key limit.
     */
    @GET("Api/v1/account_recharge/history.php")
    Observable<BaseResponse<List<RecodingBean>>> requestRedRecoding(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int count);


    /**
     * Targets the v6 calculator and returns CartOrderCalculateBean, unlike the v4
     * requestShippingData.
     */
    @POST("Api/v6/order/orderCalculate.php")
    @NonNull
    Observable<BaseResponse<CartOrderCalculateBean>> orderCalculate(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The orderSignature argument is sent as the X-CSRF-TOKEN header. Retrofit omits a header
     * whose value is null, so a null signature sends the request without it.
     */
    @POST("Api/v1/order/cartOrderCreate.php")
    @NonNull
    Observable<BaseResponse<CreateOrderBean>> cartOrderCreate(@Header("Authorization") String token, @Header("X-CSRF-TOKEN") String orderSignature, @Body RequestBody body);

    /**
     * Takes the same Authorization and X-CSRF-TOKEN headers as the other order-create calls and
     * returns CreateOrderBean.
     */
    @POST("Api/v1/order/orderBalanceCreate.php")
    @NonNull
    Observable<BaseResponse<CreateOrderBean>> orderBalanceCreate(@Header("Authorization") String token, @Header("X-CSRF-TOKEN") String orderSignature, @Body RequestBody body);

    /**
     * The v5 order create. It carries the caller's signature in X-CSRF-TOKEN and returns
     * CreateOrderBean, like the cart and balance variants.
     */
    @POST("Api/v5/order/orderCreate.php")
    @NonNull
    Observable<BaseResponse<CreateOrderBean>> orderCreate(@Header("Authorization") String token, @Header("X-CSRF-TOKEN") String orderSignature, @Body RequestBody body);

    /**
     * A body-less POST that returns ShareBean.
     */
    @POST("Api/v1/share/newPerson202110.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> requestOctShare(@Header("Authorization") String token);

    /**
     * Raw BaseResponse, so claiming the full coupon returns no typed payload.
     */
    @POST("Api/v1/activity_double_eleven2021/receiveFullCoupon.php")
    @NonNull
    Observable<BaseResponse> receiveFullCoupon(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * status is an int and is always sent. The reply is a list of FullCouponListBean.
     */
    @GET("Api/v1/full_coupon/activityFullCoupon.php")
    @NonNull
    Observable<BaseResponse<List<FullCouponListBean>>> requestFullCouponList(@Header("Authorization") String token, @Query("status") int status);


    /**
     * Posts a body to full_coupon/unused.php and returns FullCouponBean.
     */
    @POST("Api/v1/full_coupon/unused.php")
    Observable<BaseResponse<FullCouponBean>> requestFullCouponUnused(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * A body-less POST that returns ShareBean.
     */
    @POST("Api/v1/share/doubleElevenFullGift2021.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> doubleElevenFullGift2021(@Header("Authorization") String token);

    /**
     * A GET that returns the raw BaseResponse. type_log_id is an int and is always sent.
     */
    @GET("Api/v1/receive_gift/updateTypeLogIsAlert.php")
    @NonNull
    Observable<BaseResponse> updateTypeLogIsAlert(@Header("Authorization") String token, @Query("type_log_id") int type_log_id);


    /**
     * A body-less POST to a share path, returning ShareBean.
     */
    @POST("Api/v1/share/doubleElevenCartFeedback2021.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> doubleElevenCartFeedback2021(@Header("Authorization") String token);


    /**
     * A body-less POST whose draw outcome comes back as LotteryDrawBean.
     */
    @POST("Api/v1/activity_double_eleven2021/lotteryDraw.php")
    @NonNull
    Observable<BaseResponse<LotteryDrawBean>> lotteryDraw(@Header("Authorization") String token);

    /**
     * Posts a body to return_coupon/unused.php and returns ReturnCouponBean.
     */
    @POST("Api/v1/return_coupon/unused.php")
    @NonNull
    Observable<BaseResponse<ReturnCouponBean>> requestReturnCouponUnused(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Raw BaseResponse, so the claim reports no typed data beyond the wrapper.
     */
    @POST("Api/v1/activity_double_eleven2021/presellReturnCouponReceive.php")
    @NonNull
    Observable<BaseResponse> presellReturnCouponReceive(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Posts exchange details and returns SystemLotteryExchangeBean.
     */
    @POST("Api/v1/activity_double_eleven2021/systemLotteryExchange.php")
    @NonNull
    Observable<BaseResponse<SystemLotteryExchangeBean>> systemLotteryExchange(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * A body-less POST to a share path, returning ShareBean.
     */
    @POST("Api/v1/share/doubleElevenPresell2021.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> doubleElevenPresell2021(@Header("Authorization") String token);

    /**
     * Another body-less share POST returning ShareBean.
     */
    @POST("Api/v1/share/doubleElevenLotteryDraw2021.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> doubleElevenLotteryDraw2021(@Header("Authorization") String token);

    /**
     * group_id, spu_id and reward_id are ints and always appear in the query, so a zero is sent as
     * the literal 0.
     */
    @GET("Api/v1/team_motivation/getPrizeInfo.php")
    @NonNull
    Observable<BaseResponse<PrizeInfoBean>> getPrizeInfo(@Header("Authorization") String token
            , @Query("group_id") int group_id
            , @Query("spu_id") int spu_id
            , @Query("reward_id") int reward_id);


    /**
     * A body-less POST returning ShareBean from share/teamMotivation.php.
     */
    @POST("Api/v1/share/teamMotivation.php")
    @NonNull
    Observable<BaseResponse<ShareBean>> shareTeamMotivation(@Header("Authorization") String token);

}
