/*
 * Loads and shows app-open full-screen ads, and also watches every activity in the app through the
 * activity and process lifecycle callbacks that the constructor registers. The activity callbacks
 * keep track of the latest started or resumed activity, and showAdIfAvailable uses that activity
 * as the host for the ad. fetchAd loads one ad into appOpenAd. When the loaded ad arrives while
 * the splash activity is the context given to setContext, and AdsManager allows immediate splash
 * ads (type 0), the ad is shown at once. After a dismissal or a failed show, the ad is dropped, a
 * new load starts and the listener's dismissAds is called; isShowingAd, LoadFail and appOpenAd are
 * public state shared with callers.
 */
package com.cyrivia.callcolor.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.screen.call_screen.activity.CallFullScreenActivity2;
import com.cyrivia.callcolor.screen.splash.SplashActivity;
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre;
import com.cyrivia.callcolor.utils.Constants;
import com.cyrivia.callcolor.utils.Utils;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Holds at most one loaded ad. Non-null is exactly what isAdAvailable reports as ready, and it
     * is nulled after dismissal or a failed show so that the next fetchAd loads another.
     */
    public AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application myApplication;
    /**
     * Becomes true only in onAdShowedFullScreenContent and false again on dismissal.
     * showAdIfAvailable checks it to avoid showing over an ad already on screen.
     */
    public boolean isShowingAd = false;
    /**
     * Public flag: set to true when a load fails and back to false once an ad is shown.
     */
    public boolean LoadFail = false;
    /**
     * Set through setContext. The load callbacks test whether it is the splash activity to choose
     * the splash behaviour, and paid-event tracking receives it as well.
     */
    private Context mContext = null;
    /**
     * Updated on each activity start and resume. showAdIfAvailable displays the ad on this
     * activity.
     */
    private Activity currentActivity;
    private OpenAdsListener mOpenAdsListener = null;
    public interface OpenAdsListener {
        void dismissAds();
    }

    /**
     * Both registrations are needed: the activity callbacks feed currentActivity and the
     * orientation lock, and the process observer receives ON_START, whose handler is empty.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void setContext(Context context) {
        Log.d("88888888888", "setContext");
        this.mContext = context;
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    @Override
    public void onActivityPreStarted(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /**
     * Returns early when an ad is already held. A load still in flight does not count, so two
     * calls made before the first load finishes start two loads. Any exception thrown while the
     * request is built or started is caught and printed.
     */
    public void fetchAd() {
        try {
            if (isAdAvailable()) {
                Log.d("88888888888", "onAdLoadedgggg: " + (mContext instanceof SplashActivity));
                return;
            }
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    Log.d("88888888888", "onAdLoadedd: " + (mContext instanceof SplashActivity));
                    appOpenAd = ad;
                    // An immediate show happens only for the splash context with splash ads on and
                    // type 0. mContext is cleared first, so later loads do not trigger this show
                    // again until setContext is called again.
                    if (mContext instanceof SplashActivity && AdsManager.INSTANCE.isShowSplashAds()) {
                        if (AdsManager.INSTANCE.getTypeShowSplashAds() == 0) {
                            mContext = null;
                            showAdIfAvailable();
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("88888888888", "onAdFailedToLoad :" + (mContext instanceof SplashActivity));
                    LoadFail = true;
                    // A failure during splash calls dismissAds, the same signal as a closed ad.
                    if (mContext instanceof SplashActivity) {
                        mOpenAdsListener.dismissAds();
                    }
                }
            };
            AdRequest request = getAdRequest();
            // The splash ad unit is used only on the first day; later launches use the returning-user unit
            String adUnitId = FirstOpenSharePre.INSTANCE.isFirstDayLaunch(myApplication)
                    ? myApplication.getResources().getString(R.string.call_theme_ads_open_splash_id)
                    : myApplication.getResources().getString(R.string.call_theme_open_id_ru);
            AppOpenAd.load(myApplication, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only when no ad is on screen, an ad is held, and the session's open-ad click count is
     * below AdsManager's per-user maximum. For example, with a maximum of 3 and a count of 3 the
     * else branch runs: the listener is notified, and fetchAd is called if no ad is showing.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable() && AdsManager.INSTANCE.getCurrentOpenAdClickEventCount() < AdsManager.INSTANCE.getMaxAdClickEventCountForOneSessionPerUser()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The ad is nulled before fetchAd, so isAdAvailable is false and a new load
                    // actually starts. The last-show time is stored in seconds.
                    appOpenAd = null;
                    AdsManager.INSTANCE.setAdsType(Constants.TYPE_ADS_OPEN);
                    AdsManager.INSTANCE.setLastTimeShowAds(System.currentTimeMillis() / 1000);
                    fetchAd();
                    isShowingAd = false;
                    mOpenAdsListener.dismissAds();
                    AdsManager.INSTANCE.setReadyShowOpenAds(true);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The ad that failed is dropped before fetchAd(), as on dismissal, so another
                    // one loads. isShowingAd is left unchanged.
                    appOpenAd = null;
                    fetchAd();
                    mOpenAdsListener.dismissAds();
                    AdsManager.INSTANCE.setReadyShowOpenAds(true);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    LoadFail = false;
                    isShowingAd = true;
                    // The ready flag stays false while the ad is on screen and is set back to true
                    // by both dismissal and show failure.
                    AdsManager.INSTANCE.setReadyShowOpenAds(false);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Raises the count compared in showAdIfAvailable, so enough clicks in one
                    // session stop further open ads.
                    AdsManager.INSTANCE.setCurrentOpenAdClickEventCount(AdsManager.INSTANCE.getCurrentOpenAdClickEventCount() + 1);
                    Utils.INSTANCE.setTrackAdClickEvent(myApplication, "open", "", "");
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    // Integer division of micros: 1,500,000 micros logs as 1.
                    Log.d("555555555", "open:  " + adValue.getValueMicros() / 1000000 + "   " + adValue.getCurrencyCode());
                    Utils.INSTANCE.setTrackAdRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
                    Utils.INSTANCE.setTrackPaidAdEvent(mContext, adValue, "open");
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            Log.d("-----55555555555555", "faild: ");
            if (mOpenAdsListener != null) {
                mOpenAdsListener.dismissAds();
            }
            // A reload is skipped while an ad is on screen. The dismissal callback starts it
            // instead.
            if (!isShowingAd) {
                fetchAd();
            }
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        try {
            // Locks every created activity to the no-sensor orientation. An activity that rejects
            // the request throws IllegalStateException, which is logged so that creation
            // continues.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        } catch (IllegalStateException e) {
            Log.d("TAG", "onActivityStarted: " + e.getMessage());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    /**
     * Requires a current activity. The field is null before any activity starts and after the
     * current one is destroyed.
     */
    public String getLastActivityName() {
        return currentActivity.getLocalClassName();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        Log.d("=====>222222222222", "onActivityResumed: " + activity.getLocalClassName());
        // The welcome-back screen is requested on every resume except for the splash activity and
        // the full-screen call activity.
        if (!(activity instanceof SplashActivity) && !(activity instanceof CallFullScreenActivity2)) {
            Utils.INSTANCE.showWelcomeBackScreen(activity);
        }
        Log.d("TAG", "onActivityResumed: " + activity.toString());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.d("TAG", "onActivityPaused: " + activity.toString());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.d("TAG", "onActivityStopped: " + activity.toString());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Log.d("TAG", "onActivitySaveInstanceState: " + activity.toString());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the current activity is destroyed: one that closes after the next
        // has resumed (such as the splash) leaves that next activity in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        Log.d("TAG", "onActivityDestroyed: " + activity.toString());
    }

    public void setOpenAdsListener(OpenAdsListener openAdsListener) {
        mOpenAdsListener = openAdsListener;
    }
}
