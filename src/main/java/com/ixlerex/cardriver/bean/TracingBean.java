/*
 * Represents one tracking entry as six public fields with direct getters and setters: a numeric
 * transport status and its text, a description, two time strings and a list of picture strings.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

public class TracingBean {

    /**
     * The numeric status and its text are stored separately, so nothing guarantees that
     * TransportStatus_str describes TransportStatus.
     */
    public int TransportStatus;
    public String TransportStatus_str;
    public String BussinessDesction;
    public String BusinessTime;
    public String BusinessTime_str;
    /**
     * Pictures starts null and is stored by reference, so changes to the returned list show in
     * this object; a caller must check for null before iterating.
     */
    public List<String> Pictures;

    public int getTransportStatus() {
        return TransportStatus;
    }

    public void setTransportStatus(int TransportStatus) {
        this.TransportStatus = TransportStatus;
    }

    public String getTransportStatus_str() {
        return TransportStatus_str;
    }

    public void setTransportStatus_str(String TransportStatus_str) {
        this.TransportStatus_str = TransportStatus_str;
    }

    public String getBussinessDesction() {
        return BussinessDesction;
    }

    public void setBussinessDesction(String BussinessDesction) {
        this.BussinessDesction = BussinessDesction;
    }

    public String getBusinessTime() {
        return BusinessTime;
    }

    public void setBusinessTime(String BusinessTime) {
        this.BusinessTime = BusinessTime;
    }

    public String getBusinessTime_str() {
        return BusinessTime_str;
    }

    public void setBusinessTime_str(String BusinessTime_str) {
        this.BusinessTime_str = BusinessTime_str;
    }

    public List<String> getPictures() {
        return Pictures;
    }

    public void setPictures(List<String> Pictures) {
        this.Pictures = Pictures;
    }
}
