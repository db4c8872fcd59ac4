// Stand-in for LRecyclerView (the library is not served by a registry): a RecyclerView whose
// pull-to-refresh can be switched off; this stand-in draws no refresh header, so switching it
// off changes nothing.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class LRecyclerView extends RecyclerView {
    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }
}
