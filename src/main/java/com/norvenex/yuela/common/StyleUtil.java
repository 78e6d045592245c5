/*
 * Toggles a TextView between an active look, with white text on drawable_30, and an inactive look,
 * with color_333333 text on drawable_31. One variant also changes whether the view is enabled.
 */
package com.norvenex.yuela.common;

import android.content.Context;
import android.widget.TextView;

import com.norvenex.yuela.R;

public class StyleUtil {
    /**
     * Sets the enabled state together with the look, so in the false branch the view stops
     * performing clicks.
     */
    public static void setTextViewEnabled(Context context, TextView textView, boolean enabled) {
        if(enabled){
            textView.setEnabled(true);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_30));
        }else{
            textView.setEnabled(false);
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_31));
        }
    }

    /**
     * Changes only the text color and background and leaves the enabled state as it was. Click
     * handling is therefore unaffected, and the caller can still react to taps in the inactive
     * look.
     */
    public static void setTextViewEnabledClick(Context context, TextView textView, boolean enabled) {
        if(enabled){
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_30));
        }else{
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackground(context.getResources().getDrawable(R.drawable.drawable_31));
        }
    }

}
