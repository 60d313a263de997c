// Stand-in for the Google Mobile Ads SDK's reward item interface; called members only.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
