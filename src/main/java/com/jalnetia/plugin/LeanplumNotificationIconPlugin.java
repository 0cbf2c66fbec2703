/*
 * Resolves a drawable name to the small icon that the Leanplum push SDK uses, and turns the
 * launching intent's extras into a JSON string when they came from a Leanplum push. Both public
 * methods get the current Unity activity through reflection.
 */
package com.jalnetia.plugin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.leanplum.LeanplumPushNotificationCustomizer;
import com.leanplum.LeanplumPushService;

import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class LeanplumNotificationIconPlugin {
  public static void setLeanplumNotificationIcon(final String iconName) throws Exception {
    final Activity activity = getActivity();
    // getIdentifier returns 0 when no drawable has this name, and then no customizer is set.
    final int icon = activity.getResources().getIdentifier(iconName, "drawable", activity.getPackageName());
    if (icon != 0) {
      LeanplumPushService.setCustomizer(new LeanplumPushNotificationCustomizer() {
        @Override
        public void customize(NotificationCompat.Builder builder, Bundle bundle) {
          builder.setSmallIcon(icon);
        }
      });
    }
  }
  
  public static String getLaunchPushNotificationData() {
    try {
      Bundle notificationPayload = getActivity().getIntent().getExtras();
      // Only extras carrying a Leanplum message id are treated as a push payload
      if (notificationPayload != null && notificationPayload.containsKey("lp_messageId")) {
        JSONObject result = new JSONObject();
        for (String key : notificationPayload.keySet()) {
          // wrap converts nested arrays, collections and maps into JSON types.
          result.put(key, JSONObject.wrap(notificationPayload.get(key)));
        }
        
        return result.toString();
      }
    } catch (Exception e) {
      // Any failure, including the reflection lookup, is logged and ends in a null result.
      Log.e("LeanplumNotificationIconPlugin", "getLaunchPushNotificationData failed. " + e.toString());
    }
    
    return null;
  }
  
  // Reads UnityPlayer.currentActivity by reflection
  private static Activity getActivity() throws Exception {
    Class<?> playerClass = Class.forName("com.unity3d.player.UnityPlayer"); 
    // currentActivity is read as a static field, so the object passed to get is ignored.
    return (Activity) playerClass.getField("currentActivity").get(playerClass);
  }  
}
