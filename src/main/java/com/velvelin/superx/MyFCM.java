/*
 * Forwards each newly issued Firebase Cloud Messaging token to native code through
 * NativeSubclass.SetFCMToken.
 */
package com.velvelin.superx;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFCM extends FirebaseMessagingService {
    public MyFCM() {}

    @Override
    public void onNewToken(String token) {
        NativeSubclass.SetFCMToken(token);
    }
}
