/*
 * A video controller with no layout of its own and orientation following turned off, so the player
 * does not rotate the screen. What it shows comes only from the components added to it.
 */
package com.norvenex.yuela.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * The controller of the list videos: it holds the components added to it (the item's
 * {@link PrepareView}) and keeps the screen in portrait when the player goes full screen.
 */
public class PortraitWhenFullScreenController extends BaseVideoController {

    public PortraitWhenFullScreenController(@NonNull Context context) {
        this(context, null);
    }

    public PortraitWhenFullScreenController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setEnableOrientation(false);
    }

    @Override
    protected int getLayoutId() {
        // Returns no layout id; the controller has no views of its own.
        return 0;
    }
}
