/*
 * Wraps Android's CountDownTimer and forwards its events to a CountDownListener. onStart fires
 * from the constructor, before start() is called, and receives the total duration and the tick
 * interval.
 */
package app.util;

import android.os.CountDownTimer;

import app.callback.CountDownListener;

public class CountDownTimerHelper extends CountDownTimer {
  public CountDownListener listener = null;

  public CountDownTimerHelper(long millisInFuture, long countDownInterval,
                              CountDownListener listener) {
    super(millisInFuture, countDownInterval);
    this.listener = listener;
    listener.onStart(millisInFuture, countDownInterval);
  }

  @Override
  public void onFinish() {
    if (listener != null) {
      listener.onFinish();
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (listener != null) {
      // Integer division truncates the remaining time, so 9,500 ms remaining is reported as 9
      // seconds.
      listener.onSecondTick((int) (millisUntilFinished / 1000));
    }
  }
}
