/*
 * Holds a three-level record as plain mutable state. The outer object carries a numeric code, a
 * message, a success flag and a record count, plus one DataBean. DataBean carries an ID number and
 * a name, plus one AuditInfoBean. AuditInfoBean carries the audit, picture and account values.
 * Every field is public and also has a getter and setter that read or write it directly, with no
 * validation, copying or conversion, so the two routes can be mixed freely. Nothing here creates
 * the nested objects: after plain construction Data and AuditInfo are null, and callers must check
 * before reaching into them.
 */
package com.ixlerex.cardriver.bean;

public class MineResourceData {

    /**
     * Java defaults apply when a field is never set. An untouched instance returns 0 from
     * getCode() and getRecordsTotal(), false from isSuccess(), and null from getMessage() and
     * getData().
     */
    public int Code;
    public DataBean Data;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal is a standalone int and is not derived from Data. Nothing here keeps the two
     * consistent.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the given reference as is, so a null argument clears the nested record and later
     * calls to getData() return null.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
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

    /**
     * Only the outer class holds a DataBean, and only through the Data field. As a static nested
     * class, it can be created without an outer instance.
     */
    public static class DataBean {

        /**
         * IDNumber and Name here are separate from the same-named fields in AuditInfoBean. Setting
         * one never changes the other, so the two levels can disagree.
         */
        public String IDNumber;
        public String Name;
        public AuditInfoBean AuditInfo;

        public String getIDNumber() {
            return IDNumber;
        }

        public void setIDNumber(String IDNumber) {
            this.IDNumber = IDNumber;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public AuditInfoBean getAuditInfo() {
            return AuditInfo;
        }

        public void setAuditInfo(AuditInfoBean AuditInfo) {
            this.AuditInfo = AuditInfo;
        }

        /**
         * Holds the audit record. Its strings, ints and Object fields are all independent, and no
         * setter touches more than its own field.
         */
        public static class AuditInfoBean {

            public String AccountID;
            public String DriverLicenseType;
            public String AuditID;
            public String IDPicture;
            /**
             * SubmitAuditTime and AuditTime are kept as strings with no parsing or format check.
             * Ordering or comparing them by time requires the caller to parse them first.
             */
            public String SubmitAuditTime;
            /**
             * The Object-typed fields (DriverPhoto, HandIDPhoto, AuditAccountID,
             * DriverLicensePicBak, FailReason, AccountInfoModel, AuditConclusions) have no
             * declared shape. A reader must test the runtime type before casting, and must allow
             * for null.
             */
            public Object DriverPhoto;
            public String MobileNo;
            public String Name;
            public Object HandIDPhoto;
            public String AuditTime;
            public String InductionCertificate;
            public Object AuditAccountID;
            /**
             * IsEnable is an int rather than a boolean, and any integer is accepted. It defaults
             * to 0 when unset.
             */
            public int IsEnable;
            /**
             * IDPictureBack is typed String while DriverLicensePicBak is typed Object. Code
             * reading both must treat them differently.
             */
            public String IDPictureBack;
            public Object DriverLicensePicBak;
            public String DriverLicensePicture;
            public Object FailReason;
            public Object AccountInfoModel;
            public String Sex;
            public Object AuditConclusions;
            /**
             * AuditStatus and AuditStatusText are stored independently. setAuditStatus(2) leaves
             * the text unchanged, so callers that change one must update the other themselves.
             */
            public int AuditStatus;
            public String AuditStatusText;
            /**
             * FromPlat is a plain int with no range check, and it defaults to 0.
             */
            public int FromPlat;
            public String IDNumber;

            public String getAccountID() {
                return AccountID;
            }

            public void setAccountID(String AccountID) {
                this.AccountID = AccountID;
            }

            public String getDriverLicenseType() {
                return DriverLicenseType;
            }

            public void setDriverLicenseType(String DriverLicenseType) {
                this.DriverLicenseType = DriverLicenseType;
            }

            public String getAuditID() {
                return AuditID;
            }

            public void setAuditID(String AuditID) {
                this.AuditID = AuditID;
            }

            public String getIDPicture() {
                return IDPicture;
            }

            public void setIDPicture(String IDPicture) {
                this.IDPicture = IDPicture;
            }

            public String getSubmitAuditTime() {
                return SubmitAuditTime;
            }

            public void setSubmitAuditTime(String SubmitAuditTime) {
                this.SubmitAuditTime = SubmitAuditTime;
            }

            public Object getDriverPhoto() {
                return DriverPhoto;
            }

            public void setDriverPhoto(Object DriverPhoto) {
                this.DriverPhoto = DriverPhoto;
            }

            public String getMobileNo() {
                return MobileNo;
            }

            public void setMobileNo(String MobileNo) {
                this.MobileNo = MobileNo;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public Object getHandIDPhoto() {
                return HandIDPhoto;
            }

            public void setHandIDPhoto(Object HandIDPhoto) {
                this.HandIDPhoto = HandIDPhoto;
            }

            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String AuditTime) {
                this.AuditTime = AuditTime;
            }

            public String getInductionCertificate() {
                return InductionCertificate;
            }

            public void setInductionCertificate(String InductionCertificate) {
                this.InductionCertificate = InductionCertificate;
            }

            public Object getAuditAccountID() {
                return AuditAccountID;
            }

            public void setAuditAccountID(Object AuditAccountID) {
                this.AuditAccountID = AuditAccountID;
            }

            public int getIsEnable() {
                return IsEnable;
            }

            public void setIsEnable(int IsEnable) {
                this.IsEnable = IsEnable;
            }

            public String getIDPictureBack() {
                return IDPictureBack;
            }

            public void setIDPictureBack(String IDPictureBack) {
                this.IDPictureBack = IDPictureBack;
            }

            public Object getDriverLicensePicBak() {
                return DriverLicensePicBak;
            }

            public void setDriverLicensePicBak(Object DriverLicensePicBak) {
                this.DriverLicensePicBak = DriverLicensePicBak;
            }

            public String getDriverLicensePicture() {
                return DriverLicensePicture;
            }

            public void setDriverLicensePicture(String DriverLicensePicture) {
                this.DriverLicensePicture = DriverLicensePicture;
            }

            public Object getFailReason() {
                return FailReason;
            }

            public void setFailReason(Object FailReason) {
                this.FailReason = FailReason;
            }

            public Object getAccountInfoModel() {
                return AccountInfoModel;
            }

            public void setAccountInfoModel(Object AccountInfoModel) {
                this.AccountInfoModel = AccountInfoModel;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public Object getAuditConclusions() {
                return AuditConclusions;
            }

            public void setAuditConclusions(Object AuditConclusions) {
                this.AuditConclusions = AuditConclusions;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public String getAuditStatusText() {
                return AuditStatusText;
            }

            public void setAuditStatusText(String AuditStatusText) {
                this.AuditStatusText = AuditStatusText;
            }

            public int getFromPlat() {
                return FromPlat;
            }

            public void setFromPlat(int FromPlat) {
                this.FromPlat = FromPlat;
            }

            /**
             * Returns this audit record's own IDNumber, which is not necessarily the value from
             * DataBean.getIDNumber().
             */
            public String getIDNumber() {
                return IDNumber;
            }

            public void setIDNumber(String IDNumber) {
                this.IDNumber = IDNumber;
            }
        }
    }
}
