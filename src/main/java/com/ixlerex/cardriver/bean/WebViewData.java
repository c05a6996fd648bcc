/*
 * Holds a result whose Data is one WebViewContent record. That record has an id, a numeric and a
 * named type, content text, two time strings, a remark, an enabled flag and an account type given
 * as a number and a name. All accessors read or assign the public fields directly, with no
 * validation, so a fresh object reads false, 0 or null throughout.
 */
package com.ixlerex.cardriver.bean;

public class WebViewData {

    public boolean Success;
    /**
     * Data is null until set, so a caller must check it before reading Content or any other record
     * field.
     */
    public WebViewContent Data;
    public int Code;
    public String Message;
    /**
     * recordsTotal is unrelated to Data, which holds a single record here; it reads 0 unless
     * explicitly set.
     */
    public int recordsTotal;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public WebViewContent getData() {
        return Data;
    }

    public void setData(WebViewContent Data) {
        this.Data = Data;
    }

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

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public static class WebViewContent {

        public String Id;
        /**
         * TypeId and TypeName are stored separately, as are AccountType and AccountTypeName. No
         * name is derived from its number here, so each pair can disagree.
         */
        public int TypeId;
        /**
         * Content is returned exactly as stored, with no escaping or trimming, so any markup it
         * holds reaches the caller unchanged.
         */
        public String Content;
        public String CreateTime;
        /**
         * CreateTime and CreateTimeString are independent strings; neither is formatted from the
         * other.
         */
        public String CreateTimeString;
        public String Remark;
        /**
         * IsEnabled defaults to false, so a record that never had it set reads as disabled.
         */
        public boolean IsEnabled;
        public int AccountType;
        public String AccountTypeName;
        public String TypeName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int TypeId) {
            this.TypeId = TypeId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTimeString() {
            return CreateTimeString;
        }

        public void setCreateTimeString(String CreateTimeString) {
            this.CreateTimeString = CreateTimeString;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(boolean IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public int getAccountType() {
            return AccountType;
        }

        public void setAccountType(int AccountType) {
            this.AccountType = AccountType;
        }

        public String getAccountTypeName() {
            return AccountTypeName;
        }

        public void setAccountTypeName(String AccountTypeName) {
            this.AccountTypeName = AccountTypeName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }
    }
}
