/*
 * Receives countdown events: the total and interval at start, the remaining whole seconds on each
 * tick, and the finish.
 */
package app.callback;

public interface CountDownListener {
  void onStart(long allDealyMillis, long everyCountDownTime);

  void onSecondTick(int second);

  void onFinish();
}
