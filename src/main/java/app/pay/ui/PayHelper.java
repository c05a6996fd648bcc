/*
 * Runs an Alipay payment on a background thread and reports the outcome to a PayListener. pay
 * stores the listener in the static callback, then starts a thread that calls PayTask.payV2, wraps
 * the result map in a message with what 100, and posts it to a PayHandler created on that same
 * thread. PayHandler turns the result status into one of seven outcomes and calls onPaySuccess or
 * showMessage through getCallback. Because callback is static, a second pay call before the first
 * result arrives changes which listener receives the first result.
 */
package app.pay.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;

import app.client.module.pay.result.PayResultParser;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayHelper {

    /**
     * Shared by every PayHelper instance; each pay call overwrites it, and PayHandler reads it
     * when a result is handled.
     */
    public static PayListener callback;

    public static PayListener getCallback() {
        return callback;
    }

    public void pay(final String orderInfo, final AppCompatActivity activity, PayListener callback) {
        PayHelper.callback = callback;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the user leaves the payment flow, which is why this runs on its
            // own thread rather than the caller's.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 100;
            msg.obj = result;
            // prepare must come before creating PayHandler, because a Handler built without a
            // Looper argument binds to the current thread's looper and fails if none exists.
            Looper.prepare();
            new PayHandler(activity).sendMessage(msg);
            // Lets loop() return once the pending result has been dispatched, so the thread ends.
            Looper.myLooper().quitSafely();
            // Dispatches the queued result to handleMessage on this thread, then returns because
            // quitSafely was already requested.
            Looper.loop();
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Holds the activity weakly so a pending result does not keep a finished activity alive.
     */
    public static class PayHandler extends Handler {

        public final WeakReference<AppCompatActivity> activityRef;

        public PayHandler(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AppCompatActivity activity = activityRef.get();
            // A message with any other what value, or one arriving after the activity has been
            // collected, is dropped without calling the listener.
            if (activity != null && msg.what == 100) {
                @SuppressWarnings("unchecked")
                PayResultParser resultParser = new PayResultParser((Map<String, String>) msg.obj);
                String resultStatus = resultParser.getResultStatus();
                // A null status produces no callback at all.
                if (resultStatus != null) {
                    int result;
                    //判断resultStatus为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            result = 0;
                            break;

                        case "8000":
                            //正在处理中
                            result = 1;
                            break;

                        case "5000":
                            //重复请求
                            result = 2;
                            break;

                        case "4000":
                            //订单支付失败
                            result = 3;
                            break;

                        case "6001":
                            //已取消支付
                            result = 4;
                            break;

                        case "6002":
                            //网络连接出错
                            result = 5;
                            break;

                        default:
                            //其它支付错误
                            result = -1;
                            break;
                    }
                    // Example: status "6001" becomes 4 above and shows the cancelled message; any
                    // status not listed becomes -1 and shows the generic retry message.
                    switch (result) {
                        case 0:
                            // The listener is used without a null check, so pay must be given a
                            // non-null listener.
                            PayHelper.getCallback().onPaySuccess();
                            break;

                        case 1:
                            PayHelper.getCallback().showMessage("正在处理中,请稍后查看");
                            break;

                        case 2:
                            PayHelper.getCallback().showMessage("请不要重复提交");
                            break;

                        case 3:
                            PayHelper.getCallback().showMessage("支付失败");
                            break;

                        case 4:
                            PayHelper.getCallback().showMessage("取消了支付");
                            break;

                        case 5:
                            PayHelper.getCallback().showMessage("网络故障");
                            break;

                        default:
                            PayHelper.getCallback().showMessage("支付失败，请稍后重试");
                            break;
                    }
                }
            }
        }
    }

}
