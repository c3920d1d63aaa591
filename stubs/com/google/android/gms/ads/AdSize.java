// Stand-in for the ad service's banner sizes: h is the standard banner.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize h = new AdSize();
}
