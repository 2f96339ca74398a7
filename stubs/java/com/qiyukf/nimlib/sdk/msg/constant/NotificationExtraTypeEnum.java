package com.qiyukf.nimlib.sdk.msg.constant;

/**
 * Stand-in for the customer-service chat SDK (com.qiyukf): the members the SDK calls, no chat.
 */
public enum NotificationExtraTypeEnum {
    MESSAGE
}
