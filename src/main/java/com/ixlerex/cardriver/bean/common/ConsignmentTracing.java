/*
 * Carries one tracking entry of a consignment: when a business step happened, its description, its
 * voucher picture paths, and a transport status held both as a number and as text. Fields are
 * public and the accessors only pass values through, so nothing keeps the numeric status and its
 * text in step.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

/**
 * 货物跟踪信息
 */
public class ConsignmentTracing {

    public String BusinessTime;//业务发生时间
    public String BussinessDesction;//业务描叙
    public List<String> Pictures;//业务凭证图片
    /**
     * Defaults to 0 when never set, and this class cannot tell that apart from a real status of 0.
     */
    public int TransportStatus;//物流状态
    public String TransportStatus_Str;//物流状态描叙

    public String getBusinessTime() {
        return BusinessTime;
    }

    public String getBussinessDesction() {
        return BussinessDesction;
    }

    public List<String> getPictures() {
        return Pictures;
    }

    public int getTransportStatus() {
        return TransportStatus;
    }

    public String getTransportStatus_Str() {
        return TransportStatus_Str;
    }

    public void setBusinessTime(String businessTime) {
        BusinessTime = businessTime;
    }

    public void setBussinessDesction(String bussinessDesction) {
        BussinessDesction = bussinessDesction;
    }

    public void setPictures(List<String> pictures) {
        Pictures = pictures;
    }

    public void setTransportStatus(int transportStatus) {
        TransportStatus = transportStatus;
    }

    public void setTransportStatus_Str(String transportStatus_Str) {
        TransportStatus_Str = transportStatus_Str;
    }
}
