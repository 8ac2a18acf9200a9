/*
 * Drives Main under Robolectric and checks what reaches the game: each test launches the activity,
 * usually runs init, then calls Main's AscSdk* entry points or plays the SDK by calling the
 * ASCInitListener that init stored in the ASCPlatform singleton. Results are read back in two
 * ways: from the Android log, where each native callback's JSON is logged under the callback's
 * name and lifecycle and ad calls are logged under ASCSDK.TAG, and from the public fields in which
 * ASCPlatform keeps what it was handed. ASCPlatform is a static singleton shared with Main's code,
 * so a value a test sets on it has to be put back by that test.
 */
package com.lordarex.mssl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.asc.sdk.ASCOrder;
import com.asc.sdk.ASCSDK;
import com.asc.sdk.PayParams;
import com.asc.sdk.ShareParams;
import com.asc.sdk.platform.ASCInitListener;
import com.asc.sdk.platform.ASCPlatform;
import com.asc.sdk.verify.UToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts Main as the launcher does, then plays the game's part through its AscSdk* methods and,
 * where the SDK speaks on its own, the SDK's part through the listener that init registered.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Holds every key the pay path reads. payWithAMissingKeyOrMalformedJson drops productDesc from
     * it; the values read before the gap must still arrive, while extension, read after it, must
     * stay unset.
     */
    private static final String PAY_JSON = "{\"productId\":\"p1\",\"productName\":\"Gold\","
            + "\"productDesc\":\"100 gold\",\"price\":600,\"ratio\":10,\"buyNum\":1,\"coinNum\":100,"
            + "\"serverId\":\"s1\",\"serverName\":\"One\",\"roleId\":\"r1\",\"roleName\":\"Ann\","
            + "\"roleLevel\":3,\"payNotifyUrl\":\"http://localhost/notify\",\"vip\":\"0\",\"extension\":\"x\"}";
    /**
     * comment is the last key, so a test that finds it set knows the whole object was read.
     * Dropping content lets the share test check that title, read before the gap, is kept and that
     * comment stays null.
     */
    private static final String SHARE_JSON = "{\"title\":\"Come\",\"content\":\"Play\",\"dialogMode\":true,"
            + "\"sourceName\":\"n\",\"sourceUrl\":\"u\",\"titleUrl\":\"u\",\"url\":\"u\",\"imgUrl\":\"u\","
            + "\"notifyIcon\":1,\"notifyIconText\":\"t\",\"comment\":\"last\"}";

    /**
     * This is the same instance that Main's code reaches through getInstance, so its fields show
     * what the SDK was handed and its listener field is whatever init registered.
     */
    private final ASCPlatform platform = ASCPlatform.getInstance();
    private ActivityController<Main> controller;
    private Main main;

    @Before
    public void launch() {
        // Echoes every Log call to stdout so a failing test shows what reached the natives and the
        // SDK; ShadowLog still keeps the entries for received and toldTheSdk.
        ShadowLog.stream = System.out;
        // setup() runs create, start and resume before any test body, so the SDK has already
        // logged onStart and onResume; tellsTheSdkEachLifecycleEvent expects those two first.
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
    }

    /**
     * ASCPlatform.init only posts onInitResult(1, ...) to the main looper, so the idle step is
     * what delivers the success answer. Without it OnASCInitSuc is never logged and the check
     * still reports inited false.
     */
    private void init() {
        main.AscSdkInit();
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper so far, including those posted through
        // ASCSDK.runOnMainThread. The tests rely on such tasks waiting until this call, as
        // adsRunOnTheMainThread and sharesOnTheMainThread check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ASCInitListener sdk() {
        // Null until Main has called ASCPlatform.init, so a test calls this only after init() or
        // AscSdkInit().
        return platform.listener;
    }

    /** What the native named last received, as the game's native stand-in logs it. */
    private static String received(String nativeName) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(nativeName);
        // Taking the last entry lets a test drive several answers in a row and check each one; the
        // result is null when nothing was logged under that tag since the log was last reset.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /** The calls and events that the SDK stand-in logged. */
    private static List<String> toldTheSdk() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ASCSDK.TAG)) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void startsAndInits() {
        // Launching Main must already have handed the activity to fbnAscSdkExt, before any AscSdk
        // call is made.
        assertSame(main, fbnAscSdkExt.m_Activity);
        init();
        main.AscSdkCheckInited();
        assertEquals("{\"isSupportExit\":true,\"isSupportAccountCenter\":true,\"isSupportLogout\":true}",
                received("OnASCInitSuc"));
        assertEquals("{\"inited\":true}", received("OnASCCheckInited"));
    }

    @Test
    public void tellsTheSdkEachLifecycleEvent() {
        // newIntent and the direct onActivityResult call add the two events that fall between
        // resume and pause. restart replays onStart after onRestart, which is why onStart appears
        // twice in the expected list.
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        main.onActivityResult(1, Activity.RESULT_OK, null);
        controller.pause().stop().restart().destroy();
        assertEquals(List.of("onStart", "onResume", "onNewIntent", "onActivityResult", "onPause", "onStop",
                "onRestart", "onStart", "onDestroy"), toldTheSdk());
    }

    @Test
    public void initFailureSendsNothingAndLeavesNotInited() {
        // Checked before AscSdkInit to cover the state right after launch.
        main.AscSdkCheckInited();
        assertEquals("{\"inited\":false}", received("OnASCCheckInited"));
        main.AscSdkInit();
        // The test never idles, so the success answer that init queued does not run here and only
        // this failure with code 2 is seen.
        sdk().onInitResult(2, "fail");
        main.AscSdkCheckInited();
        assertEquals("{\"inited\":false}", received("OnASCCheckInited"));
        assertNull(received("OnASCInitSuc"));
    }

    @Test
    public void loginSendsTheUserOnCodeFourOnly() {
        init();
        // ASCPlatform.login answers code 5 with a null token, and nothing reaches the game for it;
        // only the code 4 answer on the next line produces OnASCLoginSuc.
        main.AscSdkLogin();
        assertNull(received("OnASCLoginSuc"));
        sdk().onLoginResult(4, new UToken(true, 7, "s7", "ann", "sdkAnn", "tok"));
        assertEquals("{\"isSuc\":true,\"isSwitchAccount\":false,\"userID\":7,\"sdkUserID\":\"s7\","
                + "\"username\":\"ann\",\"sdkUsername\":\"sdkAnn\",\"token\":\"tok\"}", received("OnASCLoginSuc"));
    }

    @Test
    public void failedLoginAndAccountSwitch() {
        init();
        // A switch with a null token sends nothing to the game.
        sdk().onSwitchAccount(null);
        assertNull(received("OnASCLoginSuc"));
        sdk().onLoginResult(4, new UToken(false, 7, "s7", "ann", "sdkAnn", "tok"));
        // An unsuccessful token cuts the message down to isSuc and isSwitchAccount, without the
        // user fields.
        assertEquals("{\"isSuc\":false,\"isSwitchAccount\":false}", received("OnASCLoginSuc"));
        sdk().onSwitchAccount(new UToken(false, 8, "s8", "bob", "sdkBob", "tok"));
        assertEquals("{\"isSuc\":false,\"isSwitchAccount\":true}", received("OnASCLoginSuc"));
    }

    @Test
    public void logout() {
        init();
        main.AscSdkLogout();
        // ASCPlatform.logout calls onLogout at once, which reaches the game as an empty object.
        assertEquals("{}", received("OnASCLogout"));
    }

    @Test
    public void payFillsParamsAndReportsTheResult() {
        init();
        // ASCPlatform.pay stores the filled params and answers code 11 at once. Under the table in
        // payCodesMapToWhatTheGameExpects, the game gets that as payCode 2.
        main.AscSdkPay(PAY_JSON);
        assertEquals("Gold", platform.payParams.getProductName());
        assertEquals("x", platform.payParams.getExtension());
        assertEquals(0, platform.payParams.getRatio());
        assertEquals("{\"payCode\":2}", received("OnASCPaySuc"));
    }

    @Test
    public void payCodesMapToWhatTheGameExpects() {
        init();
        // Each pair is the SDK's pay code followed by the payCode the game receives; 12 is not
        // among the mapped codes and comes out as -1.
        int[][] codes = {{10, 1}, {11, 2}, {33, 3}, {34, 4}, {12, -1}};
        for (int[] code : codes) {
            sdk().onPayResult(code[0], "");
            assertEquals("{\"payCode\":" + code[1] + "}", received("OnASCPaySuc"));
        }
        // Single-item results use their own message: 10 gives payResult 0 and 11 gives payResult
        // 1, with the order's product id alongside.
        sdk().onSinglePayResult(10, new ASCOrder("p1"));
        assertEquals("{\"payResult\":0,\"productId\":\"p1\"}", received("OnASCPaySuc"));
        sdk().onSinglePayResult(11, new ASCOrder("p1"));
        assertEquals("{\"payResult\":1,\"productId\":\"p1\"}", received("OnASCPaySuc"));
    }

    @Test
    public void payWithAMissingKeyOrMalformedJson() {
        init();
        main.AscSdkPay(PAY_JSON.replace("\"productDesc\":\"100 gold\",", ""));
        PayParams params = platform.payParams;
        assertEquals("Gold", params.getProductName());
        assertNull(params.getExtension());
        assertEquals("{\"payCode\":2}", received("OnASCPaySuc"));

        // Clears the payCode logged by the previous call, so the null check below proves that
        // malformed JSON sends nothing to the game.
        ShadowLog.reset();
        main.AscSdkPay("{not json");
        // Malformed JSON never reaches ASCPlatform.pay, so the params from the earlier call are
        // still the ones stored.
        assertSame(params, platform.payParams);
        assertNull(received("OnASCPaySuc"));
    }

    @Test
    public void exitAsksFirstAndTheFirstButtonKeepsTheGame() {
        init();
        // Exit puts up a confirm dialog instead of finishing; its title and neutral button text
        // are checked exactly as shown.
        main.AscSdkExit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("退出确认", shadowOf(dialog).getTitle());
        assertEquals("一会再玩", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        // Clicking the positive button must dismiss the dialog and keep the activity running; idle
        // lets any work posted by the click run before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void opensALink() {
        init();
        main.AscSdkOpenLinkBySystem("https://example.com/news");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/news", intent.getDataString());
    }

    @Test
    public void rateOpensTheStoreForThisPackage() {
        init();
        main.AscSdkRate("appstore://details?id=", "https://example.com/app");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("appstore://details?id=com.lordarex.mssl", intent.getDataString());
    }

    @Test
    public void rateFallsBackToTheMarketUrl() {
        init();
        // With checkActivities on, starting an intent that nothing resolves throws. So the store
        // link fails, while the market URL, registered on the next line, can still open; the toast
        // shows the fallback path ran.
        shadowOf(main.getApplication()).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/app"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        main.AscSdkRate("appstore://details?id=", "https://example.com/app");
        assertEquals("Failed to open the app store", ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.com/app", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void submitsExtraData() {
        init();
        // Times are in seconds, so bounding roleCreateTime between two readings taken around the
        // call shows that it is taken from the current clock.
        long before = System.currentTimeMillis() / 1000;
        main.AscSdkSubmitExtraData("2");
        assertEquals(2, platform.extraData.getDataType());
        assertEquals("role_01", platform.extraData.getRoleID());
        long created = platform.extraData.getRoleCreateTime();
        assertTrue(created >= before && created <= System.currentTimeMillis() / 1000);

        // A type that is not a number still replaces extraData, but with dataType 0 and roleID
        // null, the values of a fresh UserExtraData, so none of its fields were filled.
        main.AscSdkSubmitExtraData("two");
        assertEquals(0, platform.extraData.getDataType());
        assertNull(platform.extraData.getRoleID());
    }

    @Test
    public void showsTheAccountCenter() {
        init();
        // Drops the entries logged during launch and init so that only the account-center call is
        // compared.
        ShadowLog.reset();
        main.AscSdkShowAccountCenter();
        assertEquals(List.of("showAccountCenter"), toldTheSdk());
    }

    @Test
    public void adsRunOnTheMainThread() {
        init();
        ShadowLog.reset();
        main.AscSdkInitSplash();
        main.AscSdkFetchSplash();
        main.AscSdkShowSplash();
        main.AscSdkInitBanner();
        main.AscSdkShowBanner();
        main.AscSdkHideBanner();
        main.AscSdkInitInters();
        main.AscSdkFetchInters();
        main.AscSdkShowInters();
        main.AscSdkGetAdControlJugde();
        main.AscSdkInitVideo();
        main.AscSdkFetchVideo();
        main.AscSdkShowVideo();
        // Nothing has run yet: the ad calls and the video answer are both waiting on the main
        // looper.
        assertEquals(List.of(), toldTheSdk());
        assertNull(received("OnASCPlayVideoSuc"));
        idle();
        // Only splash show, banner show and banner hide leave entries under ASCSDK.TAG; the video
        // answer comes from ASCPlatform.showVideo's code 0.
        assertEquals(List.of("showSplash", "showBanner", "hideBanner"), toldTheSdk());
        assertEquals("{\"videoResult\":\"no video was watched\"}", received("OnASCPlayVideoSuc"));
    }

    @Test
    public void flagsComeFromTheSdk() {
        init();
        // The flags live on the shared singleton, so the finally block sets them back to false for
        // the tests that follow.
        platform.splashFlag = true;
        platform.videoFlag = true;
        try {
            assertTrue(main.AscSdkGetSplashFlag());
            assertFalse(main.AscSdkGetIntersFlag());
            assertTrue(main.AscSdkGetVideoFlag());
            assertFalse(main.AscSdkGetBannerFlag());
            platform.bannerFlag = true;
            assertTrue(main.AscSdkGetBannerFlag());
        } finally {
            platform.splashFlag = platform.videoFlag = platform.bannerFlag = false;
        }
    }

    @Test
    public void adsInfoAndGiftDataReachTheGame() {
        init();
        sdk().onAdsResult("{\"banner\":1}");
        assertEquals("{\"banner\":1}", received("OnASCGetAdsInfo"));
        // Text that is not JSON reaches the game as an empty object rather than as given.
        sdk().onAdsResult("no json");
        assertEquals("{}", received("OnASCGetAdsInfo"));
        sdk().onGiftResult("{\"giftFlag\":1}");
        assertEquals("{\"giftFlag\":1}", received("OnASCGetGiftFlag"));
        sdk().onGiftResult("no json");
        assertEquals("{}", received("OnASCGetGiftFlag"));
    }

    @Test
    public void sharesOnTheMainThread() {
        init();
        ShareParams before = platform.shareParams;
        // Sharing is posted to the main thread, so until idle runs, shareParams still holds
        // whatever an earlier call left there.
        main.AscSdkShareToApp(SHARE_JSON);
        assertSame(before, platform.shareParams);
        idle();
        assertEquals("Come", platform.shareParams.getTitle());
        assertEquals("last", platform.shareParams.getComment());
    }

    @Test
    public void shareWithAMissingKeyOrMalformedJson() {
        init();
        main.AscSdkShareToApp(SHARE_JSON.replace("\"content\":\"Play\",", ""));
        idle();
        ShareParams params = platform.shareParams;
        assertEquals("Come", params.getTitle());
        assertNull(params.getComment());
        main.AscSdkShareToApp("{not json");
        idle();
        // Malformed JSON never reaches shareToApp, so the params from the previous share remain.
        assertSame(params, platform.shareParams);
    }

    @Test
    public void uploadsUserInfoAsDecimalStrings() {
        init();
        // Each int reaches setUserInfo as its decimal string, in the same order.
        main.AscSdkUploadUserInfo(12, 3, 450);
        assertArrayEquals(new String[] {"12", "3", "450"}, platform.userInfo);
    }
}
