package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * Stand-in for the customer-service chat SDK (com.qiyukf): the members the SDK calls, no chat.
 */
public interface OnMessageItemClickListener {

    void onURLClicked(Context context, String url);
}
