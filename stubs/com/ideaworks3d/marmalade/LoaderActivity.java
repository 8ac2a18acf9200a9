/*
 * Stand-in for the game engine's activity, which is not to be had here. Like the engine, it loads
 * the game's native library, here the stand-in built from stubs/native/game.c; nothing more.
 */
package com.ideaworks3d.marmalade;

import android.app.Activity;

public class LoaderActivity extends Activity {

    static {
        System.loadLibrary("game");
    }
}
