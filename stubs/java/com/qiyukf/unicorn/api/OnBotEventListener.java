package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * Stand-in for the customer-service chat SDK (com.qiyukf): the members the SDK calls, no chat.
 */
public abstract class OnBotEventListener {

    public boolean onUrlClick(Context context, String url) {
        return false;
    }
}
