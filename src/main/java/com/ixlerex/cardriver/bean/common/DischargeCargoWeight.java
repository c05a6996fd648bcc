/*
 * Pairs an address id with the weight still left to unload there. Both values are set and read as
 * they are, and RestWeight is 0.0 until assigned.
 */
package com.ixlerex.cardriver.bean.common;

public class DischargeCargoWeight {

    public String AAddressId;//地址编号
    public double RestWeight;//剩余重量

    public String getAAddressId() {
        return AAddressId;
    }

    public double getRestWeight() {
        return RestWeight;
    }

    public void setAAddressId(String AAddressId) {
        this.AAddressId = AAddressId;
    }

    public void setRestWeight(double restWeight) {
        RestWeight = restWeight;
    }
}
