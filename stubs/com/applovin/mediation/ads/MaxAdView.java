// Stand-in for the AppLovin MAX SDK's MaxAdView: an empty banner view; no ad network here, so nothing fills it.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
    }

    /**
     * Schedules nothing, unlike the SDK's banner auto-refresh.
     */
    public void startAutoRefresh() {
    }
}
