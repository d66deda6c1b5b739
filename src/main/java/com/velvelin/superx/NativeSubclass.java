package com.velvelin.superx;

/** What the app keeps for its native side: the latest Firebase Cloud Messaging token. */
public class NativeSubclass {
    static volatile String fcmToken;

    public static void SetFCMToken(String token) {
        fcmToken = token;
    }
}
