/*
 * Stand-in for the game's native side, which is not to be had here. Each OnASC* native that
 * fbnAscSdkExt declares hands the JSON it receives to android.util.Log.i, tagged with its name.
 */
#include <jni.h>

static void received(JNIEnv *env, const char *name, jstring json)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, name), json);
}

#define NATIVE(name) \
    JNIEXPORT void JNICALL Java_com_lordarex_mssl_fbnAscSdkExt_##name(JNIEnv *env, jclass cls, jstring json) \
    { received(env, #name, json); }

NATIVE(OnASCInitSuc)
NATIVE(OnASCLoginSuc)
NATIVE(OnASCLogout)
NATIVE(OnASCPaySuc)
NATIVE(OnASCCheckInited)
NATIVE(OnASCPlayVideoSuc)
NATIVE(OnASCGetAdsInfo)
NATIVE(OnASCGetGiftFlag)
