package brasaria.android.c.anr;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts a tick to the main thread every interval; a tick still pending when the interval ends
 * means the main thread is blocked, and the listener hears of it once for that block.
 */
public class Brasaria_ANRWatchDog extends Thread {

	public interface ANRListener {
		void onAppNotResponding(Brasaria_ANRError error);
	}

	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private final int mTimeoutMs;
	private ANRListener mListener;
	private volatile int mTick = 0;

	private final Runnable mTicker = new Runnable() {
		@Override
		public void run() {
			// Wraps to 0 at Integer.MAX_VALUE, so the tick never turns negative and never equals
			// -1.
			mTick = (mTick + 1) % Integer.MAX_VALUE;
		}
	};

	public Brasaria_ANRWatchDog() {
		this(5000);
	}

	public Brasaria_ANRWatchDog(int timeoutMs) {
		super("Brasaria_ANRWatchDog");
		mTimeoutMs = timeoutMs;
		// A daemon thread, so the watchdog never keeps the process alive.
		setDaemon(true);
	}

	public Brasaria_ANRWatchDog setANRListener(ANRListener listener) {
		mListener = listener;
		return this;
	}

	@Override
	public void run() {
		int lastTick;
		// -1 means nothing reported; the tick never takes that value.
		int reported = -1;
		while (!isInterrupted()) {
			lastTick = mTick;
			mMainHandler.post(mTicker);
			try {
				Thread.sleep(mTimeoutMs);
			} catch (InterruptedException e) {
				// An interrupt during the sleep ends the watch.
				return;
			}
			// An unchanged tick means the ticker did not run during the whole sleep.
			if (mTick == lastTick) {
				// The tick stays the same while the block lasts, so one block is reported only
				// once.
				if (reported != lastTick && mListener != null) {
					reported = lastTick;
					mListener.onAppNotResponding(Brasaria_ANRError.NewMainOnly());
				}
			} else {
				// The main thread ran again, so the next block is reported afresh.
				reported = -1;
			}
		}
	}
}
