/*
 * Holds one parsed account-check response: a status envelope (code, message, success,
 * recordsTotal) plus a list of account entries, each a DataBean. Every field is public, and each
 * getter or setter only reads or writes its own field, so direct field access and the accessors
 * have the same effect. Nothing is validated, converted or derived here. Any field never set keeps
 * Java's default of 0, false or null, and that default cannot be told apart from a value that was
 * set explicitly.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

/**
 * The envelope fields here are the lower-case code, message, success and data. AccountInfo and the
 * other response beans shown use Code, Message, Success and Data instead, while recordsTotal is
 * lower-case in all of them. Anything that fills these fields by name has to match each exact
 * case.
 */
public class AccountCheckInfo {

    public int code;
    public String message;
    public boolean success;
    /**
     * recordsTotal is stored independently of data, so it need not equal data.size(). For example,
     * a response with a total of 5 and no list leaves recordsTotal at 5 and data at null.
     */
    public int recordsTotal;
    /**
     * data stays null until it is set, so test for null before calling size() or looping over it.
     * getData returns this same list object, so adding or removing entries through the returned
     * list changes the bean.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One account entry of the list. The class is static, so it can be created without an
     * enclosing AccountCheckInfo. It has the same first 25 fields as AccountInfo.DataBean, except
     * that Sex is a String here.
     */
    public static class DataBean {
        public String AccountType_Str;
        public int AccountType;
        public String AccountID;
        public String Name;
        public String Sex;
        public int TerminalType;
        public String IDNumber;
        public String MobileNo;
        public boolean IsSys;
        /**
         * AuditStatus, Status and IsEnable are plain ints with no range check. An entry that never
         * had them set reads 0, exactly as if 0 had been supplied.
         */
        public int AuditStatus;
        public int Status;
        public int IsEnable;
        /**
         * The role flags from isCarrier through isCargoOwnerManager are independent booleans.
         * Nothing here makes them exclusive, so one entry can have several flags true, or none.
         */
        public boolean isCarrier;
        public boolean isShipper;
        public boolean isDriver;
        public boolean isOperator;
        public String PhoneKey;
        public String Password;
        public String CreateDate_str;
        public boolean isPlatform;
        /**
         * CreateDate and CreateDate_str are two Strings kept side by side; neither is parsed or
         * computed from the other here.
         */
        public String CreateDate;
        public boolean isCarrierOfficer;
        public boolean isShipperOfficer;
        public boolean isCargoOwner;
        public boolean isCargoOwnerManager;

        public String getAccountType_Str() {
            return AccountType_Str;
        }

        public void setAccountType_Str(String AccountType_Str) {
            this.AccountType_Str = AccountType_Str;
        }

        public int getAccountType() {
            return AccountType;
        }

        public void setAccountType(int AccountType) {
            this.AccountType = AccountType;
        }

        public String getAccountID() {
            return AccountID;
        }

        public void setAccountID(String AccountID) {
            this.AccountID = AccountID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public int getTerminalType() {
            return TerminalType;
        }

        public void setTerminalType(int TerminalType) {
            this.TerminalType = TerminalType;
        }

        public String getIDNumber() {
            return IDNumber;
        }

        public void setIDNumber(String IDNumber) {
            this.IDNumber = IDNumber;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        /**
         * The boolean accessors carry an extra "is" prefix: isIsSys, isIsCarrier and so on. Under
         * JavaBeans naming, isIsSys describes a property called isSys, not IsSys, so bean
         * introspection sees property names that differ from the field names.
         */
        public boolean isIsSys() {
            return IsSys;
        }

        public void setIsSys(boolean IsSys) {
            this.IsSys = IsSys;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(int IsEnable) {
            this.IsEnable = IsEnable;
        }

        public boolean isIsCarrier() {
            return isCarrier;
        }

        public void setIsCarrier(boolean isCarrier) {
            this.isCarrier = isCarrier;
        }

        public boolean isIsShipper() {
            return isShipper;
        }

        public void setIsShipper(boolean isShipper) {
            this.isShipper = isShipper;
        }

        public boolean isIsDriver() {
            return isDriver;
        }

        public void setIsDriver(boolean isDriver) {
            this.isDriver = isDriver;
        }

        public boolean isIsOperator() {
            return isOperator;
        }

        public void setIsOperator(boolean isOperator) {
            this.isOperator = isOperator;
        }

        public String getPhoneKey() {
            return PhoneKey;
        }

        public void setPhoneKey(String PhoneKey) {
            this.PhoneKey = PhoneKey;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getCreateDate_str() {
            return CreateDate_str;
        }

        public void setCreateDate_str(String CreateDate_str) {
            this.CreateDate_str = CreateDate_str;
        }

        public boolean isIsPlatform() {
            return isPlatform;
        }

        public void setIsPlatform(boolean isPlatform) {
            this.isPlatform = isPlatform;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public boolean isIsCarrierOfficer() {
            return isCarrierOfficer;
        }

        public void setIsCarrierOfficer(boolean isCarrierOfficer) {
            this.isCarrierOfficer = isCarrierOfficer;
        }

        public boolean isIsShipperOfficer() {
            return isShipperOfficer;
        }

        public void setIsShipperOfficer(boolean isShipperOfficer) {
            this.isShipperOfficer = isShipperOfficer;
        }

        public boolean isIsCargoOwner() {
            return isCargoOwner;
        }

        public void setIsCargoOwner(boolean isCargoOwner) {
            this.isCargoOwner = isCargoOwner;
        }

        public boolean isIsCargoOwnerManager() {
            return isCargoOwnerManager;
        }

        public void setIsCargoOwnerManager(boolean isCargoOwnerManager) {
            this.isCargoOwnerManager = isCargoOwnerManager;
        }
    }
}
