/* Stand-in for the channel SDK's listener, through which every answer of the SDK comes. */
package com.asc.sdk.platform;

import com.asc.sdk.ASCOrder;
import com.asc.sdk.ProductQueryResult;
import com.asc.sdk.verify.UToken;

import java.util.List;

public interface ASCInitListener {

    void onInitResult(int code, String msg);

    void onLogout();

    void onSwitchAccount(UToken uToken);

    void onLoginResult(int code, UToken uToken);

    void onDestroy();

    void onPayResult(int code, String msg);

    void onProductQueryResult(List<ProductQueryResult> list);

    void onVideoResult(int code, String msg);

    void onSinglePayResult(int code, ASCOrder ascOrder);

    void onGiftResult(String s);

    void onAdsResult(String s);
}
