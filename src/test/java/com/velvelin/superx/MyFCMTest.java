/*
 * Checks under Robolectric that the manifest gives this package exactly one service for the
 * Firebase messaging-event action, and that it is MyFCM. It then builds that service and hands it
 * a new-token intent, expecting the token in the shared static NativeSubclass.fcmToken.
 */
package com.velvelin.superx;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFCMTest {

    @Test
    public void newTokenReachesNativeSubclass() {
        Context context = RuntimeEnvironment.getApplication();
        // The query is limited to this package, so messaging services from other packages are not
        // counted.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(MyFCM.class.getName(), services.get(0).serviceInfo.name);

        // create() runs the service's onCreate before any intent is handled.
        MyFCM service = Robolectric.buildService(MyFCM.class).create().get();
        // The token travels in the "token" extra; "token-2" is the value the field must hold
        // afterwards.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"));
        assertEquals("token-2", NativeSubclass.fcmToken);
    }
}
