package lib.common.core.util;

public class CommonUtils {

    /**
     * An 11-digit phone number with its middle four digits hidden, e.g. "138****5678"; shorter text
     * as given, null as "".
     */
    public static String maskPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
