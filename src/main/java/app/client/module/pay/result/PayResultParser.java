package app.client.module.pay.result;

import java.util.Map;

/**
 * Reads the map that Alipay's PayTask.payV2 returns.
 */
public class PayResultParser {
    public String resultStatus;

    public PayResultParser(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    /**
     * "9000" paid, "8000" processing, "4000" failed, "5000" repeated, "6001" cancelled, "6002"
     * network error; null when payV2 gave none.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
