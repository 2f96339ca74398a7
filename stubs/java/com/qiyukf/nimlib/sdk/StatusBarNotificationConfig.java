package com.qiyukf.nimlib.sdk;

import android.app.Activity;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

/**
 * Stand-in for the customer-service chat SDK (com.qiyukf): the members the SDK calls, no chat.
 */
public class StatusBarNotificationConfig {

    public NotificationExtraTypeEnum notificationExtraType;
    public Class<? extends Activity> notificationEntrance;
}
