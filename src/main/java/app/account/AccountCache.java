/*
 * Caches the signed-in account and lookup lists as JSON strings in SpUtils, writing them with
 * fastjson and parsing them back on each read. Savers and getters meet only through shared string
 * keys, so a key written by saveAccountInfo or saveDictionary must match the one its getter reads.
 */
package app.account;

import android.text.TextUtils;

import app.util.SpUtils;

import com.alibaba.fastjson.JSON;
import com.ixlerex.cardriver.bean.AccountInfo;
import com.ixlerex.cardriver.bean.DictionaryData;

import java.util.ArrayList;
import java.util.List;

public class AccountCache {

    /**
     * Parses the stored JSON on every call. Returns null both when nothing is stored and when the
     * text fails to parse, so callers must handle null.
     */
    public static AccountInfo getAccountInfo() {
        String s = SpUtils.getString("account_info");
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return JSON.parseObject(s, AccountInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<DictionaryData> getCarTypes() {
        String s = SpUtils.getString("car_type");
        if (TextUtils.isEmpty(s)) {
            // Unlike the colour and licence getters, an empty cache gives an empty list here
            // rather than null. Parse errors are not caught.
            return new ArrayList<>();
        }
        return JSON.parseArray(s, DictionaryData.class);
    }

    public static List<DictionaryData> getCarColors() {
        String s = SpUtils.getString("car_color");
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return JSON.parseArray(s, DictionaryData.class);
    }

    public static List<DictionaryData> getCarLicenseTypes() {
        String s = SpUtils.getString("car_license_type");
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return JSON.parseArray(s, DictionaryData.class);
    }

    public static String getUserName() {
        String name = null;
        String s = SpUtils.getString("account_info");
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            // Any failure in this chain, including a parse error or getData() returning null, is
            // caught and gives an empty string. An absent entry gives null instead.
            name = JSON.parseObject(s, AccountInfo.class).getData().getName();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return name;
    }

    public static String getPhone() {
        String phone = SpUtils.getString("phone");
        return phone;
    }

    public static void saveAccountInfo(AccountInfo accountInfo) {
        // A null account is ignored, so it never clears the stored entry.
        if (accountInfo == null) {
            return;
        }
        SpUtils.putString("account_info", JSON.toJSONString(accountInfo));
    }

    // 按字典类型保存到对应的缓存键
    public static void saveDictionary(int dtype, List<DictionaryData> list) {
        // Types 1 to 5 map to the colour, licence type, length, exception tag and car type keys,
        // and any other value writes nothing. For example, dtype 5 replaces the list that
        // getCarTypes reads.
        switch (dtype) {
            case 1:
                SpUtils.putString("car_color", JSON.toJSONString(list));
                break;
            case 2:
                SpUtils.putString("car_license_type", JSON.toJSONString(list));
                break;
            case 3:
                SpUtils.putString("car_length", JSON.toJSONString(list));
                break;
            case 4:
                SpUtils.putString("car_exception_tag", JSON.toJSONString(list));
                break;
            case 5:
                SpUtils.putString("car_type", JSON.toJSONString(list));
                break;
        }
    }
}
