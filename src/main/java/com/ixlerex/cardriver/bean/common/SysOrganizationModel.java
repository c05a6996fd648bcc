/*
 * Holds one organization's identity, location, contact, type, parent link and nested account
 * object in public fields, each with a get and set pair over the same field. Place names sit
 * beside their ids, and the type code sits beside its display name and color name. Nothing fills
 * one from the other, and every value is stored as given without checks.
 */
package com.ixlerex.cardriver.bean.common;

public class SysOrganizationModel
{
        public String Address;
        /**
         * Each place level has an id field and a name field; the class does not derive the name
         * from the id, so both must be set, and they may disagree.
         */
        public String CityId;
        public String CityName;
        public String Comment;
        /**
         * CompensateProportion is a string, so it is never parsed or range-checked here; any text
         * is accepted, including text that is not a number.
         */
        public String CompensateProportion;
        public String Contact;
        public String ContactTel;
        public String CreateTime;
        public String CreateUserId;
        public int DisplayOrder;
        public String DistrictId;
        public String DistrictName;
        /**
         * IsSys defaults to false. Its accessors are isSys and setSys, so under JavaBeans naming
         * the property is sys while the field is IsSys.
         */
        public boolean IsSys;
        public String LogoText;
        /**
         * The field shares its type's name. The getter and setter below spell out the fully
         * qualified type name, which names the same class as this field's type.
         */
        public MemberAccountModel MemberAccountModel;
        public String Name;
        public String OrganizationCode;
        public String OrganizationId;
        /**
         * OrganizationType is an int code with no values defined here. OrganizationTypeName and
         * OrganizationTypeColorName are separate strings the class never derives from it, so
         * changing the code leaves them as they were.
         */
        public int OrganizationType;
        public String OrganizationTypeColorName;
        public String OrganizationTypeName;
        /**
         * ParentId and ParentOrganizationCode refer to another organization only by value: no
         * parent object is held or looked up, and nothing checks that both point to the same
         * parent.
         */
        public String ParentId;
        public String ParentOrganizationCode;
        public String ProvinceId;
        public String ProvinceName;
        /**
         * The taxpayer number is a string stored as given, with no format check.
         */
        public String TaxpayerIdentityNumber;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getCompensateProportion() {
        return CompensateProportion;
    }

    public void setCompensateProportion(String compensateProportion) {
        CompensateProportion = compensateProportion;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getContactTel() {
        return ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public String getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(String districtId) {
        DistrictId = districtId;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public boolean isSys() {
        return IsSys;
    }

    public void setSys(boolean sys) {
        IsSys = sys;
    }

    public String getLogoText() {
        return LogoText;
    }

    public void setLogoText(String logoText) {
        LogoText = logoText;
    }

    /**
     * Returns the nested account object by reference, or null if it was never set, so changes made
     * through it alter this organization's state.
     */
    public com.ixlerex.cardriver.bean.common.MemberAccountModel getMemberAccountModel() {
        return MemberAccountModel;
    }

    public void setMemberAccountModel(com.ixlerex.cardriver.bean.common.MemberAccountModel memberAccountModel) {
        MemberAccountModel = memberAccountModel;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public String getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(String organizationId) {
        OrganizationId = organizationId;
    }

    public int getOrganizationType() {
        return OrganizationType;
    }

    public void setOrganizationType(int organizationType) {
        OrganizationType = organizationType;
    }

    public String getOrganizationTypeColorName() {
        return OrganizationTypeColorName;
    }

    public void setOrganizationTypeColorName(String organizationTypeColorName) {
        OrganizationTypeColorName = organizationTypeColorName;
    }

    public String getOrganizationTypeName() {
        return OrganizationTypeName;
    }

    public void setOrganizationTypeName(String organizationTypeName) {
        OrganizationTypeName = organizationTypeName;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getParentOrganizationCode() {
        return ParentOrganizationCode;
    }

    public void setParentOrganizationCode(String parentOrganizationCode) {
        ParentOrganizationCode = parentOrganizationCode;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getTaxpayerIdentityNumber() {
        return TaxpayerIdentityNumber;
    }

    public void setTaxpayerIdentityNumber(String taxpayerIdentityNumber) {
        TaxpayerIdentityNumber = taxpayerIdentityNumber;
    }
}
