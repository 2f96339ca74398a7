/*
 * A Unity player activity that logs each lifecycle and input callback and then forwards it to the
 * matching static Brasaria_GameEntry method, always after the superclass call. Permission results
 * also go to PlatformUtils.instance, so PlatformUtils.createInstance must have run before any
 * result arrives. The back key goes to the game entry and to a Unity message instead of finishing
 * the activity. Getters for the SDK level and the Android ID are also exposed.
 */
package com.brasaria.gamesdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brasaria.android.PlatformUtils;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.tools.android.logs.Logs;

public class MainActivity extends UnityPlayerActivity {

    private static final String LogTag = "Brasaria_GameEntry";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logs.i(LogTag, "Brasaria_GameEntryBrasaria_GameEntry onCreate  ");

        Brasaria_GameEntry.onCreate(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logs.i(LogTag, "onPause");
        Brasaria_GameEntry.Brasaria_onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logs.i(LogTag, "onRestart");
        Brasaria_GameEntry.Brasaria_onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logs.i(LogTag, "onResume");
        Brasaria_GameEntry.Brasaria_onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logs.i(LogTag, "onStart");
        Brasaria_GameEntry.Brasaria_onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logs.i(LogTag, "onStop");
        Brasaria_GameEntry.Brasaria_onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logs.i(LogTag, "onDestroy");
        Brasaria_GameEntry.Brasaria_onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logs.i(LogTag, "onActivityResult");
        Brasaria_GameEntry.Brasaria_onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logs.i(LogTag, "onConfigurationChanged");
        Brasaria_GameEntry.Brasaria_onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logs.i(LogTag, "onNewIntent");
        Brasaria_GameEntry.Brasaria_onNewIntent(this, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logs.i(LogTag, "onRequestPermissionsResult");
        Brasaria_GameEntry.Brasaria_onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // Runs after the game entry handler. If PlatformUtils.instance is still null at this
        // point, the call throws NullPointerException.
        PlatformUtils.instance.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The superclass's return value is discarded, so whether the key event counts as consumed
        // is decided only by the game entry's result.
        super.dispatchKeyEvent(event);
        Logs.i(LogTag, "dispatchKeyEvent");
        return Brasaria_GameEntry.Brasaria_dispatchKeyEvent(this, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // As with keys, the touch result comes only from the game entry. Every touch event is also
        // logged.
        super.dispatchTouchEvent(ev);
        Logs.i(LogTag, "dispatchTouchEvent");
        return Brasaria_GameEntry.Brasaria_dispatchTouchEvent(this, ev);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Logs.i(LogTag, "attachBaseContext");
        Brasaria_GameEntry.Brasaria_attchBassContext(this,newBase);
    }

    @Override
    public void onBackPressed() {
        // The game decides what back does: the activity is not finished here.
        Logs.i(LogTag, "onBackPressed");

        // super.onBackPressed is never called, so the activity stays open unless the game entry or
        // Unity code closes it.
        Brasaria_GameEntry.Brasaria_onBackPressed(this);
        // Sends to the Unity GameObject named AndroidEventListener, calling its OnBackPressed
        // method with an empty string argument.
        UnityPlayer.UnitySendMessage("AndroidEventListener", "OnBackPressed", "");
    }

    public int getSDK_VERSION_CODE()
    {
        // Same value as PlatformUtils.getSDKVersion, for example 33 on Android 13.
        return Build.VERSION.SDK_INT;
    }

    public String getAndroidId() {
        return Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
