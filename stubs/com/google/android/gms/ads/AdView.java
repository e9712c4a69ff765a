// Stand-in for the ad SDK's AdView, which is not served, and no ad service is reached from here: a
// plain view that a layout can inflate, marking the banner's place while a request is loading.
// No ad ever arrives, so a request stays loading until the view is destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        setBackgroundColor(Color.LTGRAY);
    }

    public boolean isLoading() {
        return loading;
    }

    public void destroy() {
        loading = false;
        setBackgroundColor(Color.TRANSPARENT);
    }
}
