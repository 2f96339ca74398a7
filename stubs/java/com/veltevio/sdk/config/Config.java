package com.veltevio.sdk.config;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class Config {

    public static String CP_APP_ID;
    public static String CP_APP_KEY;
}
