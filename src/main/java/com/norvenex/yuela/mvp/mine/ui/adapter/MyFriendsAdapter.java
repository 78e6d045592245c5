/*
 * Shows a sectioned friends list. Header rows hold the inviter and normal rows hold invitees, each
 * with a nickname, a labelled friendship time and a circular avatar. The section adapter sends
 * header rows to convertHeader, which calls convertInviter, and normal rows to convert, which
 * calls convertInvitee. Each method casts the row to MyFriendsBaseBean and fills the row only when
 * the wrapped object has the matching bean type.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.MyFriendsBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class MyFriendsAdapter extends BaseSectionQuickAdapter {
    /**
     * Kept for the image loader calls, which need a context for every avatar load.
     */
    private final Context context;
    private final ImageLoader imageLoader;


    public MyFriendsAdapter(Context context, int headResId, int layoutResId, List<MyFriendsBaseBean> data) {
        super(headResId, data);
        // The header layout id goes to the super constructor while layoutResId is passed to
        // setNormalLayout.
        this.setNormalLayout(layoutResId);
        this.context = context;

        // Built once per adapter from the passed context and reused for every avatar.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        // Every normal row is treated as an invitee. The cast throws if the data holds anything
        // other than MyFriendsBaseBean.
        convertInvitee(helper, (MyFriendsBaseBean) item);
    }

    protected void convertInviter(BaseViewHolder helper, MyFriendsBaseBean item) {
        // If the item is null or wraps something other than an inviter, nothing is set and the row
        // keeps its earlier content.
        if (item != null && item.getObject() instanceof MyFriendsBean.InviterBean) {

            helper.setText(R.id.tvContactName, ((MyFriendsBean.InviterBean) item.getObject()).getNickname());
            // The created_at value is appended unformatted after a fixed label.
            helper.setText(R.id.tvInviteTime, "建立好友时间:" + ((MyFriendsBean.InviterBean) item.getObject()).getCreated_at());
            // The tvDianZan view is shown only when the inviter's showTip flag is true, and hidden
            // otherwise.
            helper.setVisible(R.id.tvDianZan, ((MyFriendsBean.InviterBean) item.getObject()).isShowTip());
            ImageView IvHead = (ImageView) helper.getView(R.id.IvHead);
            // Only header rows set this fixed icon. Invitee rows leave IvHead as the layout
            // defines it.
            IvHead.setImageResource(R.drawable.ic_level);

            ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
            // The avatar is cropped to a circle, and avatar_def is shown while loading and when
            // the load fails.
            imageLoader.loadImage(context, CustomImageConfig.builder()
                    .errorPic(R.drawable.avatar_def)
                    .placeholder(R.drawable.avatar_def)
                    .imageView(ivAvatar)
                    .isCircle(true)
                    .url(((MyFriendsBean.InviterBean) item.getObject()).getAvatar()).build());
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, SectionEntity item) {
        // Header rows are cast the same way as normal rows, so header entries must also be
        // MyFriendsBaseBean instances.
        convertInviter(helper, (MyFriendsBaseBean) item);
    }

    protected void convertInvitee(BaseViewHolder helper, MyFriendsBaseBean item) {
        // Fills the row only for a non-null item wrapping an InviteeListBean. Other items leave
        // the row unchanged.
        if (item != null && item.getObject() instanceof MyFriendsBean.InviteeListBean) {
            helper.setText(R.id.tvContactName, ((MyFriendsBean.InviteeListBean) item.getObject()).getNickname());
            helper.setText(R.id.tvInviteTime, "建立好友时间:" + ((MyFriendsBean.InviteeListBean) item.getObject()).getCreated_at());

            // Uses the same circular avatar request as the inviter row, without the tip or the
            // head icon.
            ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
            imageLoader.loadImage(context, CustomImageConfig.builder()
                    .errorPic(R.drawable.avatar_def)
                    .placeholder(R.drawable.avatar_def)
                    .imageView(ivAvatar)
                    .isCircle(true)
                    .url(((MyFriendsBean.InviteeListBean) item.getObject()).getAvatar()).build());
        }
    }
}
