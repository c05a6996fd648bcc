/*
 * Holds a response envelope of status code, message, success flag and record total around a list
 * of DataBean records, each with an id, address and code string. All fields are public, so direct
 * field access and the accessors read and write the same state.
 */
package com.seldato.commoncores.jnd.recordbean;

import java.util.List;

public class CommonCityInfo {
    public int Code;
    public String Message;
    public boolean Success;
    public int recordsTotal;
    /**
     * Stays null until assigned, so callers must check it before iterating.
     */
    public List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Static nested, so it can be created without an outer CommonCityInfo instance.
     */
    public static class DataBean {
        public String id;
        public String address;
        public String code;

        public String getAddress() {
            return address;
        }

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
