/*
 * Shows all replies to one note in a paged, expandable list and lets the user post, reply to, copy
 * and delete them. The note id arrives in the intent, and loadData() asks the presenter for the
 * page held in the page field. The presenter answers through showComments(), onCommentPosted(),
 * onCommentDeleted() and finishRefreshing(). Pull-to-refresh, a new post and a deletion all reset
 * page to 1, while load-more advances it; showComments() clears the list only on page 1. Two
 * dialog fields track the reply input dialog and the bottom action menu so the callbacks can
 * dismiss them.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.AllCommentContractView;
import com.norvenex.yuela.note.di.DaggerAllCommentComponent;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.note.presenter.AllCommentPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteDetailReplyAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.CommentDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class AllCommentActivity extends BaseActivity<AllCommentPresenter> implements AllCommentContractView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;

    @BindView(R.id.note_comment)
    ExpandableListView noteComment;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Taken from the app component in initData and passed to every adapter built in showComments.
     */
    private ImageLoader imageLoader;

    /**
     * Holds the latest reply input dialog; showReplyDialog replaces it on each call, and
     * onCommentPosted dismisses it.
     */
    private CommentDialog commentDialog;
    /**
     * The open action menu, or null once it has been dismissed; onCommentDeleted dismisses it
     * after a delete.
     */
    Dialog bottomDialog;

    private NoteDetailReplyAdapter commentAdapter;
    String noteId;
    private List<NoteDetailReplyBean> commentList;

    /**
     * 1-based page number sent with every load; each callback sets it before calling loadData().
     */
    private int page = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_comment;
    }

    /**
     * Sends the current noteId and page; the result arrives later in showComments().
     */
    private void loadData() {
        mPresenter.loadReplies(noteId, page);
    }

    /**
     * Builds the screen's component with this activity as the module argument and injects
     * mPresenter, which every loadData() call depends on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllCommentComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("评论");
        noteId = getIntent().getStringExtra("note_id");
        // The list and the image loader must exist before loadData(), because showComments()
        // appends to the list and passes the loader to the adapter.
        commentList = new ArrayList<>();
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        loadData();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves to the next page, so showComments() appends instead of clearing.
                page++;
                loadData();
            }
        });
        tvComment.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The bottom bar opens the input dialog with empty reply and user ids. The menu's
                // reply action differs by passing the chosen reply's ids.
                showReplyDialog("", "","说下你的想法吧~");
            }
        });
    }


    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A page-1 result replaces the list, and later pages are appended. The adapter is then rebuilt
     * over the whole list, and every group is expanded so nested replies show without a tap.
     */
    @Override
    public void showComments(List<NoteDetailReplyBean> data) {
        if (page == 1) {
            commentList.clear();
        }

        commentList.addAll(data);
        noteComment.setGroupIndicator(null);
        commentAdapter = new NoteDetailReplyAdapter(this, commentList, imageLoader);
        noteComment.setAdapter(commentAdapter);
        for (int m = 0; m < commentList.size(); m++) {
            noteComment.expandGroup(m);
        }
        // Tapping a top-level reply or a nested reply opens the same action menu, labelled with
        // that author's nickname as the reply hint. The "more" action only logs.
        commentAdapter.setListener(new NoteDetailReplyAdapter.OnReplyClickListener() {
            @Override
            public void onGroupReplyClick(int groupPos, NoteDetailReplyBean comment) {
                if (comment.getIs_deleted() != 1)    // 回复被删除后不显示菜单
                    showCommentMenu(comment.getCan_be_deleted(), comment.getContent(), comment.getReply_id(),
                            comment.getUser_id(), "回复\t" + comment.getNickname());
            }

            @Override
            public void onChildActionClick(int groupPos, NoteDetailReplyBean.RefReplyListBean comment) {
                Timber.d("查看更多" + comment.getReply_id());
            }

            @Override
            public void onChildContentClick(int groupPos, NoteDetailReplyBean.RefReplyListBean subComment) {
                if (subComment.getIs_deleted() != 1)
                    showCommentMenu(subComment.getCan_be_deleted(), subComment.getContent(), subComment.getReply_id(),
                            subComment.getUser_id(), "回复\t" + subComment.getNickname());
            }
        });
        // A batch shorter than 10 is taken as the last page. If page 3 returns 7 items, load-more
        // is turned off, and a full batch of 10 turns it back on. An empty batch also disables it.
        if (data.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }

    }

    /**
     * After a post the dialog closes and the list reloads from page 1, replacing what was shown.
     */
    @Override
    public void onCommentPosted() {
        if (commentDialog != null) commentDialog.dismiss();
        page = 1;
        loadData();
    }

    /**
     * Same reset as onCommentPosted, but for the action menu after a delete.
     */
    @Override
    public void onCommentDeleted() {
        if (bottomDialog != null) bottomDialog.dismiss();
        page = 1;
        loadData();
    }

    /**
     * Ends both the refresh and the load-more animations, since the caller does not say which one
     * started. The null check covers a call made after the views have been unbound.
     */
    @Override
    public void finishRefreshing() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * Passes the note id under the same "note_id" key that initData reads.
     */
    public static void start(Context context, String noteId) {
        Intent intent = new Intent(context, AllCommentActivity.class);
        intent.putExtra("note_id", noteId);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Each call creates and shows a new dialog and stores it in commentDialog. The send key
     * submits the trimmed text, while blank text only shows the hint as a message and leaves the
     * dialog open.
     */
    final void showReplyDialog(final String replyId, final String userId, String hint) {
        commentDialog = new CommentDialog(this, R.style.Theme_AppCompat_Dialog_Alert, hint);
        commentDialog.show();
        commentDialog.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = v.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        showMessage(v.getHint().toString());
                    } else {
                        submitReply(content, replyId, userId);
                    }
                    // Returning true consumes the send action; other actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Adds this screen's noteId to the text and target ids before handing them to the presenter.
     */
    private void submitReply(String content, String replyId, String userId) {
        mPresenter.submitReply(content, noteId, replyId, userId);
    }

    /**
     * 底部弹窗（回复、复制、删除）
     */
    private void showCommentMenu(
            final int canBeDeleted, final String content,
            final String replyId, final String userId, final String replyLabel) {

        // Delete is shown only when canBeDeleted is 1. Reply closes the menu and opens the input
        // dialog with this reply's ids, using the label as its hint.
        AppDialog.InitDialogView menuView = new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View rootView) {
                TextView tv_reply = rootView.findViewById(R.id.tv_reply);
                TextView tv_copy = rootView.findViewById(R.id.tv_copy);
                TextView tv_delete = rootView.findViewById(R.id.tv_delete);
                TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);

                if (canBeDeleted == 1) {
                    tv_delete.setVisibility(View.VISIBLE);
                } else {
                    tv_delete.setVisibility(View.GONE);
                }

                tv_reply.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        dialog.dismiss();
                        showReplyDialog(replyId, userId, replyLabel);
                    }
                });

                tv_copy.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        MyUtils.copyToClipboard(AllCommentActivity.this, content, "复制成功");
                        dialog.dismiss();
                    }
                });

                // Delete leaves the menu open; onCommentDeleted() is what closes it.
                tv_delete.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        mPresenter.deleteReply(replyId, noteId);
                    }
                });

                tv_cancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View dialogView) {
                        dialog.dismiss();
                    }
                });
            }

            // Clears the field so onCommentDeleted() won't touch a closed menu; each
            // showCommentMenu call assigns a fresh dialog.
            @Override
            public void onDismiss() {
                if (bottomDialog != null) {
                    bottomDialog.cancel();
                    bottomDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_comment_menu;
            }
        };
        bottomDialog = AppDialog.showBottomDialog(this, true, menuView);
    }
}
