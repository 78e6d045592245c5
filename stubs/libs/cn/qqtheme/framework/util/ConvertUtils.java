// Stand-in for cn.qqtheme.framework:WheelPicker (ConvertUtils), which no registry here serves:
// dp to pixels.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {
    public static int toPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
