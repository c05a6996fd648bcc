/*
 * Plain data holder for one member account: its login and password values, card and phone details,
 * role and organization links, and a numeric status. It has no logic of its own; each getter
 * returns its field unchanged and each setter overwrites it, so values pass through exactly as
 * they were set. Nothing needs to be called in any order, and no field depends on another.
 */
package com.ixlerex.cardriver.bean.common;

public class MemberAccountModel {
    /**
     * Every field is public, so callers can read or write it directly and skip the setters; the
     * setters add no checks either, so a null, empty or any other string is stored as given.
     */
    public String Account;
    public String CardNo;
    public String CreateTime;
    public String LogoTextShow;
    public String MemberId;
    public String NewPassword;
    public String OrganizationCode;
    /**
     * Password and NewPassword are separate fields holding whatever strings are set; nothing here
     * compares them, requires one before the other, or transforms either value.
     */
    public String Password;
    public String PhoneKey;
    public String PhoneNumber;
    public String Realname;
    public String Remark;
    public String RoleId;
    /**
     * The field has the same name as its type, so the getter and setter spell the type fully
     * qualified; that name points to the same class in this package as the declaration here.
     */
    public RoleModel RoleModel;
    public String Sex;
    /**
     * Status is a primitive int, so an instance whose status was never set reads 0, while every
     * String and object field reads null.
     */
    public int Status;
    public SysOrganizationModel SysOrganizationModel;

    public String getAccount() {
        return Account;
    }

    public String getCardNo() {
        return CardNo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getLogoTextShow() {
        return LogoTextShow;
    }

    public String getMemberId() {
        return MemberId;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public String getPassword() {
        return Password;
    }

    public String getPhoneKey() {
        return PhoneKey;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getRealname() {
        return Realname;
    }

    public String getRemark() {
        return Remark;
    }

    public String getRoleId() {
        return RoleId;
    }

    /**
     * Returns the stored reference itself rather than a copy, so changes made to the returned
     * RoleModel are seen through this object too.
     */
    public com.ixlerex.cardriver.bean.common.RoleModel getRoleModel() {
        return RoleModel;
    }

    public String getSex() {
        return Sex;
    }

    public int getStatus() {
        return Status;
    }

    public com.ixlerex.cardriver.bean.common.SysOrganizationModel getSysOrganizationModel() {
        return SysOrganizationModel;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setLogoTextShow(String logoTextShow) {
        LogoTextShow = logoTextShow;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhoneKey(String phoneKey) {
        PhoneKey = phoneKey;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setRealname(String realname) {
        Realname = realname;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    public void setRoleModel(com.ixlerex.cardriver.bean.common.RoleModel roleModel) {
        RoleModel = roleModel;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSysOrganizationModel(com.ixlerex.cardriver.bean.common.SysOrganizationModel sysOrganizationModel) {
        SysOrganizationModel = sysOrganizationModel;
    }
}
