/*
 * Runs the notes screen: a two-page pager with tabs, a search icon and an add-note icon whose
 * visibility comes first from a stored int flag and later from event-bus messages. initData builds
 * the pages after the views are bound and opens on the second page. Tapping add-note while logged
 * in, or an "add_note" event, opens a popup offering pictures or video. Either choice runs the
 * picture selector, posts the selection as a sticky event tagged "select_pc" and starts
 * NoteIssueActivity, passing 1 after pictures and 2 after video. While the popup is open, the
 * activity window is dimmed to half alpha.
 */
package com.norvenex.yuela.mvp.note.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteView;
import com.norvenex.yuela.note.di.DaggerNoteComponent;
import com.norvenex.yuela.note.di.NoteComponent;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.note.presenter.NotePresenter;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteSearchActivity;
import com.norvenex.yuela.mvp.note.ui.adapter.FragmentViewPagerAdapter;
import com.norvenex.yuela.widget.NoScrollViewPager;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.CustomPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteFragment extends BaseFragment<NotePresenter> implements NoteView {
    @BindView(R.id.typeTab)
    XTabLayout typeTab;
    @BindView(R.id.vpTypeFragment)
    NoScrollViewPager vpTypeFragment;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivAddNote)
    ImageView ivAddNote;
    private FragmentViewPagerAdapter adapter;
    /**
     * Replaced on every popup build and set to null by that popup's dismiss listener, so it is
     * non-null only while a popup is open; the popup's button handlers read it at tap time.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Inflated on first use and then reused by every later popup.
     */
    private View popupView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the note Dagger component from the app component and this view, then injects this
        // fragment; this must happen before the injected members are used.
        NoteComponent.Builder builder = DaggerNoteComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to container here.
        return inflater.inflate(R.layout.activity_note, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Timber.d("initData");
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, llTop);
        List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.clear();
        mTitles.clear();
        mTitles.add("关注");
        mTitles.add("发现");
        // Page order follows mTitles, so index 0 is "关注", built as a NoteTypeFragment, and index 1
        // is "发现", built as a NoteFindFragment.
        for (String title : mTitles) {
            if (TextUtils.equals(title, "发现")) {
                mFragments.add(NoteFindFragment.newInstance(title));
            } else {
                mFragments.add(com.norvenex.yuela.mvp.note.ui.fragment.NoteTypeFragment.newInstance(title));
            }

        }

        // Uses the child fragment manager, so the page fragments are nested under this fragment;
        // the pager itself is also handed to the adapter.
        adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), vpTypeFragment, mFragments, mTitles);
        vpTypeFragment.setAdapter(adapter);
        typeTab.setupWithViewPager(vpTypeFragment);
        // Opens on index 1, the "发现" page.
        vpTypeFragment.setCurrentItem(1);
        // With two pages, a limit of 2 keeps both pages alive, so switching tabs does not recreate
        // either one.
        vpTypeFragment.setOffscreenPageLimit(2);
        //笔记右侧添加按钮是否显示
        if (DataHelper.getIntergerSF(getActivity(), "show_note_btn") == 1) {
            ivAddNote.setVisibility(View.VISIBLE);
        } else {
            ivAddNote.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A true payload opens the same popup as the add-note icon but skips the login check made in
     * onViewClicked; a false payload does nothing.
     */
    @Subscriber(tag = "add_note")
    public void addNote(boolean isShow) {
        if (isShow)
            showNoteTypePopup();
    }

    /**
     * true shows the add-note icon and false makes it INVISIBLE, which overrides whatever initData
     * chose from the stored flag.
     */
    @Subscriber(tag = "show_note_btn")
    public void isShowNoteBtn(boolean isShow) {
        if (isShow) {
            ivAddNote.setVisibility(View.VISIBLE);
        } else {
            ivAddNote.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Has the same effect as isShowNoteBtn under a second tag, so senders of either tag control
     * the one icon.
     */
    @Subscriber(tag = "show_note_btn2")
    public void isShowNoteBtn2(boolean isShow) {
        if (isShow) {
            ivAddNote.setVisibility(View.VISIBLE);
        } else {
            ivAddNote.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.ivSearch, R.id.ivAddNote})
    public void onViewClicked(View view) {
        // Taps that MyUtils.isDoubleClick reports as repeats are dropped before either branch
        // runs.
        if (MyUtils.isDoubleClick())
            return;
        // Both icons require a login; without one, LoginActivity is started instead.
        switch (view.getId()) {
            case R.id.ivSearch:
                if (MyUtils.isLogin()) {
                    NoteSearchActivity.start(getActivity(), "");
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }

                break;
            case R.id.ivAddNote:
                if (MyUtils.isLogin())
                    showNoteTypePopup();
                else
                    ArmsUtils.startActivity(LoginActivity.class);
                break;
        }
    }

    /**
     * Builds a new popup around the shared popupView on each call, wires its buttons, shows it and
     * dims the window; dismissing it restores the alpha and clears popupWindow.
     */
    private void showNoteTypePopup() {
        if (popupView == null)
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_content_type, null);
        popupWindow = CustomPopupWindow.builder()
                .contentView(popupView)

                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {

                        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
                        TextView tvPicture = contentView.findViewById(R.id.tvPicture);
                        TextView tvVideo = contentView.findViewById(R.id.tvVideo);
                        View ivClose = contentView.findViewById(R.id.ivClose);
                        // Close and cancel only dismiss; picture and video first open their
                        // gallery and then dismiss the popup.
                        ivClose.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tvPicture.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                openImageGallery();
                                popupWindow.dismiss();
                            }
                        });
                        tvVideo.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                openVideoGallery();
                                popupWindow.dismiss();
                            }
                        });
                    }
                }).build();
        // The dismiss listener is set after show and covers every way the popup closes, including
        // the four buttons.
        popupWindow.show();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full alpha set at the end of this method, so the window does not
                // stay dimmed after the popup closes.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
                if (popupWindow != null) {
                    popupWindow = null;
                }
            }
        });

        // Halves the alpha of the whole activity window while the popup is visible.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * 打开图片，选择
     */
    private void openImageGallery() {
        // Allows multiple selection of up to 9 images with a camera option, excludes GIF and BMP,
        // and turns on compression.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .maxSelectNum(9)
                .selectionMode(PictureConfig.MULTIPLE)
                .isGif(false)
                .isCompress(true)
                .isBmp(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        //这里用的粘性发送，接收地方用粘性
                        EventBus.getDefault().postSticky(result, "select_pc");
                        // The activity is started only after the list is posted; the video path
                        // uses the same tag but passes 2.
                        NoteIssueActivity.start(getActivity(), 1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * 打开视频，选择
     */
    private void openVideoGallery() {
        // If a non-empty stored value is not a number, Float.valueOf throws NumberFormatException
        // here before the gallery opens.
        String videoSize = DataHelper.getStringSF(getActivity(), "video_size");
        if (!TextUtils.isEmpty(videoSize)) {
            float size = Float.valueOf(videoSize);
            Timber.d("视频大小》》》》" + size);
        }
        // Allows a single video from the gallery with no camera; the record limit is 10 * 60 = 600
        // seconds.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .isCamera(false)
                .videoQuality(0)
                .recordVideoSecond(10 * 60)//秒
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Uses the same sticky tag as the picture path; the int passed to
                        // NoteIssueActivity is 2 instead of 1.
                        EventBus.getDefault().postSticky(result, "select_pc");
                        NoteIssueActivity.start(getActivity(), 2);

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * The event's int goes straight to setCurrentItem, so 0 selects "关注" and 1 selects "发现"; there
     * is no range check here.
     */
    @Subscriber(tag = "view_index_note")
    public void selectViewType(int viewId) {
        vpTypeFragment.setCurrentItem(viewId);

    }

}
