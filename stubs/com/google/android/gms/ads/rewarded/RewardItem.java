/*
 * Stand-in for the Google Mobile Ads SDK (not served here): RewardItem
 * (com.google.android.gms.ads.rewarded.RewardItem), the reward item handed to the reward callbacks. The app reads
 * nothing of it.
 */
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
