/*
 * Holds a response envelope whose Data field carries one account's details in the nested MoneyData
 * type. Both the outer and the nested class are plain holders: public fields plus accessors that
 * return or assign them without checks. Success, Code and Message sit beside Data, and nothing
 * here ties them to one another or to whether Data is present, so reading Data before it is set
 * yields null.
 */
package com.ixlerex.cardriver.pay.model;

public class AccountMoney {

    public String Code;
    /**
     * Null until assigned, so a chain such as getData().getAccountBalance() needs a null check on
     * Data first.
     */
    public MoneyData Data;
    public String Message;
    public boolean Success;
    public String VersionName;
    public String VersionSize;
    public String consignmentId;

    /**
     * Lowercase like consignmentId, unlike the other fields; an int that reads 0 until
     * setRecordsTotals is called.
     */
    public int recordsTotals;

    public int getRecordsTotals() {
        return recordsTotals;
    }

    public void setRecordsTotals(int recordsTotals) {
        this.recordsTotals = recordsTotals;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public MoneyData getData() {
        return Data;
    }

    public void setData(MoneyData data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Plain read of Success, which defaults to false, so an envelope that was never filled in
     * reports failure.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public String getVersionSize() {
        return VersionSize;
    }

    public void setVersionSize(String versionSize) {
        VersionSize = versionSize;
    }

    public String getConsignmentId() {
        return consignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        this.consignmentId = consignmentId;
    }

    /**
     * Static nested, so it can be created without an AccountMoney instance and then attached
     * through setData.
     */
    public static class MoneyData {

        /**
         * The balance is a String that nothing here converts, so any arithmetic needs parsing by
         * the caller, which must also handle null and non-numeric text.
         */
        public String AccountBalance;
        public String AccountID;
        public String AccountType;
        public String BoundPhoneNumber;
        public String CreateTime;
        public String CreateTime_str;
        public String Id;
        public boolean IsUpdatePwd;
        public String OrganizationCode;
        public String PaymentPassword;
        /**
         * An int code that reads 0 until set; no text field pairs with it in this class.
         */
        public int Status;
        public String Version;

        public String getAccountBalance() {
            return AccountBalance;
        }

        /**
         * Each nested setter names its parameter exactly like the field, so the this. qualifier is
         * what sends the value to the field rather than back to the parameter.
         */
        public void setAccountBalance(String AccountBalance) {
            this.AccountBalance = AccountBalance;
        }

        public String getAccountID() {
            return AccountID;
        }

        public void setAccountID(String AccountID) {
            this.AccountID = AccountID;
        }

        public String getAccountType() {
            return AccountType;
        }

        public void setAccountType(String AccountType) {
            this.AccountType = AccountType;
        }

        public String getBoundPhoneNumber() {
            return BoundPhoneNumber;
        }

        public void setBoundPhoneNumber(String BoundPhoneNumber) {
            this.BoundPhoneNumber = BoundPhoneNumber;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTime_str() {
            return CreateTime_str;
        }

        public void setCreateTime_str(String CreateTime_str) {
            this.CreateTime_str = CreateTime_str;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * Uses a get prefix on a boolean and keeps Is in the name, unlike isSuccess on the outer
         * class.
         */
        public boolean getIsUpdatePwd() {
            return IsUpdatePwd;
        }

        public void setIsUpdatePwd(boolean IsUpdatePwd) {
            this.IsUpdatePwd = IsUpdatePwd;
        }

        public String getOrganizationCode() {
            return OrganizationCode;
        }

        public void setOrganizationCode(String OrganizationCode) {
            this.OrganizationCode = OrganizationCode;
        }

        public String getPaymentPassword() {
            return PaymentPassword;
        }

        public void setPaymentPassword(String PaymentPassword) {
            this.PaymentPassword = PaymentPassword;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }
    }
}
