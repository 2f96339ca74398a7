package com.qiyukf.unicorn.api;

/**
 * Stand-in for the customer-service chat SDK (com.qiyukf): the members the SDK calls, no chat.
 */
public class YSFUserInfo {

    public String userId;
    public String data;
}
