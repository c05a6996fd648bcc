package app.pay.ui;

/**
 * Receives payment outcomes: either a success signal or a message to show.
 */
public interface PayListener {

    void showMessage(String msg);

    void onPaySuccess();

}
