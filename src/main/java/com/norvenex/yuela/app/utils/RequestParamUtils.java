/*
 * Turns the values of many separate app actions into OkHttp request bodies. Almost every public
 * builder fills a fresh HashMap of form field names to string values and hands it to
 * buildRequestBody, which logs only the key set and copies each entry into a url-encoded FormBody.
 * The avatar and ID-card builders fill a map of field name to File instead and go through
 * buildFileRequestBody, which makes one multipart form part per entry. buildFormRequestBody takes
 * a list of files directly and adds a path_type field after them. No state is kept between calls,
 * so the builders can be called in any order and each returns a new body.
 */
package com.norvenex.yuela.app.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import timber.log.Timber;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every method is static and the class has no fields. Optional arguments follow one pattern: a
 * field is put only when TextUtils.isEmpty reports the value as neither null nor "". Required
 * arguments are put as given, null included, since HashMap accepts null values.
 */
public class RequestParamUtils {
    /**
     * 组装表单请求体
     *
     * @param context
     * @param params  原始参数
     * @return 表单 RequestBody
     */
    public static RequestBody buildRequestBody(Context context, @NonNull Map<String, String> params) {
        // 只记录参数名，避免密码、验证码等写入日志
        Timber.i("======（未携带文件）加密后提交的数据：" + params.keySet());
        // Iterating a HashMap does not follow insertion order, so the form fields may appear in
        // the body in a different order than the builders put them.
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : entrySet) {
            // Key and value reach FormBody.Builder.add unchanged, and a null value put by a caller
            // is not filtered out here. A builder that must omit a field has to leave it out of
            // the map, as the optional-field checks do.
            builder.add(entry.getKey(), entry.getValue());
        }
        // An empty map gives a body with no fields. This is what all-optional builders such as
        // customPage or recordChecked send when every argument is empty.
        return builder.build();
    }

    /**
     * 组装文件上传请求体
     * @param context
     * @param files 表单字段名 -> 文件
     * @return
     */
    private static RequestBody buildFileRequestBody(Context context, @NonNull Map<String, File> files) {
        // Unlike buildFormRequestBody, entries here are not checked for existence, and a null File
        // in the map is not skipped.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : files.keySet()) {
            File file = files.get(key);
            // Every file part is labelled application/octet-stream whatever its name; getMediaType
            // is not consulted on this path.
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The part's field name is the map key and its filename is the File's own name. In
            // buildIdAttest the body therefore carries idcard_front and idcard_back, each with the
            // original file name.
            builder.addFormDataPart(key, file.getName(), fileBody);
        }
        // The FORM type makes the body multipart/form-data; without this call OkHttp's default
        // multipart/mixed would be used. It only has to run before build(), which is why it can
        // follow the loop.
        builder.setType(MultipartBody.FORM);
        // OkHttp refuses to build a multipart body with no parts, so the map must hold at least
        // one entry. Both callers put fixed keys before calling.
        return builder.build();
    }

    /**
     * @param context
     * @param noteBgId
     * @return RequestBody
     */
    public static RequestBody buildEditBgm(Context context, String noteBgId) {
        Map<String, String> params = new HashMap<>();
        // note_bg_id is put even when noteBgId is null or empty; there is no optional check here.
        params.put("note_bg_id", noteBgId);
        return buildRequestBody(context, params);
    }

    /**
     * 修改昵称
     *
     * @param context
     * @param nickname
     * @return RequestBody
     */
    public static RequestBody buildEditName(Context context, String nickname) {
        Map<String, String> params = new HashMap<>();
        // The nickname goes out as the form value exactly as given; no length or content check
        // happens before it is encoded.
        params.put("nickname", nickname);
        return buildRequestBody(context, params);
    }

    /**
     * 修改个性签名
     *
     * @param context
     * @param introduce
     * @return RequestBody
     */
    public static RequestBody buildEditIntroduce(Context context, String introduce) {
        Map<String, String> params = new HashMap<>();
        params.put("introduce", introduce);
        return buildRequestBody(context, params);
    }

    /**
     * 修改头像
     *
     * @param context
     * @param avatar
     * @return RequestBody
     */

    public static RequestBody buildAvatar(Context context, File avatar) {
        Map<String, File> params = new HashMap<>();
        // The single entry keyed avatar becomes the multipart field name, and the file is sent as
        // octet-stream under its own file name.
        params.put("avatar", avatar);
        return buildFileRequestBody(context, params);
    }


    /**
     * 获取验证码
     *
     * @param context
     * @param phone             手机号
     * @param countryTele       国际电话区号
     * @param type              类型（选填）
     * @return RequestBody
     */
    public static RequestBody buildCode(Context context, String phone, String countryTele, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("telephone_int_code", countryTele);
        // type is the only optional field, so a call with type "" sends just telephone and
        // telephone_int_code.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        return buildRequestBody(context, params);
    }

    /**
     * 验证码登录
     *
     * @param context
     * @param phone             手机号
     * @param countryTele       国际电话区号
     * @param code              验证码
     * @return RequestBody
     */
    public static RequestBody buildCodeLogin(Context context, String phone, String countryTele, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("telephone_int_code", countryTele);
        params.put("code", code);
        // sources is fixed at "3" here, as in the other login, register and WeChat binding
        // builders. Builders such as buildCreateOrder, buildPayOrder and buildRefund fix it at "1"
        // instead.
        params.put("sources", "3");
        return buildRequestBody(context, params);
    }

    /**
     * 密码登录
     *
     * @param context
     * @param phone    手机号
     * @param password 登录密码
     * @return RequestBody
     */
    public static RequestBody buildPwdLogin(Context context, String phone, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        // Unlike the code-based login, no telephone_int_code is sent with the password login.
        params.put("password", password);
        params.put("sources", "3");
        return buildRequestBody(context, params);
    }

    /**
     * 手机号检测
     *
     * @param context
     * @param phone             手机号
     * @param countryTele       国际电话区号
     * @param code              验证码
     * @param sources           来源（选填）
     * @return RequestBody
     */
    public static RequestBody buildCheckPhone(Context context, String phone, String countryTele, String code, String sources) {
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("telephone_int_code", countryTele);
        params.put("code", code);
        // Here sources is caller-supplied and optional rather than fixed, so an empty argument
        // drops the field entirely.
        if (!TextUtils.isEmpty(sources)) {
            params.put("sources", sources);
        }

        return buildRequestBody(context, params);
    }

    /**
     * 注册
     *
     * @param context
     * @param phoneNumber       手机号
     * @param code              验证码
     * @param topUserId         推荐人的user_id
     * @param wxCode            微信CODE
     * @param countryTele       国际电话区号
     * @return RequestBody
     */
    public static RequestBody buildRegister(Context context, String phoneNumber, String code, String topUserId, String wxCode, String countryTele) {
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phoneNumber);
        params.put("code", code);
        // All six fields are put with no empty checks. An absent referrer or WeChat code is still
        // sent as whatever the caller passed, including an empty string.
        params.put("top_user_id", topUserId);
        params.put("wx_code", wxCode);
        params.put("telephone_int_code", countryTele);
        params.put("sources", "3");
        return buildRequestBody(context, params);
    }

    /**
     * 推荐人检测
     *
     * @param context
     * @param invitationCode
     * @return RequestBody
     */
    public static RequestBody buildCheckInviter(Context context, String invitationCode) {
        Map<String, String> params = new HashMap<>();
        // The invitation code goes under the generic code field, the same name the
        // verification-code builders use for SMS codes.
        params.put("code", invitationCode);

        return buildRequestBody(context, params);
    }

    /**
     * 添加收货地址
     *
     * @param context
     * @param provinceId     省ID
     * @param cityId         市ID
     * @param regionId       区ID
     * @param address        收货地址
     * @param receiver       收件人
     * @param receiverPhone  收件人手机
     * @param defaultAddress 是否为默认地址
     * @param addressId      地址ID（选填）
     * @return RequestBody
     */
    public static RequestBody buildAddAddressParam(Context context,
                                                   String provinceId,
                                                   String cityId,
                                                   String regionId,
                                                   String address,
                                                   String receiver,
                                                   String receiverPhone,
                                                   String defaultAddress,
                                                   String addressId) {
        Map<String, String> params = new HashMap<>();
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("district", regionId);
        params.put("address", address);
        params.put("contact_name", receiver);
        params.put("contact_phone", receiverPhone);
        // defaultAddress is passed through as a string; the encoding of the flag is left to the
        // caller.
        params.put("is_default", defaultAddress);
        if (!TextUtils.isEmpty(addressId)) {
            // The camel-case key addressId differs from the snake_case names around it.
            // buildDeleteAddress uses the same key.
            params.put("addressId", addressId);
        }
        return buildRequestBody(context, params);
    }

    /**
     * 修改订单收货地址
     *
     * @param context
     * @param provinceId    省ID
     * @param cityId        市ID
     * @param regionId      区ID
     * @param address       收货地址
     * @param receiver      收件人
     * @param receiverPhone 收件人手机
     * @param orderId       订单ID
     * @return RequestBody
     */
    public static RequestBody buildAddAddressModify(Context context,
                                                    String provinceId,
                                                    String cityId,
                                                    String regionId,
                                                    String address,
                                                    String receiver,
                                                    String receiverPhone,
                                                    String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("province", provinceId);
        params.put("city", cityId);
        params.put("district", regionId);
        params.put("address", address);
        params.put("contact_name", receiver);
        params.put("contact_phone", receiverPhone);
        // Shares the six address fields with buildAddAddressParam but ties them to order_id
        // instead of an address id, and sends no is_default.
        params.put("order_id", orderId);
        return buildRequestBody(context, params);
    }

    /**
     * 删除收货地址
     *
     * @param context
     * @param address_id 地址ID
     * @return RequestBody
     */
    public static RequestBody buildDeleteAddress(Context context,
                                                 String address_id) {
        Map<String, String> params = new HashMap<>();
        params.put("addressId", address_id);
        return buildRequestBody(context, params);
    }

    /**
     * 查询SKU
     *
     * @param context
     * @param attr
     * @param spuId
     * @return RequestBody
     */
    public static RequestBody buildRequestSku(Context context,
                                              String attr,
                                              String spuId,
                                              String jsonMoonCakeInfos,
                                              String type,
                                              String exchangeId) {
        Map<String, String> params = new HashMap<>();
        params.put("attr", attr);
        params.put("spu", spuId);
        // All five fields are put with no empty checks, so an unused moon_cake_code,
        // buy_message_type or exchange_product_id is still sent with the caller's value.
        params.put("moon_cake_code", jsonMoonCakeInfos);
        params.put("buy_message_type", type);
        params.put("exchange_product_id", exchangeId);

        return buildRequestBody(context, params);
    }

    /**
     * 查询数据
     *
     * @param context
     * @param skuId
     * @param numbers
     * @return
     */
    public static RequestBody buildOrderData(Context context, String skuId, String numbers) {
        Map<String, String> params = new HashMap<>();
        // number and sku are both strings here; the quantity is not parsed or range-checked before
        // sending.
        params.put("number", numbers);
        params.put("sku", skuId);
        return buildRequestBody(context, params);
    }

    /**
     * 加入购物车
     *
     * @param context
     * @param skuId
     * @param number
     * @param orderSource 选填
     * @return
     */
    public static RequestBody buildCartAddData(Context context, String skuId, String number, String orderSource) {
        Map<String, String> params = new HashMap<>();
        params.put("sku_id", skuId);
        params.put("number", number);
        // order_source is sent only when given. buildCreateOrder, buildShareGoods, buildFlashShare
        // and this method use the same optional field name.
        if (!TextUtils.isEmpty(orderSource)) {
            params.put("order_source", orderSource);
        }

        return buildRequestBody(context, params);
    }

    /**
     * 下单
     *
     * @param context
     * @param skuId
     * @param number
     * @param personName  联系人
     * @param personPhone 联系电话
     * @param address     详细地址
     * @return
     */
    public static RequestBody buildCreateOrder(Context context,
                                               String skuId,
                                               String number,
                                               String personName,
                                               String personPhone,
                                               String address,
                                               String province,
                                               String city,
                                               String area,
                                               String redPacketAmount,
                                               String msg,
                                               String couponIds,
                                               String orderSources) {
        Map<String, String> params = new HashMap<>();
        params.put("sku", skuId);
        params.put("number", number);
        params.put("contact_name", personName);
        params.put("contact_phone", personPhone);
        // address joins the region strings and the detailed address by plain concatenation with no
        // separators. For example, province "P", city "C", area "A" and address "5 Road" give
        // "PCA5 Road". A null part appears as the text "null", because Java string concatenation
        // converts it.
        params.put("address", province + city + area + address);
        // The same region values are also sent separately, so the body carries both the joined
        // string and the parts.
        params.put("province", province);
        params.put("city", city);
        params.put("district", area);
        // use_red_packet is always put, unlike remark and coupon_id below.
        params.put("use_red_packet", redPacketAmount);
        //选填
        if (!TextUtils.isEmpty(msg)) {
            params.put("remark", msg);
        }
        //选填
        if (!TextUtils.isEmpty(couponIds)) {
            params.put("coupon_id", couponIds);
        }

        // The fixed sources value sits between the optional fields, but its position has no effect
        // on the body because HashMap order decides the field order.
        params.put("sources", "1");
        if (!TextUtils.isEmpty(orderSources)) {
            params.put("order_source", orderSources);
        }

        return buildRequestBody(context, params);
    }

    /**
     * 取消订单
     * @param context
     * @param orderItemId
     * @param orderNo
     * @param immortalOrderId
     * @return
     */
    public static RequestBody buildRequestCancelOrder(Context context,
                                                      String orderItemId,
                                                      String orderNo,
                                                      String immortalOrderId) {

        Map<String, String> params = new HashMap<>();
        // Each id goes to its own field: orderItemId to "o_item_id", orderNo to "no" and
        // immortalOrderId to "id". Any mix may be empty, and an all-empty call sends an empty
        // form.
        if (!TextUtils.isEmpty(orderItemId)) {
            params.put("o_item_id", orderItemId);
        }

        if (!TextUtils.isEmpty(orderNo)) {
            params.put("no", orderNo);
        }

        if (!TextUtils.isEmpty(immortalOrderId)) {
            params.put("id", immortalOrderId);
            // sources accompanies only the id field. A cancel by o_item_id or no alone sends no
            // sources.
            params.put("sources", "1");
        }
        return buildRequestBody(context, params);
    }

    /**
     * 申请退款
     *
     * @param context
     * @param orderId     订单ID
     * @param reasonType  原因类型
     * @param description 说明
     * @return
     */
    public static RequestBody buildRefund(Context context, String orderId, String reasonType, String description) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("reason_type", reasonType);
        // description is sent under the key reason, not description.
        params.put("reason", description);
        params.put("sources", "1");

        return buildRequestBody(context, params);
    }

    /**
     * 意见反馈
     *
     * @param context
     * @param type          类型
     * @param description   说明
     * @param feedbackImgs 图片地址
     * @param orderCode    订单号（选填）
     * @return
     */
    public static RequestBody buildFeedBack(Context context, String type, String description, String feedbackImgs, String orderCode) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("description", description);
        // img_urls carries the single string the caller built from the image addresses; no joining
        // happens here.
        params.put("img_urls", feedbackImgs);
        if (!TextUtils.isEmpty(orderCode)) {
            params.put("order_no", orderCode);
        }


        return buildRequestBody(context, params);
    }

    public static RequestBody buildShippingData(Context context, String skuId,
                                                String quantity, String province, String city, String district, String addressId, String redPacket, String couponIds) {
        Map<String, String> params = new HashMap<>();
        params.put("sku", skuId);
        // Shares sku, number and the region fields with buildCreateOrder but sends no combined
        // address string and no contact fields.
        params.put("number", quantity);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        // 红包
        params.put("use_red_packet", redPacket);
        //优惠卷
        if (!TextUtils.isEmpty(couponIds)) {
            params.put("coupon_id", couponIds);
        }
        //上传地址Id
        if (!TextUtils.isEmpty(addressId)) {
            // The address id goes out as user_address_id, a different key from the addressId used
            // by the address builders.
            params.put("user_address_id", addressId);
        }

        return buildRequestBody(context, params);
    }

    /*确认收货
     *******/
    public static RequestBody buildConfirmOrder(Context context, String orderId) {
        Map<String, String> params = new HashMap<>();
        // buildConfirmOrder, buildRemindOrder, buildCheckNewPackage and orderRefundApplyInfo all
        // produce the same one-field order_id body.
        params.put("order_id", orderId);


        return buildRequestBody(context, params);
    }

    /*提醒发货
     *******/
    public static RequestBody buildRemindOrder(Context context, String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        return buildRequestBody(context, params);
    }

    /**
     * 支付接口
     * @param context
     * @param orderId  订单ID
     * @param payType  支付方式
     * @return
     */
    public static RequestBody buildPayOrder(Context context, String orderId, String payType) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // payType is passed through as a string; its allowed values are not checked here.
        params.put("pay_type", payType);
        params.put("sources", "1");
        return buildRequestBody(context, params);
    }

    /**
     * 商品评价
     * @param context
     * @param orderId //订单ID
     * @param expressScore //物流评分
     * @param serviceScore //服务评分
     * @param productsCommentJson
     * @return
     */
    public static RequestBody buildEvaluate(Context context, String orderId,
                                            int expressScore,
                                            int serviceScore,
                                            String productsCommentJson) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // The int scores become decimal text by concatenation with an empty string, so 5 is sent
        // as "5". No range check limits them.
        params.put("express_star", expressScore + "");
        params.put("service_star", serviceScore + "");
        // platform is fixed to android on every evaluation, whatever the caller passes.
        params.put("platform", "android");
        // products_comment_json is sent as one form value without parsing or validation, so the
        // caller must supply it already serialised.
        params.put("products_comment_json", productsCommentJson);
        return buildRequestBody(context, params);
    }

    /**
     * 领取优惠券
     * @param context
     * @param couponidId
     * @return
     */
    public static RequestBody buildReceiveCoupon(Context context, String couponidId) {
        Map<String, String> params = new HashMap<>();
        // The coupon id is sent under the generic id key.
        params.put("id", couponidId);

        return buildRequestBody(context, params);
    }

    /**
     * 提交笔记
     * @param context
     * @param filePaths    文件地址
     * @param title        标题
     * @param content      内容
     * @param topicId      话题id
     * @param productSpuId 商品spuId
     * @return
     */
    public static RequestBody buildSubmitNote(Context context, String filePaths, String title, String content, String topicId, String productSpuId) {
        Map<String, String> params = new HashMap<>();
        // file_url takes the single string passed as filePaths; this builder uploads no file
        // content.
        params.put("file_url", filePaths);
        params.put("title", title);
        params.put("content", content);
        params.put("topic_id", topicId);
        params.put("product_spu_id", productSpuId);

        return buildRequestBody(context, params);
    }

    /**
     * 自定义页面
     * @param context
     * @param moduleType  模块类型（选填）
     * @param id          id（选填）
     * @param sources     来源标识（选填）
     * @return
     */
    public static RequestBody customPage(Context context, String moduleType, String id, String sources) {
        Map<String, String> params = new HashMap<>();
        // Every field is optional, so a call with three empty arguments yields an empty form body.
        if (!TextUtils.isEmpty(moduleType)) {
            params.put("module_type", moduleType);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(sources)) {
            params.put("sources", sources);

        }
        return buildRequestBody(context, params);
    }

    public static RequestBody buildFlash(Context context, String toRemind, String groupId, String spuId) {
        Map<String, String> params = new HashMap<>();
        // All three fields are required and passed through as given, null included.
        params.put("to_remind", toRemind);
        params.put("group_id", groupId);
        params.put("spu_id", spuId);

        return buildRequestBody(context, params);
    }

    public static RequestBody buildUplevel(Context context, String levelUpType) {
        Map<String, String> params = new HashMap<>();
        // level_up_type is sent as given with no check on its value.
        params.put("level_up_type", levelUpType);

        return buildRequestBody(context, params);
    }

    /**
     * @param context
     * @param orderId
     * @return
     */
    public static RequestBody buildCheckNewPackage(Context context, String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        return buildRequestBody(context, params);
    }

    /**
     * @param context
     * @param code
     * @return
     */
    public static RequestBody buildUnused(Context context, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        // The code is paired with the fixed sources "1", unlike buildCheckInviter, which sends
        // code alone.
        params.put("sources", "1");

        return buildRequestBody(context, params);
    }

    /**
     * 更改密码
     * @param context
     * @param password
     * @param code
     * @param phone
     * @param countryTele
     * @return
     */
    public static RequestBody buildChangePwd(Context context, String password, String code, String phone, String countryTele) {
        Map<String, String> params = new HashMap<>();
        // The new password, verification code and phone fields are all put unconditionally.
        params.put("password", password);
        params.put("code", code);
        params.put("telephone", phone);
        params.put("telephone_int_code", countryTele);

        return buildRequestBody(context, params);
    }

    /**
     * 更换绑定微信
     * @param context
     * @param wxCode     微信code
     * @param code       验证码
     * @param countryTele 国际电话区号
     * @param phone      手机号
     * @return
     */
    public static RequestBody buildChangeWx(Context context, String wxCode, String code,
                                            String countryTele, String phone) {
        Map<String, String> params = new HashMap<>();
        // This overload takes four strings and sends the rebinding fields. The two-argument
        // buildChangeWx further down sends only wechat_name, and Java chooses between the two by
        // argument count.
        params.put("wx_code", wxCode);
        params.put("code", code);
        params.put("telephone_int_code", countryTele);
        params.put("telephone", phone);

        return buildRequestBody(context, params);
    }

    /**
     * 绑定微信
     * @param context
     * @param phone       手机号
     * @param code        验证码
     * @param countryTele 国际电话区号
     * @param wxCode      微信code
     * @return
     */
    public static RequestBody buildBindingWx(Context context, String phone, String code, String countryTele, String wxCode) {
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("code", code);
        params.put("telephone_int_code", countryTele);
        params.put("wx_code", wxCode);
        // Binding shares the fields of buildChangeWx but adds the fixed sources "3".
        params.put("sources", "3");
        return buildRequestBody(context, params);
    }

    /**
     * 按手机号搜索
     * @param context
     * @param word
     * @return
     */
    public static RequestBody buildSearchPhone(Context context, String word) {
        Map<String, String> params = new HashMap<>();
        // The search word is sent as telephone; it is not checked to look like a phone number.
        params.put("telephone", word);
        return buildRequestBody(context, params);
    }

    /**
     * @param context
     * @param orderId
     * @return
     */

    public static RequestBody orderRefundApplyInfo(Context context, String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        return buildRequestBody(context, params);
    }

    /**
     * 分享商品
     * @param context
     * @param sku
     * @param goodsId  id
     * @return
     */
    public static RequestBody buildShareGoods(Context context, String sku, String goodsId, String orderSource) {
        Map<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        // The goods id goes under the generic id key, next to sku.
        params.put("sku", sku);
        if (!TextUtils.isEmpty(orderSource)) {
            params.put("order_source", orderSource);
        }
        return buildRequestBody(context, params);
    }

    /**
     * @param context
     * @param noteUserId
     * @return
     */

    public static RequestBody buildShareNoteUser(Context context, String noteUserId) {
        Map<String, String> params = new HashMap<>();
        // note_user_id is required and put even when empty.
        params.put("note_user_id", noteUserId);

        return buildRequestBody(context, params);
    }

    /**
     * 提交回复
     * @param context
     * @param content  内容
     * @param postId   帖子id
     * @param parentId
     * @param toUserId
     * @return
     */
    public static RequestBody buildSubmitReply(Context context, String content, String postId, String parentId, String toUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("post_id", postId);
        // ref_reply_id and ref_user_id are each optional and independent, so a reply can name a
        // parent reply, a user, both or neither.
        if (!TextUtils.isEmpty(parentId)) {
            params.put("ref_reply_id", parentId);
        }
        if (!TextUtils.isEmpty(toUserId)) {
            params.put("ref_user_id", toUserId);
        }

        return buildRequestBody(context, params);
    }

    /**
     * @param context
     * @param wechatName 微信名
     * @return
     */
    public static RequestBody buildChangeWx(Context context, String wechatName) {
        Map<String, String> params = new HashMap<>();
        // Sends only the display name, with no verification code, unlike the four-argument
        // overload.
        params.put("wechat_name", wechatName);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildFlashShare(Context context, String igpId, String orderSource) {
        Map<String, String> params = new HashMap<>();
        // igp_id is always put; only order_source is optional.
        params.put("igp_id", igpId);
        if (!TextUtils.isEmpty(orderSource)) {
            params.put("order_source", orderSource);
        }

        return buildRequestBody(context, params);
    }

    public static RequestBody buildLogin(Context context, String wxCode) {
        Map<String, String> params = new HashMap<>();
        params.put("wx_code", wxCode);
        // Login by WeChat code alone, with the same fixed sources "3" as the phone logins.
        params.put("sources", "3");

        return buildRequestBody(context, params);
    }

    public static RequestBody buildBindCard(Context context, String idCardName, String idCardNo, String bankName, String bankCardNo) {
        Map<String, String> params = new HashMap<>();
        // The identity-card fields are each dropped when empty, while bank_name and bankcard_no
        // are always put.
        if (!TextUtils.isEmpty(idCardName)) {
            params.put("idcard_name", idCardName);
        }
        if (!TextUtils.isEmpty(idCardNo)) {
            params.put("idcard_no", idCardNo);
        }
        params.put("bank_name", bankName);
        params.put("bankcard_no", bankCardNo);

        return buildRequestBody(context, params);
    }

    public static RequestBody buildNoteReplyDel(Context context, String postId, String replyId) {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", postId);
        // Both post_id and reply_id are required and put as given.
        params.put("reply_id", replyId);

        return buildRequestBody(context, params);
    }

    public static RequestBody buildIdAttest(Context context, File idCardFront, File idCardBack) {
        Map<String, File> params = new HashMap<>();
        // Two entries give a multipart body with two file parts. Because the map is a HashMap, the
        // order of the front and back parts in the body is not fixed.
        params.put("idcard_front", idCardFront);
        params.put("idcard_back", idCardBack);
        return buildFileRequestBody(context, params);
    }

    /**
     * @param context
     * @param topicId 话题id
     * @return
     */
    public static RequestBody buildTopicShareData(Context context, String topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildCommonShare(Context context, String mpLink, String shareThumbUrl, String shareTitle) {
        Map<String, String> params = new HashMap<>();
        // mp_link is always sent; the thumbnail and title are each added only when non-empty.
        params.put("mp_link", mpLink);
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            params.put("share_thumb_url", shareThumbUrl);
        }

        if (!TextUtils.isEmpty(shareTitle)) {
            params.put("share_title", shareTitle);
        }

        return buildRequestBody(context, params);
    }

    /*申请售后
     ********/
    public static RequestBody buildApplyRefundGold(Context context,
                                                   String orderItemId,
                                                   String refundAmount,
                                                   int refundReasonType,
                                                   int refundType,
                                                   String refundFee,
                                                   String receiverName,
                                                   String receiverPhone,
                                                   String address,
                                                   String refundRemark,
                                                   String imgUrl,
                                                   String productSkuId) {
        Map<String, String> applyRefundGold = new HashMap<>();
        applyRefundGold.put("order_item_id", orderItemId);
        applyRefundGold.put("refund_amount", refundAmount);
        // The two int codes become decimal strings with String.valueOf, so refund_reason_type 2 is
        // sent as "2".
        applyRefundGold.put("refund_reason_type", String.valueOf(refundReasonType));
        applyRefundGold.put("refund_type", String.valueOf(refundType));
        applyRefundGold.put("refund_fee", refundFee);
        //需要填写地址
        if (!TextUtils.isEmpty(receiverName)) {
            applyRefundGold.put("receiver_name", receiverName);
        }
        if (!TextUtils.isEmpty(receiverPhone)) {
            applyRefundGold.put("receiver_telephone", receiverPhone);
        }
        if (!TextUtils.isEmpty(address)) {
            applyRefundGold.put("receiver_address", address);
        }

        if (!TextUtils.isEmpty(refundRemark)) {
            // The remark is sent under reason, the same key buildRefund uses for its description.
            applyRefundGold.put("reason", refundRemark);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            applyRefundGold.put("img_url", imgUrl);
        }

        if (!TextUtils.isEmpty(productSkuId)) {
            applyRefundGold.put("product_sku_id", productSkuId);
        }

        return buildRequestBody(context, applyRefundGold);
    }

    public static RequestBody modifyProductAmount(Context context, String cartItemId, String finalNumber) {
        Map<String, String> params = new HashMap<>();
        // Each field is dropped when empty, so an empty finalNumber sends only cart_item_id.
        if (!TextUtils.isEmpty(cartItemId)) {
            params.put("cart_item_id", cartItemId);
        }
        if (!TextUtils.isEmpty(finalNumber)) {
            params.put("final_number", finalNumber);
        }
        return buildRequestBody(context, params);
    }

    public static RequestBody modifyProductAttr(Context context, String cartItemId, String modifySkuId) {
        Map<String, String> params = new HashMap<>();
        // This if has no braces, so it guards only the put on the next line; the modify_sku_id
        // check below is independent.
        if (!TextUtils.isEmpty(cartItemId))
            params.put("cart_item_id", cartItemId);
        if (!TextUtils.isEmpty(modifySkuId)) {
            params.put("modify_sku_id", modifySkuId);
        }
        return buildRequestBody(context, params);
    }

    public static RequestBody recordChecked(Context context, String ids) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(ids)) {
            // ids is one string in whatever list format the caller chose; it is not split or
            // checked.
            params.put("checked_cart_item_ids", ids);
        }

        return buildRequestBody(context, params);
    }

    public static RequestBody deleteProduct(Context context, String ids) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(ids)) {
            // An empty ids yields an empty form body rather than an error.
            params.put("cart_item_ids", ids);
        }

        return buildRequestBody(context, params);
    }

    public static RequestBody buildSubmitExpress(Context context, String expressCompanyId, String expressOrderId, String
            afterOrderId, String afterSaleImgUrl) {
        Map<String, String> params = new HashMap<>();
        // Argument order differs from field order. afterOrderId, the third argument, becomes
        // after_sale_id, and expressCompanyId, the first, becomes express_name.
        params.put("after_sale_id", afterOrderId);
        params.put("express_no", expressOrderId);
        params.put("express_name", expressCompanyId);
        params.put("img_url", afterSaleImgUrl);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildCancelApply(Context context, String afterId) {
        Map<String, String> params = new HashMap<>();
        // Only after_sale_id is sent, put even when empty.
        params.put("after_sale_id", afterId);
        return buildRequestBody(context, params);
    }

    /**
     * This method and orderCalculate2 build the same two fields.
     */
    public static RequestBody orderCalculate(Context context, String jsonSkus, String initStatus) {
        Map<String, String> params = new HashMap<>();
        // jsonSkus is forwarded as one string without parsing, so its JSON shape is the caller's
        // responsibility.
        params.put("buy_sku_list", jsonSkus);
        params.put("init_status", initStatus);
        return buildRequestBody(context, params);
    }

    public static RequestBody orderCalculate2(Context context, String jsonSkus, String initStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("buy_sku_list", jsonSkus);
        params.put("init_status", initStatus);
        return buildRequestBody(context, params);
    }

    /**
     * @param context
     * @param userId 用户id
     * @param money 金额
     * @param payType 支付方式
     * @return
     */
    public static RequestBody buildRedEnvelope(Context context, String userId, String money, String payType) {
        Map<String, String> params = new HashMap<>();
        // userId, money and payType are all put unconditionally, and money is not parsed or
        // range-checked.
        params.put("user_id", userId);
        params.put("money", money);
        params.put("pay_type", payType);

        // The fixed sources "1" matches the value used by the pay and order builders.
        params.put("sources", "1");
        return buildRequestBody(context, params);
    }

    public static RequestBody receiveFullCoupon(Context context, String fullCouponId) {
        Map<String, String> params = new HashMap<>();
        // full_coupon_id is required and put as given.
        params.put("full_coupon_id", fullCouponId);
        return buildRequestBody(context, params);
    }

    public static RequestBody syncPayInfo(Context context, String payId) {
        Map<String, String> params = new HashMap<>();
        // pay_id is put even when empty or null.
        params.put("pay_id", payId);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildNoteAttention(Context context, String targetId, int toFollow, int alwaysShowFollow) {
        Map<String, String> params = new HashMap<>();
        params.put("follow_user_id", targetId);
        // The int flags become decimal text by concatenation with an empty string, so 1 is sent as
        // "1".
        params.put("to_follow", "" + toFollow);
        params.put("always_show_follow", "" + alwaysShowFollow);

        return buildRequestBody(context, params);
    }

    public static RequestBody buildAllFollowed(Context context, String targetId) {
        Map<String, String> params = new HashMap<>();
        // Sends only follow_user_id, without the to_follow flag that buildNoteAttention adds.
        params.put("follow_user_id", targetId);
        return buildRequestBody(context, params);
    }

    public static RequestBody orderProductApply(Context context, String orderItemId, String productSpuId) {
        Map<String, String> params = new HashMap<>();
        // Both fields are optional, so either id alone or neither may be sent.
        if (!TextUtils.isEmpty(orderItemId)) {
            params.put("o_item_id", orderItemId);
        }
        if (!TextUtils.isEmpty(productSpuId)) {
            params.put("product_spu_id", productSpuId);
        }
        return buildRequestBody(context, params);
    }

    public static RequestBody buildShareLive(Context context, String roomId) {
        Map<String, String> params = new HashMap<>();
        // room_id is required and put as given.
        params.put("room_id", roomId);

        return buildRequestBody(context, params);
    }

    public static RequestBody generateOrderReceipt(Context context, String orderId) {
        Map<String, String> params = new HashMap<>();
        // orderId is optional here, unlike the other order_id builders, so an empty id yields an
        // empty form.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        }

        return buildRequestBody(context, params);
    }

    public static RequestBody presellReturnCouponReceive(Context context, String returnCouponId) {
        Map<String, String> params = new HashMap<>();
        // return_coupon_id is put even when empty.
        params.put("return_coupon_id", returnCouponId);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildNoteCollect(Context context, String noteId, int ifCollect) {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", noteId);
        // ifCollect is sent as decimal text with no range check.
        params.put("to_collect", "" + ifCollect);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildTopicApply(Context context, String topicName) {
        Map<String, String> params = new HashMap<>();
        // The topic name is sent as given, with no length or content check.
        params.put("topic_name", topicName);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildHotBrandShare(Context context, String brandId, String type) {
        Map<String, String> params = new HashMap<>();
        // brand_id and type are each optional; both empty gives an empty form.
        if (!TextUtils.isEmpty(brandId)) {
            params.put("brand_id", brandId);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        return buildRequestBody(context, params);
    }

    /**
     * 帖子置顶
     * @param context
     * @param noteId
     * @param ifTop
     * @return
     */
    public static RequestBody buildNoteTop(Context context, String noteId, int ifTop) {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", noteId);
        // ifTop is sent as decimal text with no range check.
        params.put("to_top", "" + ifTop);
        return buildRequestBody(context, params);
    }

    /**
     * 申请提现
     * @param context
     * @param userBankCardId
     * @param amount
     * @param actualAmount
     * @return
     */
    public static RequestBody buildWithdrawal(Context context, String userBankCardId, String amount, String actualAmount) {
        Map<String, String> params = new HashMap<>();
        params.put("card_id", userBankCardId);
        params.put("amount", amount);
        // actualAmount is sent next to the requested amount; no relation between the two is
        // checked here.
        params.put("actual_amount", actualAmount);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildNoteLike(Context context, String noteId, int ifLike) {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", noteId);
        // ifLike is sent as decimal text with no range check, as with the collect and top flags.
        params.put("to_like", "" + ifLike);
        return buildRequestBody(context, params);
    }

    public static RequestBody buildNoteDelete(Context context, String noteId) {
        Map<String, String> params = new HashMap<>();
        // Deletion sends only post_id.
        params.put("post_id", noteId);

        return buildRequestBody(context, params);
    }

    /**
     * @param context
     * @param systemLotteryId
     * @return
     */
    public static RequestBody systemLotteryExchange(Context context, String systemLotteryId) {
        Map<String, String> params = new HashMap<>();
        // system_lottery_id is required and put as given.
        params.put("system_lottery_id", systemLotteryId);
        return buildRequestBody(context, params);
    }

    /**
     * 根据文件名推断 MediaType，推断不出时使用 application/octet-stream
     * @param fileName 文件名
     * @return
     */
    private static MediaType getMediaType(String fileName) {
        // guessContentTypeFromName looks only at the name's extension and returns null when it has
        // no mapping for it.
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        // isEmpty treats that null and an empty string alike, so a name whose extension is unknown
        // gets application/octet-stream.
        return MediaType.parse(TextUtils.isEmpty(contentType) ? "application/octet-stream" : contentType);
    }

    /**
     * 多文件上传，跳过不存在或不是文件的项
     * @param files    图片文件
     * @param pathType 上传文件类型
     * @return
     */
    public static RequestBody buildFormRequestBody(@NonNull List<File> files, String pathType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM is set before any part is added, and parts keep the order in which they are added.
        builder.setType(MultipartBody.FORM);
        for (File file : files) {
            // Missing paths and directories are skipped silently. A list holding only such entries
            // still produces a body, containing just path_type.
            if (file.exists() && file.isFile()) {
                // Unlike buildFileRequestBody, each part's media type comes from getMediaType, so
                // it follows the file's extension.
                RequestBody formPic = RequestBody.create(getMediaType(file.getName()), file);
                // Every accepted file uses the same field name pic[], giving one repeated field
                // with one part per file in list order.
                builder.addFormDataPart("pic[]", file.getName(), formPic);
            }
        }
        // path_type is added last and unconditionally, which keeps the multipart body from ever
        // having zero parts.
        builder.addFormDataPart("path_type", pathType);
        return builder.build();
    }
}
