// Stand-in for the Leanplum push SDK; push code applies the kept customizer.
package com.leanplum;

public class LeanplumPushService {
  public static LeanplumPushNotificationCustomizer customizer;

  public static void setCustomizer(LeanplumPushNotificationCustomizer c) {
    customizer = c;
  }
}
