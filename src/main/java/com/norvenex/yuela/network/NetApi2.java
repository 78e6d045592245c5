/*
 * A Retrofit interface for the shop side of the backend: login and registration, WeChat binding,
 * cart, orders and payment, addresses, catalogue and goods detail, rewards, invites and
 * withdrawals. Every path is relative to the base URL of the Retrofit instance, and each method
 * returns an RxJava Observable that sends its request only when subscribed. Most answers are
 * wrapped in BaseResponse; the ones typed as raw BaseResponse carry no typed payload, and the
 * login and register calls are read straight into LoginInfo. Form POSTs send each @Field under its
 * exact name, the Multipart calls send parts, and none of the GETs here take parameters.
 */
package com.norvenex.yuela.network;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.mvp.model.classify.ClassifyBrandInfo;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;
import com.norvenex.yuela.mvp.model.entity.AdvertInfo;
import com.norvenex.yuela.mvp.model.entity.InviterInfo;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;
import com.norvenex.yuela.mvp.model.entity.User;
import com.norvenex.yuela.mvp.model.find.FindInfo;
import com.norvenex.yuela.mvp.model.find.FindTagInfo;
import com.norvenex.yuela.mvp.model.goods.CouponInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsCommentInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsSpecInfo;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.mvp.model.main.MoreGoodsInfo;
import com.norvenex.yuela.mvp.model.main.NavigateGoodsInfoNew;
import com.norvenex.yuela.mvp.model.main.SearchInfo;
import com.norvenex.yuela.mvp.model.mine.Account;
import com.norvenex.yuela.mvp.model.mine.AccountDetail;
import com.norvenex.yuela.mvp.model.mine.Authentication;
import com.norvenex.yuela.mvp.model.mine.BankCategory;
import com.norvenex.yuela.mvp.model.mine.Calculate;
import com.norvenex.yuela.mvp.model.mine.CityEntity;
import com.norvenex.yuela.mvp.model.mine.CollectInfo;
import com.norvenex.yuela.mvp.model.mine.Comment;
import com.norvenex.yuela.mvp.model.mine.CountryEntity;
import com.norvenex.yuela.mvp.model.mine.ExpressEntity;
import com.norvenex.yuela.mvp.model.mine.IdCard;
import com.norvenex.yuela.mvp.model.mine.Infomation;
import com.norvenex.yuela.mvp.model.mine.Invite;
import com.norvenex.yuela.mvp.model.mine.OrderConfirmEntity;
import com.norvenex.yuela.mvp.model.mine.OrderDetailEntity;
import com.norvenex.yuela.mvp.model.mine.OrderDetailMulipleEntity;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.mvp.model.mine.ProvinceEntity;
import com.norvenex.yuela.mvp.model.mine.Qrcode;
import com.norvenex.yuela.mvp.model.mine.Recharge;
import com.norvenex.yuela.mvp.model.mine.Reward;
import com.norvenex.yuela.mvp.model.mine.RewardDetail;
import com.norvenex.yuela.mvp.model.mine.RewardHeader;
import com.norvenex.yuela.mvp.model.mine.RewardList;
import com.norvenex.yuela.mvp.model.mine.Train;
import com.norvenex.yuela.mvp.model.mine.UserInvite;
import com.norvenex.yuela.mvp.model.mine.Withdrawal;
import com.norvenex.yuela.mvp.model.mine.WithdrawalsList;
import com.norvenex.yuela.mvp.model.share.InviteInfo;
import com.norvenex.yuela.mvp.model.share.ShareGiftInfo;
import com.norvenex.yuela.mvp.model.share.ShareGoodsInfo;
import com.norvenex.yuela.mvp.model.shopingcart.AddressEntity;
import com.norvenex.yuela.mvp.model.shopingcart.CartEntity;
import com.norvenex.yuela.mvp.model.shopingcart.CartNumEntity;
import com.norvenex.yuela.mvp.model.shopingcart.CreateCartEntity;
import com.norvenex.yuela.mvp.model.shopingcart.CreateCartGiftEntity;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderEntity;
import com.norvenex.yuela.mvp.model.wechat.CheckBind;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The older version's backend interface (NetClient.getNetApi2()): the calls its callers make, with the
 * answer types they read. Paths are named after the calls.
 */
public interface NetApi2 {

    /**
     * The raw BaseResponse has no type argument, so no payload type is checked at compile time.
     */
    @GET("Logout")
    Observable<BaseResponse> Logout();

    /**
     * The two WeChat registration calls use different field names (unicon_id against union_id,
     * nickname against nickName, avatar against photoStr), and V2 replaces password with code and
     * inviteCode. Keep each spelling as it is, since the form sends exactly these names.
     */
    @FormUrlEncoded
    @POST("WxAuthRegister")
    Observable<LoginInfo> WxAuthRegister(@Field("phone") String phone, @Field("unicon_id") String unicon_id, @Field("nickname") String nickname, @Field("avatar") String avatar, @Field("password") String password);

    @FormUrlEncoded
    @POST("WxAuthRegisterV2")
    Observable<LoginInfo> WxAuthRegisterV2(@Field("phone") String phone, @Field("union_id") String union_id, @Field("nickName") String nickName, @Field("photoStr") String photoStr, @Field("code") String code, @Field("inviteCode") String inviteCode);

    /**
     * phone is an Object, so Retrofit sends its string form, and a null value is left out of the
     * form entirely.
     */
    @FormUrlEncoded
    @POST("WxBindPhone")
    Observable<LoginInfo> WxBindPhone(@Field("phone") Object phone, @Field("union_id") String union_id);

    /**
     * Sends the same two fields as WxBindPhone; only the path differs.
     */
    @FormUrlEncoded
    @POST("WxBindPhoneV2")
    Observable<LoginInfo> WxBindPhoneV2(@Field("phone") Object phone, @Field("union_id") String union_id);

    /**
     * account is overloaded: a plain GET, and a POST to the same path that also sends month.
     */
    @GET("account")
    Observable<BaseResponse<Account>> account();

    @FormUrlEncoded
    @POST("account")
    Observable<BaseResponse<Account>> account(@Field("month") String month);

    @FormUrlEncoded
    @POST("accountDetail")
    Observable<BaseResponse<AccountDetail>> accountDetail(@Field("id") int id);

    /**
     * Both fields are Objects, so a number or a String works, and each is sent in its string form.
     */
    @FormUrlEncoded
    @POST("addCart")
    Observable<BaseResponse> addCart(@Field("id") Object id, @Field("goodsNum") Object goodsNum);

    @FormUrlEncoded
    @POST("addressDelete")
    Observable<BaseResponse> addressDelete(@Field("id") int id);

    /**
     * Takes the same fields as creatAddress plus the id of the address being edited; is_default
     * goes out as its decimal string.
     */
    @FormUrlEncoded
    @POST("addressEdit")
    Observable<BaseResponse> addressEdit(@Field("id") int id, @Field("province") Object province, @Field("city") Object city, @Field("district") Object district, @Field("address") Object address, @Field("contact_name") String contact_name, @Field("contact_phone") Object contact_phone, @Field("is_default") int is_default);

    @GET("advertising")
    Observable<BaseResponse<AdvertInfo>> advertising();

    @GET("authentication")
    Observable<BaseResponse<Authentication>> authentication();

    /**
     * The part name closes its own quote and opens a filename, so the part's Content-Disposition
     * carries the name requestFile and the filename requestFile.jpg; editing the string changes
     * both.
     */
    @Multipart
    @POST("avatar")
    Observable<BaseResponse> avatar(@Part("requestFile\"; filename=\"requestFile.jpg") RequestBody requestFile);

    /**
     * Binding sends the holder's name and ID number with the card; changeBankCard sends only the
     * record id, the new card number and the bank name.
     */
    @FormUrlEncoded
    @POST("bindBankCard")
    Observable<BaseResponse> bindBankCard(@Field("id_card_name") String id_card_name, @Field("id_card_no") String id_card_no, @Field("bank_card_no") String bank_card_no, @Field("bank_name") String bank_name);

    /**
     * The three buy_order paths share the product, quantity and contact fields: the gift path
     * omits province, city and district, and the groupon path adds groupon_id.
     */
    @FormUrlEncoded
    @POST("buy_order")
    Observable<BaseResponse<WriteOrderEntity>> buy_order(@Field("product_id") String product_id, @Field("quantity") int quantity, @Field("address") String address, @Field("contact_name") String contact_name, @Field("contact_phone") String contact_phone, @Field("province") String province, @Field("city") String city, @Field("district") String district);

    @FormUrlEncoded
    @POST("buy_order_gift")
    Observable<BaseResponse<WriteOrderEntity>> buy_order_gift(@Field("product_id") String product_id, @Field("quantity") int quantity, @Field("address") String address, @Field("contact_name") String contact_name, @Field("contact_phone") String contact_phone);

    @FormUrlEncoded
    @POST("buy_order_groupon")
    Observable<BaseResponse<WriteOrderEntity>> buy_order_groupon(@Field("product_id") String product_id, @Field("quantity") int quantity, @Field("address") String address, @Field("contact_name") String contact_name, @Field("contact_phone") String contact_phone, @Field("groupon_id") String groupon_id, @Field("province") String province, @Field("city") String city, @Field("district") String district);

    @FormUrlEncoded
    @POST("calculate")
    Observable<BaseResponse<Calculate>> calculate(@Field("value") String value);

    @FormUrlEncoded
    @POST("cancelCollectGoods")
    Observable<BaseResponse> cancelCollectGoods(@Field("id") Object id);

    /**
     * cartDestroy and collectCancel each take a single String (shoppingId, ids), so the caller
     * decides how several entries are joined into it.
     */
    @FormUrlEncoded
    @POST("cartDestroy")
    Observable<BaseResponse> cartDestroy(@Field("shoppingId") String shoppingId);

    @FormUrlEncoded
    @POST("cartNumber")
    Observable<BaseResponse> cartNumber(@Field("cartId") int cartId, @Field("amount") int amount);

    /**
     * Despite the path, the answer is read as a list of BankCategory.
     */
    @GET("category")
    Observable<BaseResponse<List<BankCategory>>> category();

    @FormUrlEncoded
    @POST("changeBankCard")
    Observable<BaseResponse> changeBankCard(@Field("id") int id, @Field("bank_card_no") String bank_card_no, @Field("bank_name") String bank_name);

    @GET("checkBindWechat")
    Observable<BaseResponse<CheckBind>> checkBindWechat();

    @FormUrlEncoded
    @POST("check_code")
    Observable<BaseResponse> check_code(@Field("phone") Object phone, @Field("code") Object code);

    /**
     * province is fetched with no parameters, while city and country each take a parentId as a
     * long.
     */
    @FormUrlEncoded
    @POST("city")
    Observable<BaseResponse<List<CityEntity>>> city(@Field("parentId") long parentId);

    @FormUrlEncoded
    @POST("collectCancel")
    Observable<BaseResponse> collectCancel(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("collectGoods")
    Observable<BaseResponse> collectGoods(@Field("id") Object id);

    @FormUrlEncoded
    @POST("country")
    Observable<BaseResponse<List<CountryEntity>>> country(@Field("parentId") long parentId);

    /**
     * Takes the same address fields as addressEdit, without an id.
     */
    @FormUrlEncoded
    @POST("creatAddress")
    Observable<BaseResponse> creatAddress(@Field("province") Object province, @Field("city") Object city, @Field("district") Object district, @Field("address") Object address, @Field("contact_name") String contact_name, @Field("contact_phone") Object contact_phone, @Field("is_default") int is_default);

    @FormUrlEncoded
    @POST("createCart")
    Observable<BaseResponse<CreateCartEntity>> createCart(@Field("selected") String selected);

    /**
     * createProduct, createProductGroupon and this call all send sku and number; only this one
     * answers with CreateCartGiftEntity, and the groupon call also sends groupon_id.
     */
    @FormUrlEncoded
    @POST("createGiftProduct")
    Observable<BaseResponse<CreateCartGiftEntity>> createGiftProduct(@Field("sku") String sku, @Field("number") int number);

    /**
     * cartStr carries all the chosen cart entries in one string, built by the caller; message goes
     * out as given.
     */
    @FormUrlEncoded
    @POST("createOrder")
    Observable<BaseResponse<WriteOrderEntity>> createOrder(@Field("cartStr") String cartStr, @Field("address") String address, @Field("contact_name") String contact_name, @Field("contact_phone") String contact_phone, @Field("message") String message, @Field("province") String province, @Field("city") String city, @Field("district") String district);

    @FormUrlEncoded
    @POST("createProduct")
    Observable<BaseResponse<CreateCartEntity>> createProduct(@Field("sku") String sku, @Field("number") int number);

    @FormUrlEncoded
    @POST("createProductGroupon")
    Observable<BaseResponse<CreateCartEntity>> createProductGroupon(@Field("sku") String sku, @Field("number") int number, @Field("groupon_id") String groupon_id);

    /**
     * detail_new and getOrderDetail both take an order id but answer with different types, so the
     * caller must read the matching entity.
     */
    @FormUrlEncoded
    @POST("detail_new")
    Observable<BaseResponse<OrderDetailMulipleEntity>> detail_new(@Field("id") int id);

    @FormUrlEncoded
    @POST("express")
    Observable<BaseResponse<List<ExpressEntity>>> express(@Field("id") int id);

    /**
     * password is an Object, unlike the String phone, so it is sent in its string form.
     */
    @FormUrlEncoded
    @POST("findPd")
    Observable<BaseResponse> findPd(@Field("phone") String phone, @Field("password") Object password);

    @GET("getAddress")
    Observable<BaseResponse<List<AddressEntity>>> getAddress();

    @GET("getBrandInfo")
    Observable<BaseResponse<List<ClassifyBrandInfo>>> getBrandInfo();

    /**
     * p3 and p4 are Objects, so passing null drops them from the form instead of sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("getBrandListInfo")
    Observable<BaseResponse<BrandInfo>> getBrandListInfo(@Field("id") Object id, @Field("page") int page, @Field("limit") int limit, @Field("p3") Object p3, @Field("p4") Object p4);

    @GET("getCart")
    Observable<BaseResponse<CartEntity>> getCart();

    @GET("getCartNum")
    Observable<BaseResponse<CartNumEntity>> getCartNum();

    /**
     * page is an Object while limit is an int, so only page can be left out by passing null.
     */
    @FormUrlEncoded
    @POST("getCategory2DetailInfo")
    Observable<BaseResponse<BrandInfo>> getCategory2DetailInfo(@Field("firstId") Object firstId, @Field("secondId") Object secondId, @Field("type") int type, @Field("sort") String sort, @Field("page") Object page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getCategory2Info")
    Observable<BaseResponse<List<ClassifyFirstInfo>>> getCategory2Info(@Field("id") int id);

    @GET("getCategoryInfo")
    Observable<BaseResponse<List<ClassifyFirstInfo>>> getCategoryInfo();

    /**
     * Here it is limit that is an Object, the reverse of getCategory2DetailInfo.
     */
    @FormUrlEncoded
    @POST("getCollectList")
    Observable<BaseResponse<List<CollectInfo>>> getCollectList(@Field("page") int page, @Field("limit") Object limit);

    @FormUrlEncoded
    @POST("getCoupon")
    Observable<BaseResponse> getCoupon(@Field("id") int id);

    @FormUrlEncoded
    @POST("getCouponInfo")
    Observable<BaseResponse<List<CouponInfo>>> getCouponInfo(@Field("goodsID") int goodsID);

    /**
     * Pages through the find feed filtered by the int tagId.
     */
    @FormUrlEncoded
    @POST("getFindInfo")
    Observable<BaseResponse<FindInfo>> getFindInfo(@Field("page") int page, @Field("limit") int limit, @Field("tagId") int tagId);

    @FormUrlEncoded
    @POST("getGiftInfo")
    Observable<BaseResponse<GoodsDetailInfo>> getGiftInfo(@Field("id") Object id);

    @FormUrlEncoded
    @POST("getGoodsCommentInfo")
    Observable<BaseResponse<GoodsCommentInfo>> getGoodsCommentInfo(@Field("goodsID") Object goodsID, @Field("type") int type, @Field("page") int page, @Field("limit") int limit);

    /**
     * Sends the goods id together with ptId, both as Objects.
     */
    @FormUrlEncoded
    @POST("getGrouponInfo")
    Observable<BaseResponse<GoodsDetailInfo>> getGrouponInfo(@Field("id") Object id, @Field("ptId") Object ptId);

    /**
     * Paging fields here are named pageNum and pageSize, not page and limit as in the other list
     * calls.
     */
    @FormUrlEncoded
    @POST("getGuestInfo")
    Observable<BaseResponse<List<GuestLikeInfo>>> getGuestInfo(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("getHotMoreInfo")
    Observable<BaseResponse<MoreGoodsInfo>> getHotMoreInfo(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getInviter")
    Observable<BaseResponse<InviterInfo>> getInviter(@Field("inviteCode") Object inviteCode);

    @FormUrlEncoded
    @POST("getInvitesList")
    Observable<BaseResponse<List<Invite>>> getInvitesList(@Field("user_type") Object user_type, @Field("page") int page, @Field("limit") int limit);

    @GET("getMainListV2")
    Observable<BaseResponse<MainInfoNew>> getMainListV2();

    /**
     * getNavigateGoodsInfoGet and getNavigateGoodsInfoV2 send the same three fields and read the
     * same answer type; only the path differs.
     */
    @FormUrlEncoded
    @POST("getNavigateGoodsInfoGet")
    Observable<BaseResponse<NavigateGoodsInfoNew>> getNavigateGoodsInfoGet(@Field("id") Object id, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getNavigateGoodsInfoV2")
    Observable<BaseResponse<NavigateGoodsInfoNew>> getNavigateGoodsInfoV2(@Field("id") Object id, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getNewMoreInfo")
    Observable<BaseResponse<MoreGoodsInfo>> getNewMoreInfo(@Field("page") int page, @Field("limit") int limit);

    /**
     * The order-list calls (all, unaccept, uncomment, undeliver, unpay) all send page and limit
     * and answer with a list of OrderEntity.
     */
    @FormUrlEncoded
    @POST("getOrderAll")
    Observable<BaseResponse<List<OrderEntity>>> getOrderAll(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getOrderCommentList")
    Observable<BaseResponse<List<Comment>>> getOrderCommentList(@Field("id") int id);

    @FormUrlEncoded
    @POST("getOrderConfirm")
    Observable<BaseResponse<List<OrderConfirmEntity>>> getOrderConfirm(@Field("id") int id);

    @FormUrlEncoded
    @POST("getOrderDetail")
    Observable<BaseResponse<OrderDetailEntity>> getOrderDetail(@Field("id") int id);

    @FormUrlEncoded
    @POST("getOrderUnaccept")
    Observable<BaseResponse<List<OrderEntity>>> getOrderUnaccept(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getOrderUncomment")
    Observable<BaseResponse<List<OrderEntity>>> getOrderUncomment(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getOrderUndeliver")
    Observable<BaseResponse<List<OrderEntity>>> getOrderUndeliver(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getOrderUnpay")
    Observable<BaseResponse<List<OrderEntity>>> getOrderUnpay(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getPopularMoreInfo")
    Observable<BaseResponse<MoreGoodsInfo>> getPopularMoreInfo(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getProductInfo")
    Observable<BaseResponse<GoodsDetailInfo>> getProductInfo(@Field("id") Object id);

    @FormUrlEncoded
    @POST("getSkuInfo")
    Observable<BaseResponse<GoodsSpecInfo>> getSkuInfo(@Field("skuID") String skuID);

    @GET("getUserinfo")
    Observable<BaseResponse<User>> getUserinfo();

    @FormUrlEncoded
    @POST("getWxSmscode")
    Observable<BaseResponse> getWxSmscode(@Field("phone") Object phone);

    /**
     * Each map key becomes a part name and each RequestBody value is sent unchanged.
     */
    @Multipart
    @POST("idcard")
    Observable<BaseResponse<IdCard>> idcard(@PartMap Map<String, RequestBody> bodyMap);

    @GET("invites")
    Observable<BaseResponse<UserInvite>> invites();

    @FormUrlEncoded
    @POST("levelRecharge")
    Observable<BaseResponse<PayEntity>> levelRecharge(@Field("paymentType") String paymentType, @Field("paymentChannel") String paymentChannel);

    /**
     * The four level-up GETs take no parameters and read untyped answers.
     */
    @GET("levelUpSales")
    Observable<BaseResponse> levelUpSales();

    @GET("levelUpTask")
    Observable<BaseResponse> levelUpTask();

    @GET("levelUpV2")
    Observable<BaseResponse> levelUpV2();

    @GET("levelup")
    Observable<BaseResponse> levelup();

    /**
     * loginByPd sends the password under the field name pd; loginByCode sends the code as an
     * Object.
     */
    @FormUrlEncoded
    @POST("loginByCode")
    Observable<LoginInfo> loginByCode(@Field("phone") String phone, @Field("code") Object code);

    @FormUrlEncoded
    @POST("loginByPd")
    Observable<LoginInfo> loginByPd(@Field("phone") String phone, @Field("pd") String pd);

    @FormUrlEncoded
    @POST("nickname")
    Observable<BaseResponse> nickname(@Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("orderCancel")
    Observable<BaseResponse> orderCancel(@Field("orderId") int orderId);

    @Multipart
    @POST("orderComment")
    Observable<BaseResponse> orderComment(@Part("id") int id, @Part("content") String content, @Part("goods") int goods, @Part("logistics") int logistics, @Part("service") int service, @PartMap Map<String, RequestBody> map);

    /**
     * The field name order_warehose_no is sent exactly as spelled.
     */
    @FormUrlEncoded
    @POST("orderConfirm")
    Observable<BaseResponse> orderConfirm(@Field("order_warehose_no") String order_warehose_no);

    /**
     * p2 is an Object and is left out when null; type is always sent.
     */
    @FormUrlEncoded
    @POST("order_search")
    Observable<BaseResponse<List<OrderEntity>>> order_search(@Field("page") int page, @Field("limit") int limit, @Field("p2") Object p2, @Field("type") int type);

    /**
     * pay and payGift use snake_case names (order_id, pay_type), while payGoodsMoney uses orderId
     * and payType and reads an untyped answer.
     */
    @FormUrlEncoded
    @POST("pay")
    Observable<BaseResponse<PayEntity>> pay(@Field("order_id") Object order_id, @Field("pay_type") Object pay_type, @Field("sources") String sources);

    @FormUrlEncoded
    @POST("payGift")
    Observable<BaseResponse<PayEntity>> payGift(@Field("order_id") Object order_id, @Field("pay_type") Object pay_type, @Field("sources") String sources);

    @FormUrlEncoded
    @POST("payGoodsMoney")
    Observable<BaseResponse> payGoodsMoney(@Field("orderId") Object orderId, @Field("payType") Object payType, @Field("sources") String sources);

    @GET("province")
    Observable<BaseResponse<List<ProvinceEntity>>> province();

    @GET("qrcode")
    Observable<BaseResponse<Qrcode>> qrcode();

    @GET("recharge")
    Observable<BaseResponse<List<Recharge>>> recharge();

    /**
     * All three fields are Strings, so the amount is sent in whatever form the caller formats it.
     */
    @FormUrlEncoded
    @POST("rechargeAccounts")
    Observable<BaseResponse<PayEntity>> rechargeAccounts(@Field("amount") String amount, @Field("uid") String uid, @Field("type") String type);

    @FormUrlEncoded
    @POST("register")
    Observable<LoginInfo> register(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * registerV2 adds inviteCode to the phone, password and code that register sends.
     */
    @FormUrlEncoded
    @POST("registerV2")
    Observable<LoginInfo> registerV2(@Field("phone") String phone, @Field("password") String password, @Field("code") String code, @Field("inviteCode") String inviteCode);

    /**
     * code is an Object and login a String; both go out as form fields.
     */
    @FormUrlEncoded
    @POST("register_login_code")
    Observable<BaseResponse> register_login_code(@Field("code") Object code, @Field("login") String login);

    @GET("reward")
    Observable<BaseResponse<Reward>> reward();

    /**
     * type, status, page and limit all go out as ints.
     */
    @FormUrlEncoded
    @POST("rewardDetail")
    Observable<BaseResponse<List<RewardDetail>>> rewardDetail(@Field("type") int type, @Field("status") int status, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("rewardHeader")
    Observable<BaseResponse<RewardHeader>> rewardHeader(@Field("type") int type);

    @FormUrlEncoded
    @POST("rewardList")
    Observable<BaseResponse<RewardList>> rewardList(@Field("status") int status, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("rewardPeixun")
    Observable<BaseResponse<Train>> rewardPeixun(@Field("page") int page, @Field("limit") int limit);

    @GET("rewardV2")
    Observable<BaseResponse<Reward>> rewardV2();

    /**
     * search sends the keyword as given; searchTag takes no parameters.
     */
    @FormUrlEncoded
    @POST("search")
    Observable<BaseResponse<SearchInfo>> search(@Field("keyword") String keyword);

    @GET("searchTag")
    Observable<BaseResponse<FindTagInfo>> searchTag();

    /**
     * shareGift and shareGoods send the same iD and skuId fields (iD spelled exactly so) and
     * differ only in path and answer type.
     */
    @FormUrlEncoded
    @POST("shareGift")
    Observable<BaseResponse<ShareGiftInfo>> shareGift(@Field("iD") Object iD, @Field("skuId") Object skuId);

    @FormUrlEncoded
    @POST("shareGoods")
    Observable<BaseResponse<ShareGoodsInfo>> shareGoods(@Field("iD") Object iD, @Field("skuId") Object skuId);

    @GET("shareInvitePlus")
    Observable<BaseResponse<InviteInfo>> shareInvitePlus();

    @GET("shareInviteRegister")
    Observable<BaseResponse<InviteInfo>> shareInviteRegister();

    @GET("userInfomation")
    Observable<BaseResponse<Infomation>> userInfomation();

    /**
     * verifyPhone and verifyPhoneV2 send the same phone field and differ only in path.
     */
    @FormUrlEncoded
    @POST("verifyPhone")
    Observable<BaseResponse> verifyPhone(@Field("phone") Object phone);

    @FormUrlEncoded
    @POST("verifyPhoneV2")
    Observable<BaseResponse> verifyPhoneV2(@Field("phone") Object phone);

    /**
     * withdrawals is overloaded like account: a GET reads the Withdrawal data, and a POST to the
     * same path sends val and card_id.
     */
    @GET("withdrawals")
    Observable<BaseResponse<Withdrawal>> withdrawals();

    @FormUrlEncoded
    @POST("withdrawals")
    Observable<BaseResponse> withdrawals(@Field("val") String val, @Field("card_id") int card_id);

    /**
     * page is an Object here, so passing null leaves it out of the form while limit is always
     * sent.
     */
    @FormUrlEncoded
    @POST("withdrawalsList")
    Observable<BaseResponse<List<WithdrawalsList>>> withdrawalsList(@Field("page") Object page, @Field("limit") int limit);
}
