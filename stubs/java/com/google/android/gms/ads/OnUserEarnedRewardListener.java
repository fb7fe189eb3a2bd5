// Stand-in for Google Mobile Ads (play-services-ads, not served): rewarded-ad reward listener; never called here.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
