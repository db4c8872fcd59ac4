// Stand-in for the BannerViewPager library (not served by a registry): the app's code uses it only
// as the type of a view in a layout, so it is a plain container of its children.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BannerViewPager<T> extends RelativeLayout {
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
