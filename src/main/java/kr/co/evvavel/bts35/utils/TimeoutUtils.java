package kr.co.evvavel.bts35.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * setTimeout, clearTimeout 과 비슷한 기능을 하는 클래스
 * <p>
 * 일정시간 지난 뒤 타이머 종료됨 .
 * <p>
 * 사용법
 * * Object timeout = TimeoutUtils.setTimeout(new Runnable() {
 * * 
 * * @Override public void run() { } }, 3000);
 * * 
 * * TimeoutUtils.clearTimeout(timeout);
 */
public class TimeoutUtils {

    /**
     * The runnable runs once after delay ms on the looper of the thread that first loaded
     * TimeoutEvent.
     */
    public static Object setTimeout(Runnable runnable, long delay) {
        TimeoutEvent event = new TimeoutEvent(runnable, delay);
        return event;
    }

    public static void clearTimeout(Object object) {
        // Any value that is not a TimeoutEvent, including null, is ignored.
        if (object != null && object instanceof TimeoutEvent) {
            TimeoutEvent event = (TimeoutEvent) object;
            event.cancelTimeout();
        }
    }

    private static class TimeoutEvent {

        /**
         * This is static, so it is bound to the first loading thread's looper. That thread must
         * have a Looper, or creating the Handler throws.
         */
        private static Handler handler = new Handler(Looper.myLooper());
        private volatile Runnable runnable = null;

        private TimeoutEvent(Runnable runnable, long delay) {

            this.runnable = runnable;
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Read once, as clearTimeout may clear the field from another thread.
                    Runnable pending = TimeoutEvent.this.runnable;
                    if (pending != null) {
                        pending.run();
                    }
                }
            }, delay);
        }

        /**
         * Cancelling only clears the runnable. The posted callback still fires but does nothing,
         * and cancelling after it has run has no effect.
         */
        private void cancelTimeout() {
            this.runnable = null;
        }
    }
}
