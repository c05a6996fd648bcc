/*
 * Wraps a response whose Data is one ConsignmentModel, alongside the shared Code, Message, Success
 * and recordsTotal fields. Each accessor reads or writes its field directly.
 */
package com.ixlerex.cardriver.bean;

import com.ixlerex.cardriver.bean.common.ConsignmentModel;

public class ConsignmentSigleBean {

    public int Code;
    public String Message;
    public boolean Success;
    public int recordsTotal;
    /**
     * Data stays null until set. getData hands back this same ConsignmentModel instance, so
     * changes made through it appear in this bean.
     */
    public ConsignmentModel Data;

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

    public ConsignmentModel getData() {
        return Data;
    }

    public void setData(ConsignmentModel Data) {
        this.Data = Data;
    }

}
