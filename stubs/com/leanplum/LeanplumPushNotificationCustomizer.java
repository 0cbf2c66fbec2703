// Stand-in for the Leanplum push SDK's customizer.
package com.leanplum;

import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

public interface LeanplumPushNotificationCustomizer {
  void customize(NotificationCompat.Builder builder, Bundle notificationPayload);
}
