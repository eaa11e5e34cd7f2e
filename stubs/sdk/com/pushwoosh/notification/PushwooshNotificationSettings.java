// Stand-in for the Pushwoosh SDK: PushwooshNotificationSettings (multi-notification mode, read by PushDelivery).
package com.pushwoosh.notification;

public final class PushwooshNotificationSettings {
    private static volatile boolean multiNotificationMode;

    private PushwooshNotificationSettings() {}

    /** true: every push gets its own notification; false: each push replaces the previous one. */
    public static void setMultiNotificationMode(boolean on) {
        multiNotificationMode = on;
    }

    public static boolean isMultiNotificationMode() {
        return multiNotificationMode;
    }
}
