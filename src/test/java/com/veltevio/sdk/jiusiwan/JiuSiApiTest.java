/*
 * Drives init, login and two purchases through the GPApiFactory bridge under Robolectric, with
 * KyzhLib as the channel SDK, and checks the code each callback reports.
 */
package com.veltevio.sdk.jiusiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kyzh.sdk2.init.KyzhLib;
import com.veltevio.sdk.access.GPApiFactory;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.IGPApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JiuSiApiTest {

    @After
    public void tearDown() {
        // sPays is a static field, so it is reset here or later tests in the same JVM would see
        // purchases succeed.
        KyzhLib.setPays(false);
    }

    @Test
    public void initLoginAndPurchaseThroughTheBridge() {
        IGPApi api = GPApiFactory.getGPApi();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // -1 marks a callback that never ran; the asserts right after each call hold only if the
        // callback fired before the call returned.
        int[] codes = {-1, -1, -1, -1};
        api.initSdk(activity, "20260001", "key", result -> codes[0] = result.mInitErrCode);
        api.login(activity, result -> codes[1] = result.mErrCode);
        assertEquals(0, codes[0]);
        assertEquals(0, codes[1]);
        // KyzhLib.startLogin makes the uid 100000 plus a 16-bit value, so at most 165535, and the
        // token a UUID without its dashes: 36 - 4 = 32 characters.
        assertTrue(api.getLoginUin().matches("\\d+"));
        assertEquals(32, api.getLoginToken().length());

        GPSDKGamePayment payment = new GPSDKGamePayment();
        payment.mSerialNumber = "O1001";
        payment.mReserved = "O1001";
        payment.mItemPrice = 6f;
        api.buy(payment, result -> codes[2] = result.mErrCode);
        assertEquals(1000, codes[2]);
        KyzhLib.setPays(true);
        api.buy(payment, result -> codes[3] = result.mErrCode);
        assertEquals(0, codes[3]);
    }
}
