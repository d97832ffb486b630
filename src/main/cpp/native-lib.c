/* Constant's native methods: the app server's addresses, read from environment settings. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value && *value ? value : fallback);
}

JNIEXPORT jstring JNICALL
Java_com_dorvelix_randomvideocall_livetalk_Constant_baseAppUrl(JNIEnv *env, jclass cls) {
    return setting(env, "LIVETALK_API_URL", "http://127.0.0.1:8765/");
}

JNIEXPORT jstring JNICALL
Java_com_dorvelix_randomvideocall_livetalk_Constant_getSocketUrl(JNIEnv *env, jclass cls) {
    return setting(env, "LIVETALK_SOCKET_URL", "ws://127.0.0.1:8766/");
}
