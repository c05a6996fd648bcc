/*
 * Carries gross, net and tare weight as raw strings through public fields and matching accessors;
 * nothing here parses them or checks that they agree, so each is stored exactly as set.
 */
package com.ixlerex.cardriver.bean.common;

public class SignWieghtModel
{
    public String GrossWeight;
    public String NetWeight;
    public String TareWeight;

    public String getGrossWeight() {
        return GrossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        GrossWeight = grossWeight;
    }

    public String getNetWeight() {
        return NetWeight;
    }

    public void setNetWeight(String netWeight) {
        NetWeight = netWeight;
    }

    public String getTareWeight() {
        return TareWeight;
    }

    public void setTareWeight(String tareWeight) {
        TareWeight = tareWeight;
    }
}
