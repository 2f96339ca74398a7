package brasaria.android.c.anr;

/**
 * The main thread's stack at the moment it was found not responding.
 */
public class Brasaria_ANRError extends Error {

	/**
	 * Empty until the first ANR is found; each later one replaces it.
	 */
	private static String sAnrErrorMsg = "";

	private Brasaria_ANRError(String message) {
		super(message);
	}

	// Takes the main thread's stack and keeps its text as the last ANR detail
	public static Brasaria_ANRError NewMainOnly() {
		Thread main = android.os.Looper.getMainLooper().getThread();
		StringBuilder text = new StringBuilder("Application Not Responding\n");
		// Only the main thread's frames, one "\tat" line each.
		for (StackTraceElement element : main.getStackTrace()) {
			text.append("\tat ").append(element).append('\n');
		}
		sAnrErrorMsg = text.toString();
		return new Brasaria_ANRError(sAnrErrorMsg);
	}

	public static String getAnrErrorMsg() {
		return sAnrErrorMsg;
	}
}
