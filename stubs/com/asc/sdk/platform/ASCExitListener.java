/* Stand-in for the channel SDK's exit listener. */
package com.asc.sdk.platform;

public interface ASCExitListener {

    void onGameExit();
}
