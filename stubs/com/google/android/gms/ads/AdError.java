// Stand-in for com.google.android.gms.ads.AdError of the Google Mobile Ads SDK: carries nothing.
package com.google.android.gms.ads;

public class AdError {
}
