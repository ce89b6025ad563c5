/*
 * Main-thread countdown: start records an end time and posts the tick Runnable, which calls onTick
 * with the remaining milliseconds and reposts itself until the end time passes, then calls
 * onFinish. cancel sets a flag and removes any pending tick; the flag is also checked right after
 * onTick, so a cancel from inside onTick stops the chain. Timing uses elapsedRealtime, so
 * wall-clock changes do not shift the countdown.
 */
package appnetframe.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时（用法同 android.os.CountDownTimer，回调在主线程）：每 countDownInterval 毫秒回调 onTick，结束时回调 onFinish。
 */
public abstract class CountDownTimerUtil {

    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeInFuture;
    private boolean cancelled;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
                return;
            }
            long start = SystemClock.elapsedRealtime();
            onTick(millisLeft);
            if (cancelled) {
                return;
            }
            // 下一次回调不超过剩余时间，并扣除 onTick 本身的耗时
            long delay = Math.min(millisLeft, countDownInterval) - (SystemClock.elapsedRealtime() - start);
            // Example with interval 1000: 2500 ms left and an onTick taking 30 ms gives 970; 400
            // left gives 370, so the next tick lands on the end time and finishes. If onTick took
            // 1200 ms the delay is -200, raised to 800, skipping the missed tick.
            while (delay < 0) {
                delay += countDownInterval;
            }
            handler.postDelayed(this, delay);
        }
    };

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public synchronized final CountDownTimerUtil start() {
        // Removing a pending tick first makes start also a restart. A non-positive duration calls
        // onFinish at once on the calling thread, not through the Handler.
        handler.removeCallbacks(tick);
        cancelled = false;
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        // The first onTick runs on a later main-loop pass, not inside start.
        handler.post(tick);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
