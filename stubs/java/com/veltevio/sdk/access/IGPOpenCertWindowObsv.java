package com.veltevio.sdk.access;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public interface IGPOpenCertWindowObsv {

    void onOpenCertWindowFinish(GPOpenCertWindowResult result);
}
