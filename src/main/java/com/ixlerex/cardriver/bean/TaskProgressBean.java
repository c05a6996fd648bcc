/*
 * Holds a progress-list result: outer status fields plus a List of ContetData entries. Each entry
 * pairs a numeric transport status with its text, a description, two time strings and a list of
 * picture strings. The accessors only read or assign the public fields, so lists are shared by
 * reference and may be null.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

public class TaskProgressBean {

    public int Code;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal is separate from Data, and nothing keeps it equal to Data.size(). With three
     * entries in Data, it can still read 0 if it was never set.
     */
    public int recordsTotal;
    public List<ContetData> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<ContetData> getData() {
        return Data;
    }

    public void setData(List<ContetData> Data) {
        this.Data = Data;
    }

    /**
     * ContetData has the same six fields and types as TracingBean, but the two are distinct
     * classes, and no conversion between them exists here.
     */
    public static class ContetData {

        /**
         * TransportStatus and TransportStatus_str are set independently, so the text is not
         * derived from the number and may not match it.
         */
        public int TransportStatus;
        public String TransportStatus_str;
        public String BussinessDesction;
        public String BusinessTime;
        public String BusinessTime_str;
        /**
         * Pictures starts null and is stored by reference, so edits to the returned list show up
         * in this entry.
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
}
