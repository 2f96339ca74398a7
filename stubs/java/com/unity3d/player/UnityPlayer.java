package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's player: holds the current activity and logs the messages
 * the Java side sends to the engine's scripts.
 */
public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs here; Unity instead calls the named method on that GameObject.
		Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
	}
}
