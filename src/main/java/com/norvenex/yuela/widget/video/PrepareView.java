/*
 * Cover component for the player: a full-size, center-cropped thumbnail with a centred start
 * image, built in code. Once attach() supplies the ControlWrapper, a tap anywhere on the cover
 * starts playback; before that, taps do nothing. The player calls onPlayStateChanged, which shows
 * the cover only when idle and raises it above the other components. The other callbacks are
 * empty. Callers fill both images through the getters.
 */
package com.norvenex.yuela.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The cover of a video before it plays: a thumbnail and a start button; a tap starts playback. It
 * hides itself while the video plays and comes back when the player is idle.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    private final ImageView mThumb;
    private final ImageView mStartPlay;
    private ControlWrapper controlWrapper;

    public PrepareView(@NonNull Context context) {
        this(context, null);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartPlay = new ImageView(context);
        // Added second so it draws over the thumbnail.
        addView(mStartPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.start();
            }
        });
    }

    public ImageView getmThumb() {
        return mThumb;
    }

    public ImageView getmStartPlay() {
        return mStartPlay;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Kept for the click listener, which null-checks it because the view can be tapped before
        // attach.
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Every state other than idle hides the cover, including preparing and error.
        setVisibility(playState == VideoView.STATE_IDLE ? VISIBLE : GONE);
        if (playState == VideoView.STATE_IDLE) {
            // Raised so components added after it do not cover it while idle.
            bringToFront();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
