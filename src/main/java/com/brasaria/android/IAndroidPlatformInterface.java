/*
 * Callbacks that PlatformUtils uses to report log text, declined rationale dialogs and permission
 * results.
 */
package com.brasaria.android;

public interface IAndroidPlatformInterface {
	public void  Log(String message);
	public void  OnCancelPermissionRationale(String permision);
	public void  OnRequestPermissionResult(int requestCode, String permision, int statusCode );
}
