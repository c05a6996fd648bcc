/*
 * Models one account-detail response: the shared envelope fields Code, Message, Success and
 * recordsTotal, wrapped around a single DataBean rather than a list. DataBean holds the account's
 * own fields plus two nested records: SysOrganizationModelBean for its organization and
 * AuditModelBean for its audit submission. It also has several Object-typed fields. Every accessor
 * reads or writes its field directly, with no checks or conversion, so the public fields and the
 * getters and setters are interchangeable. Unset fields keep Java defaults (0, false or null),
 * which nothing here distinguishes from values that were set.
 */
package com.ixlerex.cardriver.bean;

/**
 * Unlike AccountCheckInfo, the envelope names here are capitalized (Code, Message, Success, Data),
 * while recordsTotal stays lower-case. Anything filling fields by name must match each case
 * exactly.
 */
public class AccountInfo {

    public int Code;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal is an int kept exactly as set. For this single-object payload nothing ties it
     * to Data, so a present Data can sit beside a total of 0.
     */
    public int recordsTotal;
    /**
     * Data holds one DataBean, not a list, and stays null until set. Reading something like
     * Data.Name when the response carried no Data therefore throws NullPointerException, so check
     * for null first.
     */
    public DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The account record carried in Data. Its first 25 fields match AccountCheckInfo.DataBean by
     * name and order, except that Sex is an Object here. The remaining fields add organization,
     * audit, role and password-change data. Because the class is static, it can be built without
     * an AccountInfo instance.
     */
    public static class DataBean {

        public String AccountType_Str;
        public int AccountType;
        public String AccountID;
        public String Name;
        /**
         * Sex is typed Object here, while the same-named field is a String in
         * AccountCheckInfo.DataBean and in AuditModelBean. To use it as text, check its runtime
         * type or call String.valueOf, which turns a null Sex into the four-letter text "null"
         * rather than null.
         */
        public Object Sex;
        public int TerminalType;
        public String IDNumber;
        public String MobileNo;
        public boolean IsSys;
        /**
         * This AuditStatus belongs to the account itself and is separate from
         * AuditModel.AuditStatus. Nothing here copies one into the other, so the two values can
         * differ.
         */
        public int AuditStatus;
        public int Status;
        public int IsEnable;
        /**
         * These role flags are independent booleans with no exclusivity rule, so any combination
         * of them can be true at once.
         */
        public boolean isCarrier;
        public boolean isShipper;
        public boolean isDriver;
        public boolean isOperator;
        public String PhoneKey;
        /**
         * Password, NewPassword and the ChangePassword flag are three separate fields. No code
         * here sets one from another or checks that they agree.
         */
        public String Password;
        public String CreateDate_str;
        public boolean isPlatform;
        public String CreateDate;
        public boolean isCarrierOfficer;
        public boolean isShipperOfficer;
        public boolean isCargoOwner;
        public boolean isCargoOwnerManager;
        /**
         * The Object-typed fields (openid, LogoTextShow, the two audit-apply models, RoleId,
         * RoleName, EmpID, EmpName and RoleModel) carry no type information. Whatever is stored is
         * handed back unchanged. Treating one as a particular class needs an instanceof check,
         * because a plain cast fails at run time with ClassCastException when the stored type
         * differs.
         */
        public Object openid;
        public Object LogoTextShow;
        /**
         * SysOrganizationModel is null unless set. Its own OrganizationCode and Name are stored
         * apart from this bean's OrganizationCode and OrganizationName, and nothing here keeps the
         * pairs equal.
         */
        public SysOrganizationModelBean SysOrganizationModel;
        public Object CarrierAuditApplyModel;
        public Object ShipperAuditApplyModel;
        public Object RoleId;
        public Object RoleName;
        public Object EmpID;
        public Object EmpName;
        /**
         * OrganizationName and OrganizationCode are plain Strings on the account. They are not
         * read from SysOrganizationModel, even when that nested object is present.
         */
        public String OrganizationName;
        public String OrganizationCode;
        /**
         * AuditModel is null unless set. Code that reaches into it, such as
         * AuditModel.AuditStatusText, must check for null first.
         */
        public AuditModelBean AuditModel;
        public Object RoleModel;
        public String Remark;
        /**
         * Photo and Remark are stored as given; no format or length is enforced here.
         */
        public String Photo;
        public String NewPassword;
        public boolean ChangePassword;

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

        public Object getSex() {
            return Sex;
        }

        public void setSex(Object Sex) {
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
         * As in AccountCheckInfo, boolean getters take an "isIs" prefix. JavaBeans introspection
         * therefore reports properties such as isSys and isCarrier, not the capitalized field
         * names.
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

        /**
         * Returns the stored Object exactly as set; null if nothing was assigned.
         */
        public Object getOpenid() {
            return openid;
        }

        public void setOpenid(Object openid) {
            this.openid = openid;
        }

        public Object getLogoTextShow() {
            return LogoTextShow;
        }

        public void setLogoTextShow(Object LogoTextShow) {
            this.LogoTextShow = LogoTextShow;
        }

        /**
         * Returns the nested object itself, not a copy. Setting fields on the result changes the
         * organization data held by this DataBean.
         */
        public SysOrganizationModelBean getSysOrganizationModel() {
            return SysOrganizationModel;
        }

        public void setSysOrganizationModel(SysOrganizationModelBean SysOrganizationModel) {
            this.SysOrganizationModel = SysOrganizationModel;
        }

        public Object getCarrierAuditApplyModel() {
            return CarrierAuditApplyModel;
        }

        public void setCarrierAuditApplyModel(Object CarrierAuditApplyModel) {
            this.CarrierAuditApplyModel = CarrierAuditApplyModel;
        }

        public Object getShipperAuditApplyModel() {
            return ShipperAuditApplyModel;
        }

        public void setShipperAuditApplyModel(Object ShipperAuditApplyModel) {
            this.ShipperAuditApplyModel = ShipperAuditApplyModel;
        }

        public Object getRoleId() {
            return RoleId;
        }

        public void setRoleId(Object RoleId) {
            this.RoleId = RoleId;
        }

        public Object getRoleName() {
            return RoleName;
        }

        public void setRoleName(Object RoleName) {
            this.RoleName = RoleName;
        }

        public Object getEmpID() {
            return EmpID;
        }

        public void setEmpID(Object EmpID) {
            this.EmpID = EmpID;
        }

        public Object getEmpName() {
            return EmpName;
        }

        public void setEmpName(Object EmpName) {
            this.EmpName = EmpName;
        }

        /**
         * Declared to return Object even though the field and setOrganizationName use String. The
         * same String comes back, but callers need a cast or toString() to use it as text, and a
         * null field yields null.
         */
        public Object getOrganizationName() {
            return OrganizationName;
        }

        public void setOrganizationName(String OrganizationName) {
            this.OrganizationName = OrganizationName;
        }

        public String getOrganizationCode() {
            return OrganizationCode;
        }

        public void setOrganizationCode(String OrganizationCode) {
            this.OrganizationCode = OrganizationCode;
        }

        /**
         * Returns the stored audit record itself, so edits made through it show up in this
         * DataBean.
         */
        public AuditModelBean getAuditModel() {
            return AuditModel;
        }

        public void setAuditModel(AuditModelBean AuditModel) {
            this.AuditModel = AuditModel;
        }

        public Object getRoleModel() {
            return RoleModel;
        }

        public void setRoleModel(Object RoleModel) {
            this.RoleModel = RoleModel;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getNewPassword() {
            return NewPassword;
        }

        public void setNewPassword(String NewPassword) {
            this.NewPassword = NewPassword;
        }

        /**
         * Reports the flag only. Nothing here acts on it or compares Password with NewPassword.
         */
        public boolean isChangePassword() {
            return ChangePassword;
        }

        public void setChangePassword(boolean ChangePassword) {
            this.ChangePassword = ChangePassword;
        }

        /**
         * The organization record nested inside DataBean. Because both classes are static, it can
         * be created directly as new AccountInfo.DataBean.SysOrganizationModelBean().
         */
        public static class SysOrganizationModelBean {

            public boolean IsSys;
            public String LogoText;
            public String Name;
            /**
             * OrganizationId and ParentId are plain id Strings. No parent object is looked up or
             * linked here, so walking up the hierarchy needs another source of organizations.
             */
            public String OrganizationId;
            /**
             * ParentId and ParentOrganizationCode both name the parent, one by id and one by code.
             * They are stored separately and never checked against each other.
             */
            public String ParentId;
            /**
             * DisplayOrder defaults to 0 when unset, and nothing in this class sorts by it.
             */
            public int DisplayOrder;
            public String OrganizationTypeName;
            public String Contact;
            public String ContactTel;
            public String Address;
            /**
             * CompensateProportion is an int, so it holds whole numbers only. Nothing here scales,
             * rounds or range-checks it.
             */
            public int CompensateProportion;
            public String Comment;
            public String CreateUserId;
            /**
             * CreateTime is kept as a String and never parsed into a date here.
             */
            public String CreateTime;
            public String TaxpayerIdentityNumber;
            /**
             * Province, city and district each come as an id String plus a name String. No lookup
             * ties a name to its id, so the two can disagree.
             */
            public String ProvinceId;
            public String ProvinceName;
            public String CityId;
            public String CityName;
            public String DistrictId;
            public String DistrictName;
            public String OrganizationCode;
            /**
             * OrganizationType is an int stored beside OrganizationTypeName and
             * OrganizationTypeColorName. None of the three is computed from the others.
             */
            public int OrganizationType;
            public String ParentOrganizationCode;
            public String OrganizationTypeColorName;
            /**
             * MemberAccountModel is an untyped Object, returned exactly as stored.
             */
            public Object MemberAccountModel;

            /**
             * Same "isIs" naming as the other boolean getters, so bean introspection reports the
             * property as isSys.
             */
            public boolean isIsSys() {
                return IsSys;
            }

            public void setIsSys(boolean IsSys) {
                this.IsSys = IsSys;
            }

            public String getLogoText() {
                return LogoText;
            }

            public void setLogoText(String LogoText) {
                this.LogoText = LogoText;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getOrganizationId() {
                return OrganizationId;
            }

            public void setOrganizationId(String OrganizationId) {
                this.OrganizationId = OrganizationId;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public String getOrganizationTypeName() {
                return OrganizationTypeName;
            }

            public void setOrganizationTypeName(String OrganizationTypeName) {
                this.OrganizationTypeName = OrganizationTypeName;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String Contact) {
                this.Contact = Contact;
            }

            public String getContactTel() {
                return ContactTel;
            }

            public void setContactTel(String ContactTel) {
                this.ContactTel = ContactTel;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            /**
             * Returns the raw int with no conversion; the value is 0 when the field was never set.
             */
            public int getCompensateProportion() {
                return CompensateProportion;
            }

            public void setCompensateProportion(int CompensateProportion) {
                this.CompensateProportion = CompensateProportion;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String CreateUserId) {
                this.CreateUserId = CreateUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getTaxpayerIdentityNumber() {
                return TaxpayerIdentityNumber;
            }

            public void setTaxpayerIdentityNumber(String TaxpayerIdentityNumber) {
                this.TaxpayerIdentityNumber = TaxpayerIdentityNumber;
            }

            public String getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(String ProvinceId) {
                this.ProvinceId = ProvinceId;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String CityId) {
                this.CityId = CityId;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getDistrictId() {
                return DistrictId;
            }

            public void setDistrictId(String DistrictId) {
                this.DistrictId = DistrictId;
            }

            public String getDistrictName() {
                return DistrictName;
            }

            public void setDistrictName(String DistrictName) {
                this.DistrictName = DistrictName;
            }

            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String OrganizationCode) {
                this.OrganizationCode = OrganizationCode;
            }

            public int getOrganizationType() {
                return OrganizationType;
            }

            public void setOrganizationType(int OrganizationType) {
                this.OrganizationType = OrganizationType;
            }

            public String getParentOrganizationCode() {
                return ParentOrganizationCode;
            }

            public void setParentOrganizationCode(String ParentOrganizationCode) {
                this.ParentOrganizationCode = ParentOrganizationCode;
            }

            public String getOrganizationTypeColorName() {
                return OrganizationTypeColorName;
            }

            public void setOrganizationTypeColorName(String OrganizationTypeColorName) {
                this.OrganizationTypeColorName = OrganizationTypeColorName;
            }

            public Object getMemberAccountModel() {
                return MemberAccountModel;
            }

            public void setMemberAccountModel(Object MemberAccountModel) {
                this.MemberAccountModel = MemberAccountModel;
            }
        }

        /**
         * The audit-submission record nested inside DataBean. Its identity fields (IDNumber, Name,
         * MobileNo, Sex and AccountID) repeat names from DataBean but are stored independently, so
         * the two sets can hold different values.
         */
        public static class AuditModelBean {

            public String IDNumber;
            /**
             * The picture fields come in mixed types. IDPicture, IDPictureBack,
             * DriverLicensePicture and InductionCertificate are Strings, while DriverPhoto,
             * HandIDPhoto and DriverLicensePicBak are Objects and need a type check before use.
             */
            public String IDPicture;
            public String IDPictureBack;
            /**
             * IsEnable is an int here, as in DataBean, not a boolean. It reads 0 when absent.
             */
            public int IsEnable;
            public String Name;
            public String MobileNo;
            public String Sex;
            public String AuditID;
            /**
             * AuditStatus is an int kept beside the AuditStatusText String. Nothing here derives
             * the text from the number, so they can disagree.
             */
            public int AuditStatus;
            /**
             * FailReason and AuditConclusions are untyped Objects and stay null unless set.
             */
            public Object FailReason;
            /**
             * AuditTime and SubmitAuditTime are unparsed Strings. No check here orders one before
             * the other.
             */
            public String AuditTime;
            public Object AuditConclusions;
            public String AccountID;
            public Object AuditAccountID;
            public String SubmitAuditTime;
            /**
             * FromPlat is a plain int with no range check; it is 0 when never set.
             */
            public int FromPlat;
            public Object DriverPhoto;
            public String InductionCertificate;
            public Object HandIDPhoto;
            public String AuditStatusText;
            public String DriverLicensePicture;
            public String DriverLicenseType;
            public Object DriverLicensePicBak;
            /**
             * AccountInfoModel is an untyped Object and is returned exactly as stored.
             */
            public Object AccountInfoModel;

            public String getIDNumber() {
                return IDNumber;
            }

            public void setIDNumber(String IDNumber) {
                this.IDNumber = IDNumber;
            }

            public String getIDPicture() {
                return IDPicture;
            }

            public void setIDPicture(String IDPicture) {
                this.IDPicture = IDPicture;
            }

            public String getIDPictureBack() {
                return IDPictureBack;
            }

            public void setIDPictureBack(String IDPictureBack) {
                this.IDPictureBack = IDPictureBack;
            }

            public int getIsEnable() {
                return IsEnable;
            }

            public void setIsEnable(int IsEnable) {
                this.IsEnable = IsEnable;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getMobileNo() {
                return MobileNo;
            }

            public void setMobileNo(String MobileNo) {
                this.MobileNo = MobileNo;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getAuditID() {
                return AuditID;
            }

            public void setAuditID(String AuditID) {
                this.AuditID = AuditID;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            /**
             * Returns the stored Object unchanged. Callers must check its type before treating it
             * as text.
             */
            public Object getFailReason() {
                return FailReason;
            }

            public void setFailReason(Object FailReason) {
                this.FailReason = FailReason;
            }

            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String AuditTime) {
                this.AuditTime = AuditTime;
            }

            public Object getAuditConclusions() {
                return AuditConclusions;
            }

            public void setAuditConclusions(Object AuditConclusions) {
                this.AuditConclusions = AuditConclusions;
            }

            public String getAccountID() {
                return AccountID;
            }

            public void setAccountID(String AccountID) {
                this.AccountID = AccountID;
            }

            public Object getAuditAccountID() {
                return AuditAccountID;
            }

            public void setAuditAccountID(Object AuditAccountID) {
                this.AuditAccountID = AuditAccountID;
            }

            public String getSubmitAuditTime() {
                return SubmitAuditTime;
            }

            public void setSubmitAuditTime(String SubmitAuditTime) {
                this.SubmitAuditTime = SubmitAuditTime;
            }

            public int getFromPlat() {
                return FromPlat;
            }

            public void setFromPlat(int FromPlat) {
                this.FromPlat = FromPlat;
            }

            public Object getDriverPhoto() {
                return DriverPhoto;
            }

            public void setDriverPhoto(Object DriverPhoto) {
                this.DriverPhoto = DriverPhoto;
            }

            public String getInductionCertificate() {
                return InductionCertificate;
            }

            public void setInductionCertificate(String InductionCertificate) {
                this.InductionCertificate = InductionCertificate;
            }

            public Object getHandIDPhoto() {
                return HandIDPhoto;
            }

            public void setHandIDPhoto(Object HandIDPhoto) {
                this.HandIDPhoto = HandIDPhoto;
            }

            /**
             * Returns the text exactly as stored; it is not derived from AuditStatus.
             */
            public String getAuditStatusText() {
                return AuditStatusText;
            }

            public void setAuditStatusText(String AuditStatusText) {
                this.AuditStatusText = AuditStatusText;
            }

            public String getDriverLicensePicture() {
                return DriverLicensePicture;
            }

            public void setDriverLicensePicture(String DriverLicensePicture) {
                this.DriverLicensePicture = DriverLicensePicture;
            }

            public String getDriverLicenseType() {
                return DriverLicenseType;
            }

            public void setDriverLicenseType(String DriverLicenseType) {
                this.DriverLicenseType = DriverLicenseType;
            }

            public Object getDriverLicensePicBak() {
                return DriverLicensePicBak;
            }

            public void setDriverLicensePicBak(Object DriverLicensePicBak) {
                this.DriverLicensePicBak = DriverLicensePicBak;
            }

            public Object getAccountInfoModel() {
                return AccountInfoModel;
            }

            public void setAccountInfoModel(Object AccountInfoModel) {
                this.AccountInfoModel = AccountInfoModel;
            }
        }
    }
}
