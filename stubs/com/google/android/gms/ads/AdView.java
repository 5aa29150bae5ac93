// Stand-in for the Google Mobile Ads banner view, an ad service that is not rebuilt here: an empty
// view that layouts can hold and the splash binding can show or hide.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
