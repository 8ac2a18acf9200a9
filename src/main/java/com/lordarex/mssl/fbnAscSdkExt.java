/*
 * Bridges a native game engine to the ASC SDK. The public AscSdk* methods are the entry points:
 * they forward requests such as init, login, pay, share, exit and ad display to ASCPlatform or
 * ASCSDK. Results arrive later through the one ASCInitListener registered in AscSdkInit. That
 * listener packs them into JSONObjects, and sendCallback routes them to one of the static native
 * OnASC* functions as JSON text. Each activity lifecycle callback is forwarded to ASCSDK before
 * the superclass runs. The static m_Activity, set in onCreate, is the activity handed to the SDK,
 * so AscSdkInit, AscSdkLogin and AscSdkPay need onCreate to have run; the inited flag is shared
 * between the init listener and AscSdkCheckInited.
 */
package com.lordarex.mssl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.asc.sdk.ASCOrder;
import com.asc.sdk.ASCSDK;
import com.asc.sdk.PayParams;
import com.asc.sdk.ProductQueryResult;
import com.asc.sdk.ShareParams;
import com.asc.sdk.UserExtraData;
import com.asc.sdk.platform.ASCExitListener;
import com.asc.sdk.platform.ASCInitListener;
import com.asc.sdk.platform.ASCPlatform;
import com.asc.sdk.verify.UToken;
import com.ideaworks3d.marmalade.LoaderActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class fbnAscSdkExt extends LoaderActivity {

    /**
     * Used only for the unknown-callback log in sendCallback; every other log line uses the tag
     * ASCSDK.
     */
    final String TAG = "fbnAscSdkExt";
    /**
     * Static reference set in onCreate and passed to ASCPlatform for init, login and pay, and used
     * as the owner of the exit dialog; it stays null until onCreate runs.
     */
    public static fbnAscSdkExt m_Activity  = null;
    /**
     * Becomes true only when the init listener receives code 1, and it is never reset;
     * AscSdkCheckInited reports its current value.
     */
    private boolean inited = false;

    //cpp回调函数
    public static final String CALLBACK_INIT = "OnASCInitSuc";
    /**
     * Each of these values matches the name of the native method that sendCallback invokes for it.
     */
    public static final String CALLBACK_LOGIN = "OnASCLoginSuc";
    public static final String CALLBACK_LOGOUT = "OnASCLogout";
    public static final String CALLBACK_PAY = "OnASCPaySuc";
    public static final String CALLBACK_CHECK_INITED = "OnASCCheckInited";
    public static final String CALLBACK_PLAY_VIDEO = "OnASCPlayVideoSuc";
    public static final String CALLBACK_ADS_FLAG = "OnASCGetAdsInfo";
    public static final String CALLBACK_GIFT_FLAG = "OnASCGetGiftFlag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Publishes this instance for the SDK calls and the exit dialog; an activity created later
        // replaces the earlier reference.
        m_Activity = this;
        Log.i("ASCSDK", "onCreate==============");
    }

    @Override
    public void onStart() {
        Log.d("ASCSDK", "onStart========:");
        // Each lifecycle override below forwards the event to the ASCSDK singleton first and then
        // calls the superclass.
        ASCSDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop()
    {
        Log.d("ASCSDK", "onStop========:");
        ASCSDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        Log.d("ASCSDK", "onNewIntent========:");
        ASCSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause()
    {
        Log.d("ASCSDK", "onPause========:");
        ASCSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        Log.d("ASCSDK", "onResume========:");
        ASCSDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onRestart()
    {
        Log.d("ASCSDK", "onRestart========:");
        ASCSDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    public void onDestroy()
    {
        Log.d("ASCSDK", "onDestroy========:");
        ASCSDK.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("ASCSDK", "onActivityResult========:");
        // The SDK receives the same three arguments before the base class handles the result.
        ASCSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void AscSdkInit() { //初始化SDK
        Log.d("ASCSDK", "init==========");

        // Registers the single listener that receives every asynchronous SDK result; init, login,
        // logout, pay, video, gift and ad results reach native code only through this object.
        ASCPlatform.getInstance().init(m_Activity, new ASCInitListener() {
            @Override
            public void onInitResult(int code, String msg) {
                Log.d("ASCSDK", "init result.code :" + code + ";msg:" + msg);
                // Code 1 marks the SDK as initialised and notifies native code. Code 2 only logs
                // through tip, so native code gets no init callback on failure, and any other code
                // is ignored.
                switch (code) {
                    case 1:
                        Log.d("ASCSDK", "init success =================");
                        inited =true;
                        sendInitResult();
                        break;
                    case 2:
                        tip("Init fail");
                        Log.d("ASCSDK", "init fail================");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLogout() {
                Log.d("ASCSDK", "onLogout=============");
                // sendCallback turns the null payload into an empty object, so native code
                // receives {} on logout.
                sendCallback(CALLBACK_LOGOUT, null);
            }

            @Override
            public void onSwitchAccount(UToken uToken) {
                Log.d("ASCSDK", "onSwitchAccount=========");
                // A null token means the switch failed: only a log entry is made and no callback
                // reaches native code. Otherwise the login result is sent with isSwitchAccount
                // true.
                if (uToken == null) {
                    tip("Failed to switch accounts. Please try again");
                    Log.d("ASCSDK", "Failed to switch accounts.==========");
                } else {
                    sendLoginResult(uToken, true);
                }
            }

            @Override
            public void onLoginResult(int code, UToken uToken) {
                Log.i("ASCSDK", "onLoginResult================= code:" + code);

                // Code 4 forwards the token as a normal login; code 5 only logs, and any other
                // code is dropped, so native code gets no callback in either of those cases.
                switch (code) {
                    case 4:
                        sendLoginResult(uToken, false);
                        break;
                    case 5:
                        tip("Login fail");
                        Log.d("ASCSDK", "Login fail ============");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDestroy() {
                Log.d("ASCSDK", "onDestroy ============== 1");

            }

            @Override
            public void onPayResult(int code, String msg) {
                Log.d("ASCSDK", "pay result============ code:" + code + ";msg:" + msg);
                // Translates SDK pay codes into the values sent to native code: 10 to 1, 11 to 2,
                // 33 to 3, 34 to 4, and any other code stays -1. For example, code 33, logged as
                // cancel, sends {"payCode":3} through CALLBACK_PAY.
                int payResult = -1;
                switch (code) {
                    case 10:
                        Log.d("ASCSDK", "Pay success ============");
                        payResult = 1;
                        break;
                    case 11:
                        Log.d("ASCSDK", "Pay fail ============");
                        payResult = 2;
                        break;
                    case 33:
                        Log.d("ASCSDK", "Pay cancel ============");
                        payResult = 3;
                        break;
                    case 34:
                        Log.d("ASCSDK", "Pay unknown ============");
                        payResult = 4;
                        break;
                    default:
                        break;
                }

                JSONObject jsonParams = new JSONObject();
                try {
                    jsonParams.put("payCode",payResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendCallback(CALLBACK_PAY,jsonParams);
            }

            @Override
            public void onProductQueryResult(List<ProductQueryResult> list) {
                Log.d("ASCSDK", "onProductQueryResult ==============");

            }
            @Override
            public void onVideoResult(int code, String msg) {
                Log.d("ASCSDK", "onVideoResult callback. code:" + code + "msg:" + msg);

                JSONObject jsonParams = new JSONObject();
                try {
                    // Only the message string is forwarded, under videoResult; the code is logged
                    // but not passed on.
                    jsonParams.put("videoResult", msg);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendCallback(CALLBACK_PLAY_VIDEO,jsonParams);

            }

            @Override
            public void onSinglePayResult(int code, ASCOrder ascOrder) {
                Log.d("ASCSDK", "single pay callback. code:" + code);

                Log.d("ASCSDK", "onSinglePayResult result:" + ascOrder.getProductID());
                // Shares CALLBACK_PAY with onPayResult but uses the keys payResult and productId,
                // with 0 for code 10 and 1 for any other code, so native code must tell the two
                // payloads apart by their keys. For example, code 11 for product p sends payResult
                // 1 and productId p.
                int payResult = -1;

                JSONObject jsonParams = new JSONObject();
                String productID = ascOrder.getProductID();
                try {
                    if (code == 10) {
                        payResult = 0;
                    }
                    else {
                        payResult = 1;
                    }

                    jsonParams.put("payResult", payResult);
                    jsonParams.put("productId", productID);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                sendCallback(CALLBACK_PAY,jsonParams);


            }

            @Override
            public void onGiftResult(String s) {
                // If s is not valid JSON the parse fails and jsonParams stays null; sendCallback
                // then sends an empty object instead.
                JSONObject jsonParams = null;
                try {
                    jsonParams = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                sendCallback(CALLBACK_GIFT_FLAG,jsonParams);
            }

            @Override
            public void onAdsResult(String s) {
                Log.d("ASCSDK", "onAdsResult ============== 1");
                // 获取广告控制
                JSONObject jsonParams = null;
                try {
                    // Same fallback as the gift result: unparsable text reaches native code as an
                    // empty JSON object.
                    jsonParams = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendCallback(CALLBACK_ADS_FLAG,jsonParams);
            }
        });
    }

    /**
     * 返回是否初始化完毕
     * return：  回调函数 OnASCCheckInited 参数 inited
     */
    public void AscSdkCheckInited() {
        Log.d("ASCSDK", "init checkInited ========"+inited);
        // The flag is read at call time, so a check made before the listener sees code 1 reports
        // false, even if init is still in progress.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("inited",inited);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendCallback(CALLBACK_CHECK_INITED,jsonParams);
    }

    /**
     *  登录
     */
    public void AscSdkLogin() { //登陆
        Log.d("ASCSDK", "login ==============");
        // The outcome arrives later through onLoginResult in the listener from AscSdkInit, not as
        // a return value.
        ASCPlatform.getInstance().login(m_Activity);
    }

    public void AscSdkPay(String payJson) {
        Log.d("ASCSDK", "Pay ============== 1");

        try {
            // A JSON syntax error in payJson is caught below, so pay is never started and native
            // code gets no pay callback. A missing field inside parsePayParams does not stop pay,
            // because that method returns a partly filled PayParams.
            JSONObject jsonParams = new JSONObject(payJson);
            PayParams payParams = parsePayParams(jsonParams);
            Log.d("ASCSDK", "Pay ============== 2");
            ASCPlatform.getInstance().pay(m_Activity, payParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("ASCSDK", "Pay ============== 3");
    }

    public void AscSdkLogout() {//退出登录
        Log.d("ASCSDK", "logout ==============");
        ASCPlatform.getInstance().logout();
    }

    public void AscSdkExit() {//退出
        // The exit listener only supplies onGameExit, which asks the player to confirm with a
        // dialog instead of closing at once.
        ASCPlatform.getInstance().exitSDK(new ASCExitListener() {

            @Override
            public void onGameExit() {
                Log.d("ASCSDK", "extSDK ============== ");
                AlertDialog.Builder ad = new AlertDialog.Builder(m_Activity);
                ad.setTitle("退出确认");
                ad.setMessage("现在还早，要不要再玩一会？");
                // Lets the Back key dismiss the dialog, which has the same effect as the positive
                // button.
                ad.setCancelable(true);
                // The positive button has no action; AlertDialog dismisses itself on any button
                // click, so the game keeps running.
                ad.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                ad.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // finish only requests that the activity close; System.exit(0) then ends
                        // the whole process immediately.
                        m_Activity.finish();
                        System.exit(0);
                    }
                });

                ad.show();

            }

        });
    }

    public void tip(String msg) {
        // Only writes to the debug log; nothing is shown on screen.
        Log.d("ASCSDK", "tip========:" + msg);
    }

    public void AscSdkOpenLinkBySystem(String url) {
        openLinkBySystem(url);
    }

    public void openLinkBySystem(String url) {
        Log.d("ASCSDK", "OpenSystemLink ============== url: "+ url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not validate the text, so a malformed url reaches startActivity
        // unchanged. The intent is started from the SDK's context rather than from m_Activity.
        intent.setData(Uri.parse(url));
        ASCSDK.getInstance().getContext().startActivity(intent);
    }

    public void AscSdkRate(String appStoreurl, String marketUrl) {//评分
        Log.d("ASCSDK", "Rate ============== " + "url:" + appStoreurl + "  altUrl:"+ marketUrl);

        try {
            // appStoreurl is used as a prefix: the package name is appended directly with no
            // separator, so the caller must end it with whatever the store link needs before the
            // id.
            appStoreurl = appStoreurl + ASCSDK.getInstance().getApplication().getPackageName();
            Log.d("ASCSDK", "OnRate url:" + appStoreurl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appStoreurl));
            ASCSDK.getInstance().getContext().startActivity(intent);
        } catch (Exception e) {
            // If building or starting the store intent throws, for example when no app can handle
            // it, a toast is shown and marketUrl is opened as is, without the package name.
            e.printStackTrace();
            Toast.makeText(ASCSDK.getInstance().getContext().getApplicationContext(), "Failed to open the app store", Toast.LENGTH_SHORT).show();
            openLinkBySystem(marketUrl);
        }
    }

    public void AscSdkSubmitExtraData(String type) {
        Log.d("ASCSDK", "submitExtraData ============== 1");
        try {
            // type must be a decimal integer string. Otherwise parseGameData catches the parse
            // error and a UserExtraData with none of its setters called is still submitted.
            UserExtraData extraData = parseGameData(type);
            ASCPlatform.getInstance().submitExtraData(extraData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("ASCSDK", "submitExtraData ============== 3");
    }

    public void AscSdkShowAccountCenter() {//显示会员中心
        Log.d("ASCSDK", "ShowAccountCenter ==============");
        ASCPlatform.getInstance().showAccountCenter();
    }

    public void AscSdkShowSplash()
    {
        // Show and hide requests are posted to the main thread through ASCSDK, so these methods
        // return before the SDK acts.
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ASCSDK", "ShowSplash ============== ");
                ASCPlatform.getInstance().showSplash();

            }
        });
    }

    public void AscSdkInitSplash()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void AscSdkFetchSplash()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void AscSdkShowInters()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void AscSdkInitInters()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void AscSdkFetchInters()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }
    public void AscSdkShowBanner() {

        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ASCSDK", "ShowBanner ============== ");
                ASCPlatform.getInstance().showBanner();

            }
        });
    }


    public void AscSdkHideBanner() {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ASCSDK", "HideBanner ============== ");
                ASCPlatform.getInstance().hideBanner();

            }
        });
    }

    public void AscSdkInitBanner() {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void AscSdkShowVideo()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ASCSDK", "ShowVideo ============== ");
                ASCPlatform.getInstance().showVideo();

            }
        });
    }

    public void AscSdkInitVideo()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void AscSdkFetchVideo()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public boolean AscSdkGetSplashFlag()
    {
        Log.d("ASCSDK", "GetSplashFlag ============== ");

        // Unlike the show methods, the flag getters call the SDK synchronously on the calling
        // thread and return its value directly.
        return ASCPlatform.getInstance().getSplashFlag();
    }

    public boolean AscSdkGetIntersFlag()
    {
        Log.d("ASCSDK", "GetIntersFlag ============== ");
        return ASCPlatform.getInstance().getIntersFlag();
    }

    public boolean AscSdkGetVideoFlag()
    {
        Log.d("ASCSDK", "GetVideoFlag ============== ");
        return  ASCPlatform.getInstance().getVideoFlag();
    }

    public boolean AscSdkGetBannerFlag()
    {
        Log.d("ASCSDK", "GetBannerFlag ============== ");
        return  ASCPlatform.getInstance().getBannerFlag();
    }

    public void AscSdkGetAdControlJugde()
    {
        ASCSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void AscSdkShareToApp(String shareJson)
    {
        Log.d("ASCSDK", "shareToApp ============== 1");

        try {
            // The JSON is parsed on the calling thread, so syntax errors are caught here and
            // nothing is scheduled. data is final so the runnable can capture it; field extraction
            // and sharing then run on the main thread.
            final JSONObject data = new JSONObject(shareJson);
            ASCSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ShareParams shareData = parseShareData(data);
                    Log.d("ASCSDK", "shareToApp ============== 2");
                    ASCPlatform.getInstance().shareToApp(shareData);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("ASCSDK", "shareToApp ============== 3");
    }

    public void AscSdkUploadUserInfo(int userLevel, int serverId, int totalRecharge)
    {
        // Each int is sent as its decimal string, for example userLevel 7 becomes "7".
        ASCPlatform.getInstance().setUserInfo(Integer.toString(userLevel), Integer.toString(serverId),
                Integer.toString(totalRecharge));
    }

    /*******************************JSON数据解析*****************************/

    private ShareParams parseShareData(JSONObject json) {
        Log.d("ASCSDK", "Share params ============");
        ShareParams params = new ShareParams();

        // All fields are read in one try block with getString, getBoolean and getInt, which throw
        // on a missing or mistyped key. The first failure skips every later setter, so share JSON
        // that lacks sourceName keeps title, content and dialogMode but leaves the rest unset.
        try {
            params.setTitle(json.getString("title"));
            params.setContent(json.getString("content"));
            params.setDialogMode(json.getBoolean("dialogMode"));

            params.setSourceName(json.getString("sourceName"));
            params.setSourceUrl(json.getString("sourceUrl"));
            params.setTitleUrl(json.getString("titleUrl"));
            params.setUrl(json.getString("url"));
            params.setImgUrl(json.getString("imgUrl"));
            params.setNotifyIcon(json.getInt("notifyIcon"));
            params.setNotifyIconText(json.getString("notifyIconText"));
            params.setComment(json.getString("comment"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * 根据数据类型构造 UserExtraData，其余字段为固定值
     */
    private UserExtraData parseGameData(String type) {
       final UserExtraData data = new UserExtraData();

        try {
            // A non-numeric type throws here before any setter runs; the exception is caught below
            // and the untouched UserExtraData is returned.
            int typeInt = Integer.parseInt(type);
            data.setDataType(typeInt);
            data.setRoleID("role_01");
            data.setRoleName("role_01");
            data.setRoleLevel("10");
            data.setServerID(10);
            data.setServerName("server_01");
            data.setMoneyNum(0);
            // Both times come from the same reading in whole seconds, for example 1,234,567 ms
            // becomes 1,234, so creation and level-up times are always equal.
            long current = System.currentTimeMillis()/1000;
            data.setRoleCreateTime(current);
            data.setRoleLevelUpTime(current);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * 设置支付参数 Json to PayParams
     */
    private PayParams parsePayParams(JSONObject json) {
        Log.d("ASCSDK", "parsePayParams ============");
        PayParams data = new PayParams();
        try {
            // The logging has its own try block, so a failure here cannot stop the parsing below.
            Log.d("ASCSDK", json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same pattern as parseShareData: a missing key stops parsing at that field, and the
            // partly filled PayParams is still returned and paid. price, buyNum, coinNum and
            // roleLevel go through getInt, so they must be numbers or numeric strings.
            data.setProductId(json.getString("productId"));
            data.setProductName(json.getString("productName"));
            data.setProductDesc(json.getString("productDesc"));
            data.setPrice(json.getInt("price"));
            data.setRatio(0); //兑换比例
            data.setBuyNum(json.getInt("buyNum"));
            data.setCoinNum(json.getInt("coinNum"));
            data.setServerId(json.getString("serverId"));//服务器ID
            data.setServerName(json.getString("serverName"));
            data.setRoleId(json.getString("roleId"));
            data.setRoleName(json.getString("roleName"));
            data.setRoleLevel(json.getInt("roleLevel"));
            data.setPayNotifyUrl(json.getString("payNotifyUrl"));
            data.setVip(json.getString("vip"));
            data.setExtension(json.getString("extension"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /*******************************cpp回调函数*****************************/


    private static native void OnASCInitSuc(String jsonParams);

    /**
     * These methods are implemented in native code, and each receives the JSON text of one result.
     * Calling one before its native implementation is loaded throws UnsatisfiedLinkError.
     */
    private static native void OnASCLoginSuc(String jsonParams);

    private static native void OnASCLogout(String jsonParams);

    private static native void OnASCPaySuc(String jsonParams);

    private static native void OnASCCheckInited(String jsonParams);

    private static native void OnASCPlayVideoSuc(String jsonParams);

    private static native void OnASCGetAdsInfo(String jsonParams);

    private static native void OnASCGetGiftFlag(String jsonParams);

    /*******************************Java回喊 cpp*****************************/

    public void sendCallback(String  cppFunction, JSONObject jsonParams) {
        // A null payload, whether passed by a caller or left by failed parsing in the gift and ads
        // handlers, becomes an empty object, so native code always gets valid JSON text such as
        // {}.
        if (jsonParams == null) jsonParams = new JSONObject();
        Log.d("ASCSDK", "sendCallback======== name:" + cppFunction);
        // 登录结果含有 token，不写入日志
        if (!CALLBACK_LOGIN.equals(cppFunction)) {
            Log.d("ASCSDK", "sendCallback======== jsonParams:" + jsonParams.toString());
        }

        // Dispatches on the callback name to the matching native method; an unknown name is only
        // logged and its payload is dropped.
        switch ( cppFunction)
        {
            case  CALLBACK_INIT:
                OnASCInitSuc(jsonParams.toString());
                break;
            case CALLBACK_LOGIN:
                OnASCLoginSuc(jsonParams.toString());
                break;
            case CALLBACK_LOGOUT:
                OnASCLogout(jsonParams.toString());
                break;
            case CALLBACK_PAY:
                OnASCPaySuc(jsonParams.toString());
                break;
            case CALLBACK_CHECK_INITED:
                OnASCCheckInited(jsonParams.toString());
                break;
            case CALLBACK_PLAY_VIDEO:
                OnASCPlayVideoSuc(jsonParams.toString());
                break;
            case CALLBACK_ADS_FLAG:
                OnASCGetAdsInfo(jsonParams.toString());
                break;
            case CALLBACK_GIFT_FLAG:
                OnASCGetGiftFlag(jsonParams.toString());
                break;
            default:
                Log.d(TAG, "sendCallback: --- no find function---");
                break;
        }
    }

    /*********************************发送信息*******************************************/

    public void sendInitResult() {
        Log.d("ASCSDK", "sendInitResult==================");
        JSONObject jsonParams = new JSONObject();
        try {
            //SDK参数
            jsonParams.put("isSupportExit", true);
            jsonParams.put("isSupportAccountCenter", true);
            jsonParams.put("isSupportLogout", true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        sendCallback(CALLBACK_INIT, jsonParams);
    }

    /**
     * 发送登录结果
     */
    public void sendLoginResult(UToken uToken, boolean isSwitchAccount) {
        Log.d("ASCSDK", "sendLoginResult======== isSwitchAccount: " + isSwitchAccount);
        JSONObject jsonParams = new JSONObject();
        try {
            // isSuc and isSwitchAccount are always present. The identity and token fields are
            // added only when the token reports success, so native code must check isSuc before
            // reading them.
            jsonParams.put("isSuc", uToken.isSuc());
            jsonParams.put("isSwitchAccount", isSwitchAccount);

            if (uToken.isSuc()) {
                jsonParams.put("userID", uToken.getUserID());
                jsonParams.put("sdkUserID", uToken.getSdkUserID());
                jsonParams.put("username", uToken.getUsername());
                jsonParams.put("sdkUsername", uToken.getSdkUsername());
                jsonParams.put("token", uToken.getToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendCallback(CALLBACK_LOGIN, jsonParams);
    }


}
