package com.lordarex.mssl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts Main as the launcher does, then plays the game's part through its AscSdk* methods. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private Main main;

    @Before
    public void launch() {
        ShadowLog.stream = System.out;
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    /** What the native named last received, as the game's native stand-in logs it. */
    private static String received(String nativeName) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(nativeName);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsAndInits() {
        assertEquals(main, fbnAscSdkExt.m_Activity);
        main.AscSdkInit();
        idle();
        main.AscSdkCheckInited();
        assertEquals("{\"isSupportExit\":true,\"isSupportAccountCenter\":true,\"isSupportLogout\":true}",
                received("OnASCInitSuc"));
        assertEquals("{\"inited\":true}", received("OnASCCheckInited"));
    }
}
