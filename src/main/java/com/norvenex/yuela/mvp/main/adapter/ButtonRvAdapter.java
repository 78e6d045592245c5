/*
 * Binds navigation buttons, each a title and an icon loaded with Glide, giving every button's root
 * view one fifth of the screen width.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ButtonRvAdapter extends BaseQuickAdapter<MainInfoNew.Navigation, BaseViewHolder> {

    // rv data
    private List<MainInfoNew.Navigation> data;
    private Context context;

    public ButtonRvAdapter(Context context, int layoutResId, @Nullable List<MainInfoNew.Navigation> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfoNew.Navigation item) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Integer division: a 1080px screen gives 216px per button, so five buttons fill one
        // screen width.
        params.width = App.SCREEN_WIDTH / 5;
        helper.getView(R.id.ll_root).setLayoutParams(params);
        helper.setText(R.id.tv, item.getTitle());
        Glide.with(context).load(item.getThumb())
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.bg_placeholder_round)
                .into((ImageView) helper.getView(R.id.iv));
    }

    /**
     * The same 11dp for every position.
     */
    public int setMarginsLeft(int pos) {
        return CommonUtils.convertDIP2PX(context, 11);
    }

    /**
     * The last button gets 11dp; the others get the space left after two 11dp edges and five 45dp
     * icons, split into four gaps. At density 3 on 1080px: (1080 - 66 - 675) / 4 = 84px after
     * integer truncation.
     */
    public int setMarginsRight(int pos) {
        if (pos == data.size() - 1) {
            return CommonUtils.convertDIP2PX(context, 11);
        } else {
            return (App.SCREEN_WIDTH - CommonUtils.convertDIP2PX(context, 11) * 2 - CommonUtils.convertDIP2PX(context, 45) * 5) / 4;
        }
    }
}
