/*
 * Defines an action to run through execute, plus an optional message hook that does nothing by
 * default.
 */
package app.callback;

public abstract class ActionCallback {
  public abstract void execute();

  public void onMessage(String message) {

  }
}
