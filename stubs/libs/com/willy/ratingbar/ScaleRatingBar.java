// Stand-in for com.github.williamyyu:SimpleRatingBar (ScaleRatingBar), which no registry here
// serves: the rating bar whose filled stars are drawn a little larger.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starScale = 1.1f;
    }
}
