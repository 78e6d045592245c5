/*
 * Binds buy-record entries from the goods detail into rows showing the entry number, nickname,
 * payment date text, purchase text and a circular avatar. The image loader and context come from
 * the caller, and every avatar load goes through them.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

/*接龙适配器*/
public class SolitaireAdapter extends BaseQuickAdapter<GoodsDetailBean.BuyRecordBean.ListBean,BaseViewHolder> {

        private ImageLoader imageLoader;
        private Context context;
        public SolitaireAdapter(int layoutResId, List<GoodsDetailBean.BuyRecordBean.ListBean> data, ImageLoader imageLoader,Context context) {
            super(layoutResId, data);

            this.imageLoader = imageLoader;
            this.context = context;

        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.BuyRecordBean.ListBean item) {

            helper.setText(R.id.tv_no, item.getNo());
            String nickName = item.getNickname();
            // Names longer than six characters are cut to their first four plus an ellipsis, e.g.
            // "abcdefgh" becomes "abcd…". Names of up to six characters, and empty or null names,
            // are passed through as they are.
            if (!TextUtils.isEmpty(nickName)&&nickName.length()>6){
                helper.setText(R.id.tv_nickname,nickName.substring(0,4)+"…");
            }else {
                helper.setText(R.id.tv_nickname, item.getNickname());
            }
            helper.setText(R.id.tv_date, item.getPay_date_format());
            helper.setText(R.id.tv_num, item.getBuy_text());
            ImageView avatar = helper.getView(R.id.iv_avatar);

            // The avatar URL is drawn as a circle into iv_avatar using the stored context.
            imageLoader.loadImage(context, CustomImageConfig.builder().url(item.getAvatar())
                    .isCircle(true)
                    .imageView(avatar).build());

        }
    }
