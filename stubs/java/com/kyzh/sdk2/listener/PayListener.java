package com.kyzh.sdk2.listener;

/**
 * Stand-in for the channel SDK (com.kyzh.sdk2): sign-in and billing, members called only.
 */
public interface PayListener {

    void success(String result);

    void error(String err);
}
