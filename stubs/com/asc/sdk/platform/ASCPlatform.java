/*
 * Stand-in for the channel SDK's platform, which is not to be had here: no sign-in, billing, ad or
 * share service stands behind it. It answers through the listener that init was given: init
 * succeeds, nobody is signed in, billing answers unpaid and no video is watched. What it is handed
 * it keeps for a test to read; a test acts through the listener as the SDK for what the SDK sends
 * on its own, and sets the ad flags, which are false otherwise.
 */
package com.asc.sdk.platform;

import android.app.Activity;
import android.util.Log;

import com.asc.sdk.ASCSDK;
import com.asc.sdk.PayParams;
import com.asc.sdk.ShareParams;
import com.asc.sdk.UserExtraData;

public class ASCPlatform {

    private static final ASCPlatform instance = new ASCPlatform();

    public ASCInitListener listener;
    public PayParams payParams;
    public UserExtraData extraData;
    public ShareParams shareParams;
    public String[] userInfo;
    public boolean splashFlag;
    public boolean intersFlag;
    public boolean videoFlag;
    public boolean bannerFlag;

    public static ASCPlatform getInstance() {
        return instance;
    }

    public void init(Activity activity, final ASCInitListener listener) {
        this.listener = listener;
        ASCSDK.getInstance().setContext(activity);
        // Answered later on the main thread, as an SDK that starts up in the background does.
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onInitResult(1, "init success");
            }
        });
    }

    public void login(Activity activity) {
        listener.onLoginResult(5, null);
    }

    public void pay(Activity activity, PayParams payParams) {
        this.payParams = payParams;
        listener.onPayResult(11, "billing is not to be had here");
    }

    public void logout() {
        listener.onLogout();
    }

    public void exitSDK(ASCExitListener exitListener) {
        exitListener.onGameExit();
    }

    public void showVideo() {
        listener.onVideoResult(0, "no video was watched");
    }

    public void submitExtraData(UserExtraData extraData) {
        this.extraData = extraData;
    }

    public void shareToApp(ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    public void setUserInfo(String userLevel, String serverId, String totalRecharge) {
        userInfo = new String[] {userLevel, serverId, totalRecharge};
    }

    public void showAccountCenter() {
        Log.d(ASCSDK.TAG, "showAccountCenter");
    }

    public void showSplash() {
        Log.d(ASCSDK.TAG, "showSplash");
    }

    public void showBanner() {
        Log.d(ASCSDK.TAG, "showBanner");
    }

    public void hideBanner() {
        Log.d(ASCSDK.TAG, "hideBanner");
    }

    public boolean getSplashFlag() {
        return splashFlag;
    }

    public boolean getIntersFlag() {
        return intersFlag;
    }

    public boolean getVideoFlag() {
        return videoFlag;
    }

    public boolean getBannerFlag() {
        return bannerFlag;
    }
}
