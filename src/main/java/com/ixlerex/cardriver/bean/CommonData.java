/*
 * Holds a response envelope whose payload is untyped: Code, Message, Success and recordsTotal as
 * in the other response beans, with Data kept as a plain Object.
 */
package com.ixlerex.cardriver.bean;

public class CommonData {

    /**
     * Code : 0
     * Message : 操作成功！
     * Success : true
     * recordsTotal : 0
     * Data : null
     */

    public int Code;
    public String Message;
    public boolean Success;
    public int recordsTotal;
    /**
     * Data comes back exactly as stored. Because it is an Object, check it with instanceof before
     * casting, and expect null as a normal value.
     */
    public Object Data;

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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }


}
