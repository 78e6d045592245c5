/*
 * Feeds an ExpandableListView of note replies. Each top-level reply in the constructor's list is a
 * group, and the entries of its ref_reply_list are that group's children. getGroupView and
 * getChildView inflate a row or reuse one, keep its views in a holder stored as the view tag, then
 * fill in the name, the time, greyed or normal content, a round avatar through the shared
 * ImageLoader, and a TagFlowLayout of identity names. Taps are not handled here but passed to the
 * OnReplyClickListener given to setListener, which must be set before any row is tapped because
 * the click handlers call it directly.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.flowlayout.TagAdapter;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

/**
 * 笔记回复二级评论列表
 */
public class NoteDetailReplyAdapter extends BaseExpandableListAdapter{
    /**
     * The adapter keeps the caller's list itself rather than a copy, so changes the caller makes
     * to it appear once the adapter is notified.
     */
    private Context context;
    private List<NoteDetailReplyBean> replies;
    private ImageLoader imageLoader;
    public NoteDetailReplyAdapter(Context context, List<NoteDetailReplyBean> replies, ImageLoader imageLoader) {
        this.context = context;
        this.replies = replies;
        this.imageLoader = imageLoader;
    }
    @Override
    public int getGroupCount() {
        return replies.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null list and an empty list both give zero children, so such a group has no child
        // rows; otherwise the count is the list size.
        if (replies.get(groupPosition).getRef_reply_list() == null){
            return 0;
        }
        if (replies.get(groupPosition).getRef_reply_list().size()>0){
            return replies.get(groupPosition).getRef_reply_list().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return replies.get(groupPosition);
    }

    /**
     * Indexes straight into the group's ref_reply_list; the list view only asks for child
     * positions below getChildrenCount, which is zero when that list is null.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return  replies.get(groupPosition).getRef_reply_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are the positions themselves; getCombinedChildId packs the group and child ids into one
     * long that is kept distinct from group ids.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition,childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reuses convertView when one is given: the holder built on first inflation is kept in the
     * view's tag, so findViewById runs once per row view, not on every bind.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.expandablelistview_group_note_detail,parent,false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.nickname.setText(replies.get(groupPosition).getNickname());
        holder.time.setText(replies.get(groupPosition).getCreated_at());
        // Both colours are set on every bind because a reused row keeps the colour of the reply it
        // showed before; is_deleted == 1 gives light grey (#CCCCCC), and any other value gives
        // dark grey (#333333).
        if (replies.get(groupPosition).getIs_deleted() == 1){
            holder.content.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            holder.content.setTextColor(Color.parseColor("#333333"));
        }
        // Content is trimmed before display, so getContent must return non-null text for every
        // reply.
        holder.content.setText(replies.get(groupPosition).getContent().trim());
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageView(holder.avatar)
                .url(replies.get(groupPosition).getAvatar())
                .isCircle(true)
                .build());
        // holder is reassigned above, so the anonymous TagAdapter cannot capture it; this copy
        // never changes and can be captured.
        GroupViewHolder holderRef = holder;
        // A new TagAdapter is built on every bind from this reply's identity_list, so the flow
        // layout shows the tags of the reply now bound to the row, not those of the row's previous
        // reply.
        TagAdapter<NoteDetailReplyBean.IdentityListBean> adapter = new TagAdapter<NoteDetailReplyBean.IdentityListBean>(replies.get(groupPosition).getIdentity_list()) {
            @Override
            public View getView(FlowLayout parent, final int position, NoteDetailReplyBean.IdentityListBean s) {
                // Each tag is inflated against the row's flow layout to get matching layout
                // params, but attachToRoot is false, so it is not added here.
                TextView mTag = (TextView) LayoutInflater.from(context).inflate(R.layout.note_flowlayout_item,holderRef.tagLayout,false);
                if (s instanceof NoteDetailReplyBean.IdentityListBean){
                    mTag.setText(((NoteDetailReplyBean.IdentityListBean) s).getIdentity_name());
                }
                return mTag;
            }
            // Both selection callbacks only defer to TagAdapter's own behaviour.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        holder.tagLayout.setAdapter(adapter);

        holder.container.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // groupPosition is captured at bind time, and each bind sets a fresh listener, so
                // a recycled row reports the group it currently shows.
                listener.onGroupReplyClick(groupPosition,replies.get(groupPosition));

            }
        });







        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.expandablelistview_child_note_detail,parent,false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder)convertView.getTag();
        }
        // The child bean is read once here and captured by the click listeners below; the avatar,
        // colour and content steps look the same bean up again through the list.
        final NoteDetailReplyBean.RefReplyListBean refReplyListBean = replies.get(groupPosition).getRef_reply_list().get(childPosition);
        String nickName = refReplyListBean.getNickname();
        String refNickName = refReplyListBean.getRef_nickname();
        // The reply label and reference name are shown only when both names are present;
        // otherwise they are hidden and the nickname is shown alone.
        if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(refNickName)){
            holder.refLabel.setVisibility(View.VISIBLE);
            holder.refNickname.setVisibility(View.VISIBLE);
            // A name longer than four characters is cut to its first three characters plus an
            // ellipsis, so "abcdefg" (7) becomes "abc..." while "abcd" (4) is shown whole;
            // refNickName follows the same rule.
            if (nickName.length()>4){
                holder.nickname.setText(nickName.substring(0,3) + "...");
            }else {
                holder.nickname.setText(nickName);
            }
            if (refNickName.length() > 4){
                holder.refNickname.setText(refNickName.substring(0,3) + "...");
            }else {
                holder.refNickname.setText(refNickName);
            }
            holder.time.setText(refReplyListBean.getCreated_at());
        }else {
            holder.refLabel.setVisibility(View.GONE);
            holder.refNickname.setVisibility(View.GONE);
            // In this branch the nickname is shown in full, however long it is.
            holder.nickname.setText(nickName);
            holder.time.setText(refReplyListBean.getCreated_at());
        }


        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageView(holder.avatar)
                .url(replies.get(groupPosition).getRef_reply_list().get(childPosition).getAvatar())
                .isCircle(true)
                .build());

        // Uses the same deleted-or-normal colour rule as the group row, applied to the child
        // reply.
        if (replies.get(groupPosition).getRef_reply_list().get(childPosition).getIs_deleted() == 1){
            holder.content.setTextColor(Color.parseColor("#CCCCCC"));
        }else {
            holder.content.setTextColor(Color.parseColor("#333333"));
        }
        holder.content.setText(replies.get(groupPosition).getRef_reply_list().get(childPosition).getContent().trim());
        // This final copy of the holder lets the anonymous tag adapter capture it, as in
        // getGroupView.
        final  ChildViewHolder holderRef = holder;
        //标签
        TagAdapter<NoteDetailReplyBean.RefReplyListBean.IdentityListBeans> adapter = new TagAdapter<NoteDetailReplyBean.RefReplyListBean.IdentityListBeans>(refReplyListBean.getIdentity_list()) {
            @Override
            public View getView(FlowLayout parent, int position, NoteDetailReplyBean.RefReplyListBean.IdentityListBeans identityListBeans) {
                TextView mTag = (TextView) LayoutInflater.from(context).inflate(R.layout.note_flowlayout_item,holderRef.tagLayout,false);
                if (identityListBeans instanceof NoteDetailReplyBean.RefReplyListBean.IdentityListBeans){
                    mTag.setText(identityListBeans.getIdentity_name());

                }
                return mTag;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        // Setting a new adapter on each bind replaces any tags left from the reply this recycled
        // row showed before.
        holder.tagLayout.setAdapter(adapter);


//子评论回复
        holder.content.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only childPosition is passed, not groupPosition, so the position alone does not
                // say which group was tapped; the bean is passed with it.
                listener.onChildContentClick(childPosition,refReplyListBean);
            }
        });

        holder.replyView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reports the same child position and bean as a content tap; only the callback
                // differs.
                listener.onChildActionClick(childPosition,refReplyListBean);
            }
        });









        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable, which the ExpandableListView requires before
        // it will deliver child clicks.
        return true;
    }
    /**
     * Null until setListener is called; each click handler in this adapter calls it without a null
     * check.
     */
    private OnReplyClickListener listener;
    public void setListener(OnReplyClickListener listener){
        this.listener = listener;
    }

    /**笔记列表评论事件*/
    public interface OnReplyClickListener{



            //群组评论
            void onGroupReplyClick(int position, NoteDetailReplyBean replyBean);
            //二级评论内容，用来切换一级评论
            void onChildContentClick(int position, NoteDetailReplyBean.RefReplyListBean buBean);
            //子评论操作
            void onChildActionClick(int position, NoteDetailReplyBean.RefReplyListBean buBean);
    }





    /**
     * Holds the group row's views, looked up once per inflated row; container is the tap target
     * for the whole reply.
     */
    private class GroupViewHolder{
        private RelativeLayout container;
        private ImageView avatar;
        private TextView content;
        private TextView nickname;
        private TextView time;
        private TagFlowLayout tagLayout;


        public GroupViewHolder(View item){
            container = item.findViewById(R.id.container);
            avatar = item.findViewById(R.id.avatar);
            content = item.findViewById(R.id.content);
            nickname = item.findViewById(R.id.nickname);
            time = item.findViewById(R.id.time);
            tagLayout = item.findViewById(R.id.tag_layout);
        }
    }

    /**
     * Holds the child row's views; nickname_ref and ref_label are the reply-to parts, hidden when
     * either name is missing, and reply_view is the action tap target.
     */
    private class ChildViewHolder{
        private ImageView avatar;
        private TextView content;
        private TextView nickname;
        private TextView refNickname;
        private TextView time;
        private TagFlowLayout tagLayout;
        private TextView refLabel;
        private TextView replyView;

        public ChildViewHolder(View item){
            avatar = item.findViewById(R.id.avatar);
            content = item.findViewById(R.id.content);
            nickname = item.findViewById(R.id.nickname);
            refNickname = item.findViewById(R.id.nickname_ref);
            time = item.findViewById(R.id.time);
            tagLayout = item.findViewById(R.id.tag_layout);
            refLabel = item.findViewById(R.id.ref_label);
            replyView = item.findViewById(R.id.reply_view);
        }


    }
}
