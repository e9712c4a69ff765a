// Stand-in for the ad SDK's AdSize, which is not served: only the size that the free app asks for.
package com.google.android.gms.ads;

public final class AdSize {

    /** A banner as wide as the screen, its height following the screen's. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
