// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of the Google Mobile
// Ads SDK: carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
