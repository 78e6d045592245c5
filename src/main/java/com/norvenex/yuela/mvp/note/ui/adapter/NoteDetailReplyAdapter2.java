/*
 * Binds a two-level reply list for a note's detail screen: each group row is a top-level reply,
 * and its child rows are that reply's nested replies, capped at two. Group and child views are
 * inflated once and reused through a holder kept in the view's tag, and every bind rewrites all
 * text, colors, tags and listeners, because a recycled view still holds the previous row's values.
 * Avatars load through the injected ImageLoader as circles. Identity labels are shown by a fresh
 * TagAdapter built on each bind. Clicks are passed to a ReplyActionListener, which has to be set
 * before any row can be clicked.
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

public class NoteDetailReplyAdapter2 extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference, not copied: group positions index straight into this list, and each
     * group's children are read from its ref_reply_list.
     */
    private List<NoteDetailReplyBean> replies;
    /**
     * The click handlers call this without a null check, so it must be set through
     * setReplyActionListener before any row or child can be clicked.
     */
    private ReplyActionListener listener;
    private ImageLoader imageLoader;

    public void setReplyActionListener(ReplyActionListener listener) {
        this.listener = listener;
    }

    public NoteDetailReplyAdapter2(Context context, List<NoteDetailReplyBean> replies, ImageLoader ImageLoader) {
        this.context = context;
        this.replies = replies;
        this.imageLoader = ImageLoader;
    }

    @Override
    public int getGroupCount() {
        return replies.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (replies.get(groupPosition).getRef_reply_list() == null) {
            return 0;
        }
        // At most two nested replies are shown per group
        if (replies.get(groupPosition).getRef_reply_list().size() > 2) {
            return 2;
        }
        return replies.get(groupPosition).getRef_reply_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return replies.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return replies.get(groupPosition).getRef_reply_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return this.getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ReplyGroupViewHolder groupHolder = null;
        // A null convertView means nothing can be recycled, so the row is inflated and its holder
        // is stored in the tag. Otherwise the holder already stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.note_detail_reply_item, parent, false);
            groupHolder = new ReplyGroupViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ReplyGroupViewHolder) convertView.getTag();
        }
        groupHolder.nicknameView.setText(replies.get(groupPosition).getNickname());
        groupHolder.timeView.setText(replies.get(groupPosition).getCreated_at());
        // A reply with is_deleted equal to 1 gets the light grey #CCCCCC and all others get
        // #333333. Both branches set a color so that a recycled row never keeps a grey left over
        // from a deleted reply.
        if (replies.get(groupPosition).getIs_deleted() == 1) {
            groupHolder.contentView.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            groupHolder.contentView.setTextColor(Color.parseColor("#333333"));
        }
        groupHolder.contentView.setText(replies.get(groupPosition).getContent());

        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageView(groupHolder.avatarView)
                .url(replies.get(groupPosition).getAvatar())
                .isCircle(true)
                .build());

        // The anonymous TagAdapter below needs a final reference to the holder, so that it can
        // inflate each tag against this row's flow layout.
        final ReplyGroupViewHolder finalHolder = groupHolder;
        // A new adapter is built on every bind from this reply's identity list. Each label is a
        // TextView inflated against the flow layout without being attached, and the flow layout
        // then adds the returned view itself.
        TagAdapter identityTagAdapter = new TagAdapter<NoteDetailReplyBean.IdentityListBean>
                (replies.get(groupPosition).getIdentity_list()) {
            @Override
            public View getView(FlowLayout parent, int position, NoteDetailReplyBean.IdentityListBean NoteDetailReplyBean) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.note_detail_tag_item, finalHolder.identityTags, false);
                if (NoteDetailReplyBean instanceof NoteDetailReplyBean.IdentityListBean) {
                    tv.setText(NoteDetailReplyBean.getIdentity_name());
                }
                return tv;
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
        groupHolder.identityTags.setAdapter(identityTagAdapter);

        // Tapping anywhere on the group row reports the group position together with its reply
        // bean.
        groupHolder.rootLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                listener.onGroupReplyClick(groupPosition, replies.get(groupPosition));
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ReplyChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.note_detail_reply_item2, parent, false);
            holder = new ReplyChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ReplyChildViewHolder) convertView.getTag();
        }

        // Captured as final so that the two click handlers further down report this exact nested
        // reply, even after the row's view is rebound.
        final NoteDetailReplyBean.RefReplyListBean refReply = replies.get(groupPosition).getRef_reply_list().get(childPosition);

        String nickname = refReply.getNickname();
        String ref_nickname = refReply.getRef_nickname();

        // The reply-to line shows only when both names are present; otherwise it is hidden and the
        // nickname is shown alone.
        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(ref_nickname)) {
            holder.replyToView.setVisibility(View.VISIBLE);
            holder.refNicknameView.setVisibility(View.VISIBLE);
            // A name longer than 4 characters keeps its first 3 and gets "..." added: "abcdefg"
            // shows as "abc...". A name of exactly 4 characters is shown whole.
            if (nickname.length() > 4) {
                holder.nicknameView.setText(nickname.substring(0, 3) + "...");
            } else {
                holder.nicknameView.setText(nickname);
            }

            if (ref_nickname.length() > 4) {
                holder.refNicknameView.setText(ref_nickname.substring(0, 3) + "...");
            } else {
                holder.refNicknameView.setText(ref_nickname);
            }
            holder.timeView.setText(refReply.getCreated_at());
        } else {
            holder.replyToView.setVisibility(View.GONE);
            holder.refNicknameView.setVisibility(View.GONE);
            holder.nicknameView.setText(nickname);
            holder.timeView.setText(refReply.getCreated_at());
        }

        // The avatar, deleted color and content below read the same nested entry as refReply,
        // through group and child position.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageView(holder.avatarView)
                .url(replies.get(groupPosition).getRef_reply_list().get(childPosition).getAvatar())
                .isCircle(true)
                .build());

        if (replies.get(groupPosition).getRef_reply_list().get(childPosition).getIs_deleted() == 1) {
            holder.contentView.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            holder.contentView.setTextColor(Color.parseColor("#333333"));
        }
        holder.contentView.setText(replies.get(groupPosition).getRef_reply_list().get(childPosition).getContent());

        final ReplyChildViewHolder finalHolder = holder;
        // Same pattern as the group row, using the nested reply's own identity list type.
        TagAdapter tagAdapter = new TagAdapter<NoteDetailReplyBean.RefReplyListBean.IdentityListBeans>
                (refReply.getIdentity_list()) {
            @Override
            public View getView(FlowLayout parent, int position, NoteDetailReplyBean.RefReplyListBean.IdentityListBeans refReplyListBeans) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.note_detail_tag_item, finalHolder.identityTags, false);
                if (refReplyListBeans instanceof NoteDetailReplyBean.RefReplyListBean.IdentityListBeans) {
                    tv.setText(refReplyListBeans.getIdentity_name());
                }
                return tv;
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
        holder.identityTags.setAdapter(tagAdapter);

        // Only the second child row shows deleteView. Because of the cap of two, that is the last
        // visible child whenever a reply has two or more nested replies.
        if (childPosition == 1) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }

        holder.contentView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only the child position and the nested bean are reported, not the group
                // position, so the receiver has to work from the bean.
                listener.onChildReplyClick(childPosition, refReply);
            }
        });

        holder.deleteView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                listener.onChildDeleteClick(childPosition, refReply);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's view lookups so that findViewById runs once per inflated view, not on
     * every bind.
     */
    private class ReplyGroupViewHolder {
        private RelativeLayout rootLayout;
        private ImageView avatarView;
        private TextView contentView;
        private TextView nicknameView;
        private TextView timeView;
        private TagFlowLayout identityTags;

        public ReplyGroupViewHolder(View view) {
            rootLayout = view.findViewById(R.id.item_root);
            avatarView = view.findViewById(R.id.avatar);
            contentView = view.findViewById(R.id.content);
            nicknameView = view.findViewById(R.id.nickname);
            timeView = view.findViewById(R.id.time);
            identityTags = view.findViewById(R.id.tags);
        }
    }

    /**
     * Child-row counterpart of the group holder. It adds the reply-to label, the second name and
     * deleteView, which is looked up by R.id.goods_to_service.
     */
    private class ReplyChildViewHolder {
        private ImageView avatarView;
        private TextView contentView;
        private TextView nicknameView;
        private TextView refNicknameView;
        private TextView timeView;
        private TagFlowLayout identityTags;
        private TextView replyToView;
        private TextView deleteView;

        public ReplyChildViewHolder(View view) {
            avatarView = view.findViewById(R.id.avatar);
            contentView = view.findViewById(R.id.content);
            nicknameView = view.findViewById(R.id.nickname);
            refNicknameView = view.findViewById(R.id.ref_nickname);
            timeView = view.findViewById(R.id.time);
            identityTags = view.findViewById(R.id.tags);
            replyToView = view.findViewById(R.id.reply_to);
            deleteView = view.findViewById(R.id.goods_to_service);
        }
    }

    /**
     * Gets group row taps, nested reply content taps and taps on the second child's deleteView.
     * Each call receives a position and the matching bean.
     */
    public interface ReplyActionListener {
        void onGroupReplyClick(int position, NoteDetailReplyBean groupItem);

        void onChildReplyClick(int position, NoteDetailReplyBean.RefReplyListBean childItem);

        void onChildDeleteClick(int position, NoteDetailReplyBean.RefReplyListBean childItem);
    }
}
