/*
 * Detects whether the screen has a notch, whether the user has hidden it, and its size in pixels,
 * by branching on the uppercased Build.BRAND into Huawei/Honor, OPPO, vivo and Xiaomi paths. Each
 * public method repeats the same brand test and then calls a private per-brand probe: reflection
 * into vendor classes, a package-manager feature flag, a secure or global setting, or a framework
 * dimen resource. Every probe swallows its failures and falls back to false or zero, so unmatched
 * brands and absent vendor APIs read as having no notch. No state is kept between calls.
 */
package brasaria.android.account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * The lint suppression covers the toUpperCase calls below, which use the default locale rather
 * than an explicit one.
 */
@SuppressLint("DefaultLocale")
public class Brasaria_HasNotchInScreen {
	/*
	 * 华为刘海屏显示设置Key 0 表示全屏，1 表示刘海 形式，其余分辨率都是全屏，等同于0
	 */
	private static final String DISPLAY_NOTCH_STATUS = "display_notch_status";
	/*
	 * 小米 是否开启对刘海屏的特殊处理，0表示开启对刘海屏的特殊 处理，1表示关闭对刘海屏特殊处理，退化成全黑模式，默认为0
	 */
	private static final String FORCE_BLACK = "force_black";

	/**
	 * Brands are matched by asking whether one of these constants contains the uppercased brand,
	 * so a device reporting "Honor" becomes "HONOR" and is matched by BRAND_HONOR.
	 */
	private static final String BRAND_HUAWEI = "HUAWEI";
	private static final String BRAND_OPPO = "OPPO";
	private static final String BRAND_VIVO = "VIVO";
	private static final String BRAND_MI = "XIAOMI";
	private static final String BRAND_HONOR = "HONOR";

	// vivo notch feature flag
	public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;
	// vivo rounded corner feature flag
	public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;
	
	/**
	 * 按品牌判断是否刘海屏 BRAND_HUAWEI / BRAND_HONOR / BRAND_OPPO / BRAND_VIVO / BRAND_MI
	 */
	public static boolean hasNotchInScreen(Context context) {

		String BRAND = Build.BRAND;
		BRAND = BRAND.toUpperCase();
		Log.i("hasNotch_info", " hasNotchInScreen BRAND = " + BRAND);
		// The order of checks decides the branch: Huawei and Honor share one probe, and a brand
		// matching none of the four reaches the final false.
		if (BRAND_HUAWEI.contains(BRAND) || BRAND_HONOR.contains(BRAND)) {
			return hasNotchInScreen_huawei(context);
		}
		if (BRAND_OPPO.contains(BRAND)) {
			return hasNotchInScreen_oppo(context);
		}
		if (BRAND_VIVO.contains(BRAND)) {
			return hasNotchInScreen_vivo(context);
		}
		if (BRAND_MI.contains(BRAND)) {
			return hasNotchInScreen_mi(context);
		}

		return false;
	}

	/**
	 * 判断当前是否开起了刘海屏模式 true 开启刘海屏幕，false 开启刘海全黑一排模式
	 */

	@SuppressLint("NewApi")
	public static boolean hasNotchInScreen_CurrentState(Context context) {
		boolean hasNotchInScreen_CurrentState = false;
		String BRAND = Build.BRAND;
		BRAND = BRAND.toUpperCase();

		if (BRAND_HUAWEI.contains(BRAND) || BRAND_HONOR.contains(BRAND)) {

			// A missing setting reads as 0, and a value of 1 means the notch row is blacked out,
			// so the hardware probe is consulted only for other values; for example, a notched
			// device with status 1 yields false, and with status 0 yields true.
			int mIsNotchSwitchOpen = Settings.Secure.getInt(
					context.getContentResolver(), DISPLAY_NOTCH_STATUS, 0);
			Log.i("hasNotch_info", " hasNotchInScreen BRAND_HUAWEI IsNotchSwitchOpen = "
					+ mIsNotchSwitchOpen);
			if (mIsNotchSwitchOpen == 1) {
				// 开启刘海屏全黑一排模式
				hasNotchInScreen_CurrentState = false;
			} else {
				// 开启刘海屏幕
				hasNotchInScreen_CurrentState = hasNotchInScreen_huawei(context);
			}
		} else if (BRAND_OPPO.contains(BRAND)) {
			// No hide switch is read for OPPO or vivo, so the current state equals the hardware
			// result.
			hasNotchInScreen_CurrentState = hasNotchInScreen_oppo(context);
		} else if (BRAND_VIVO.contains(BRAND)) {
			hasNotchInScreen_CurrentState = hasNotchInScreen_vivo(context);
		} else if (BRAND_MI.contains(BRAND)) {
			// Xiaomi keeps its switch in Settings.Global rather than Secure; a value of 1 forces
			// the black row and yields false whatever the hardware reports.
			int mIsNotchSwitchOpen = Settings.Global.getInt(
					context.getContentResolver(), FORCE_BLACK, 0);
			Log.i("hasNotch_info", " hasNotchInScreen BRAND_MI IsNotchSwitchOpen = "
					+ mIsNotchSwitchOpen);
			if (mIsNotchSwitchOpen == 1) {
				// 开启刘海屏全黑一排模式
				hasNotchInScreen_CurrentState = false;
			} else {
				// 开启刘海屏幕
				hasNotchInScreen_CurrentState = hasNotchInScreen_mi(context);
			}
		}

		return hasNotchInScreen_CurrentState;
	}

	/**
	 * 判断当前是否开起了刘海屏模式 true 开启刘海全黑一排模式，false 开启刘海屏幕
	 */

	@SuppressLint("NewApi")
	public static boolean IsNotchSwitchOpen(Context context) {
		// Only a Huawei/Honor status or a Xiaomi force_black that reads exactly 1 turns this true;
		// OPPO, vivo and unmatched brands stay false.
		boolean mIsNotchSwitchOpen = false;

		String BRAND = Build.BRAND;
		BRAND = BRAND.toUpperCase();
		if (BRAND_HUAWEI.contains(BRAND) || BRAND_HONOR.contains(BRAND)) {

			int Status = Settings.Secure.getInt(context.getContentResolver(),
					DISPLAY_NOTCH_STATUS, 0);
			if (Status == 1) {
				// 开启刘海屏全黑一排模式
				mIsNotchSwitchOpen = true;
			} else {
				// 开启刘海屏幕
				mIsNotchSwitchOpen = false;
			}
		} else if (BRAND_OPPO.contains(BRAND)) {
			// OPPO 无刘海全黑模式
			mIsNotchSwitchOpen = false;
		} else if (BRAND_VIVO.contains(BRAND)) {
			// VIVO 无刘海全黑模式
			mIsNotchSwitchOpen = false;
		} else if (BRAND_MI.contains(BRAND)) {
			int Status = Settings.Global.getInt(context.getContentResolver(),
					FORCE_BLACK, 0);
			if (Status == 1) {
				// 开启刘海屏全黑一排模式
				mIsNotchSwitchOpen = true;
			} else {
				// 开启刘海屏幕
				mIsNotchSwitchOpen = false;
			}
		}

		return mIsNotchSwitchOpen;
	}

	/**
	 * 不同品牌刘海屏名称，获取刘海的高度 （单位：px）
	 * 
	 * @param context
	 * @return
	 */
	public static int getNotchPixelSize_height(Context context) {

		String BRAND = Build.BRAND;
		BRAND = BRAND.toUpperCase();
		int notchPixelSize_height = 0;
		if (BRAND_HUAWEI.contains(BRAND) || BRAND_HONOR.contains(BRAND)) {

			// Index 1 of the Huawei size pair is the height; if reflection fails, the zeroed
			// default pair gives 0.
			notchPixelSize_height = getNotchSize_huawei(context)[1];
		} else if (BRAND_OPPO.contains(BRAND)) {
			// OPPO 固定为80px
			notchPixelSize_height = 80;
		} else if (BRAND_VIVO.contains(BRAND)) {
			// VIVO 固定为27dp
			notchPixelSize_height = dp2px(context, 27);
		} else if (BRAND_MI.contains(BRAND)) {
			// getIdentifier returns 0 when the framework has no notch_height dimen, so the height
			// stays 0 on Xiaomi builds without it.
			int resourceId = context.getResources().getIdentifier(
					"notch_height", "dimen", "android");
			if (resourceId > 0) {
				notchPixelSize_height = context.getResources()
						.getDimensionPixelSize(resourceId);
			}
		}

		return notchPixelSize_height;
	}

	/**
	 * 不同品牌刘海屏名称，获取刘海的宽度 OPPO和VIVO返回0。
	 * 
	 * @param context
	 * @return
	 */
	public static int getNotchPixelSize_width(Context context) {

		String BRAND = Build.BRAND;
		BRAND = BRAND.toUpperCase();
		int notchPixelSize_width = 0;
		if (BRAND_HUAWEI.contains(BRAND) || BRAND_HONOR.contains(BRAND)) {

			// Index 0 of the same Huawei pair is the width.
			notchPixelSize_width = getNotchSize_huawei(context)[0];
		} else if (BRAND_OPPO.contains(BRAND)) {
			// OPPO 无获取宽度的方法
			notchPixelSize_width = 0;
		} else if (BRAND_VIVO.contains(BRAND)) {
			// VIVO 无获取宽度的方法
			notchPixelSize_width = 0;
		} else if (BRAND_MI.contains(BRAND)) {
			// Same lookup as the height branch, using notch_width; a missing resource leaves the
			// width at 0.
			int resourceId = context.getResources().getIdentifier(
					"notch_width", "dimen", "android");
			if (resourceId > 0) {
				notchPixelSize_width = context.getResources()
						.getDimensionPixelSize(resourceId);
			}
		}

		return notchPixelSize_width;
	}

	/**
	 * 判断华为是否有刘海屏
	 */
	private static boolean hasNotchInScreen_huawei(Context context) {

		boolean notchInScreen = false;
		try {
			// The vendor class is loaded through the app's class loader, and hasNotchInScreen is
			// invoked with the Class object as receiver, which reflection ignores for static
			// methods; any Throwable leaves the default false.
			Class<?> HwNotchSizeUtil = context.getClassLoader().loadClass(
					"com.huawei.android.util.HwNotchSizeUtil");
			Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
			notchInScreen = (boolean) get.invoke(HwNotchSizeUtil);
		} catch (ClassNotFoundException e) {
		} catch (NoSuchMethodException e) {
		} catch (Exception e) {
		} catch (Throwable e) {
		}
		return notchInScreen;
	}

	/**
	 * 判断OPPO是否有刘海屏
	 */
	private static boolean hasNotchInScreen_oppo(Context context) {
		boolean notchInScreen = false;

		try {
			// OPPO reports the notch as a package-manager system feature; any exception falls back
			// to false.
			notchInScreen = context.getPackageManager().hasSystemFeature(
					"com.oppo.feature.screen.heteromorphism");
		} catch (Exception e) {
		} catch (Throwable e) {
		}

		return notchInScreen;
	}

	/**
	 * 判断VIVO是否有刘海屏
	 */

	private static boolean hasNotchInScreen_vivo(Context context) {
		boolean notchInScreen = false;
		try {
			// FtFeature.isFeatureSupport is called with the notch flag NOTCH_IN_SCREEN_VOIO
			// (0x20); failures are printed and leave false.
			Class<?> FtFeature = context.getClassLoader().loadClass(
					"android.util.FtFeature");
			Method get = FtFeature.getMethod("isFeatureSupport", int.class);
			notchInScreen = (boolean) get.invoke(FtFeature, NOTCH_IN_SCREEN_VOIO);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {
		}
		return notchInScreen;
	}

	/**
	 * 判断小米是否刘海屏
	 */
	private static boolean hasNotchInScreen_mi(Context context) {
		// Xiaomi reports the notch through the ro.miui.notch system property; only the value 1
		// counts, and the default 0 covers a missing property or a failed lookup.
		int ret = getInt(context, "ro.miui.notch", 0);
		return ret == 1;
	}

	// 获取系统属性
	@SuppressLint("UseValueOf")
	public static Integer getInt(Context context, String key, int def) {
		// ret starts at def, so any reflection failure returns the caller's default; def is also
		// passed to SystemProperties.getInt as its fallback for an unset key.
		Integer ret = def;
		try {
			Class<?> SystemProperties = context.getClassLoader().loadClass(
					"android.os.SystemProperties");
			Class<?>[] typeArgs = new Class[2];
			typeArgs[0] = String.class;
			typeArgs[1] = int.class;
			Method getInt = SystemProperties.getMethod("getInt", typeArgs);
			Object[] valueArgs = new Object[2];
			valueArgs[0] = new String(key);
			valueArgs[1] = new Integer(def);
			ret = (Integer) getInt.invoke(SystemProperties, valueArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 获取华为刘海尺寸：width、height
	 * 
	 * @param context
	 * @return
	 */
	private static int[] getNotchSize_huawei(Context context) {
		// Starting with a zeroed pair means callers indexing [0] or [1] get 0 when the vendor
		// class or method is absent.
		int[] ret = new int[2];
		try {
			Class<?> HwNotchSizeUtil = context.getClassLoader().loadClass(
					"com.huawei.android.util.HwNotchSizeUtil");
			Method get = HwNotchSizeUtil.getMethod("getNotchSize");
			ret = (int[]) get.invoke(HwNotchSizeUtil);
		} catch (ClassNotFoundException e) {
		} catch (NoSuchMethodException e) {
		} catch (Exception e) {
		} catch (Throwable e) {
		}
		return ret;
	}

	private static int dp2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel: 27dp at density 2.625 gives
		// 70.875 + 0.5 = 71.375, which truncates to 71.
		return (int) (dpValue * scale + 0.5f);
	}

}
