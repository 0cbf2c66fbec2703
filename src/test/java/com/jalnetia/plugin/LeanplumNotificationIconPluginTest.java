/*
 * Robolectric tests for the plugin's static helpers: each test builds an activity from a chosen
 * intent and makes it Unity's current activity, then checks that a resolvable drawable name
 * installs a Leanplum customizer setting the notification icon, and that launch extras come back
 * as JSON.
 */
package com.jalnetia.plugin;

import static com.jalnetia.plugin.LeanplumNotificationIconPlugin.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import com.leanplum.LeanplumPushService;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeanplumNotificationIconPluginTest {
  /**
   * Assigning UnityPlayer.currentActivity lets plugin calls see the intent passed here; get()
   * returns the activity without running lifecycle callbacks.
   */
  static Activity launch(Intent intent) {
    return UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class, intent).get();
  }

  @Test
  public void setsNamedDrawableAsIcon() throws Exception {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(launch(new Intent()));
    // A name resolving to no drawable must leave the customizer null.
    setLeanplumNotificationIcon("no_such_icon");
    assertNull(LeanplumPushService.customizer);
    setLeanplumNotificationIcon("android:drawable/star_on");
    LeanplumPushService.customizer.customize(builder, null);
    assertEquals(android.R.drawable.star_on, builder.getNotification().icon);
  }

  @Test
  public void returnsPushExtrasAsJson() throws Exception {
    launch(new Intent().putExtra("title", "Hi"));
    // Extras lacking lp_messageId yield null instead of JSON.
    assertNull(getLaunchPushNotificationData());
    launch(new Intent().putExtra("lp_messageId", "42").putExtra("n", 3));
    // Integer extras stay unquoted numbers, while string extras are quoted.
    assertEquals("{\"lp_messageId\":\"42\",\"n\":3}", getLaunchPushNotificationData());
  }
}
