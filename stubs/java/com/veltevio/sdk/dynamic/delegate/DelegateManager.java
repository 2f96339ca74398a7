package com.veltevio.sdk.dynamic.delegate;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class DelegateManager {

    // The library loads its dynamic delegates here; the stand-in has none
    public static void init() {
    }
}
