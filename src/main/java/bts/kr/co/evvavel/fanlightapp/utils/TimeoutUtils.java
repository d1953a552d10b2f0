/*
 * Gives a setTimeout/clearTimeout pair on an Android Handler: setTimeout posts a delayed task and
 * returns an opaque token, and clearTimeout disarms that token so the task does nothing when it
 * fires.
 */
package bts.kr.co.evvavel.fanlightapp.utils;

import android.os.Handler;

public class TimeoutUtils {
    public static Object setTimeout(Runnable runnable, long delay){
        return new TimeoutEvent(runnable, delay);
    }

    public static void clearTimeout(Object event){
        if(event != null && event instanceof TimeoutEvent){
            ((TimeoutEvent) event).cancelTimeout();
        }
    }

    public static class TimeoutEvent{
        public volatile Runnable runnable;
        public static Handler handler = new Handler();
        private TimeoutEvent(final Runnable runnable, final long delay) {
            this.runnable = runnable;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A cleared event stays queued on the handler; this null check turns it into a
                    // no-op.
                    if(TimeoutEvent.this.runnable != null){
                        TimeoutEvent.this.runnable.run();
                    }
                }
            }, delay);
        }

        private void cancelTimeout(){
            this.runnable = null;
        }
    }
}
