package com.veltevio.sdk.access;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class GPUploadPlayerInfoResult {

    public int mResultCode;
}
