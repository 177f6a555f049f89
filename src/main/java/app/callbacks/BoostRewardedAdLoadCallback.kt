/*
 * Rewarded-ad load callback that overrides nothing and keeps the base behaviour.
 */
package app.callbacks

class BoostRewardedAdLoadCallback : com.google.android.gms.ads.rewarded.RewardedAdLoadCallback()
