/*
 * Carries one business log entry about an order or consignment: who acted (user, account,
 * organization code, name and type), what was done, and when. Every field is public and each
 * accessor only reads or writes it, so a value set either way is seen both ways and nothing is
 * checked or converted. Strings that are never set stay null, OrganizationType stays 0 and
 * IsLogisticsPath stays false.
 */
package com.ixlerex.cardriver.bean.common;

public class BusinessLogModel {
    public String LogId;
    public String OrderId;
    public String SysCode;
    public String OrganizationCode;
    public String OrganizationName;
    public String UserName;
    public String UserAccount;
    /**
     * Numeric, unlike the other organization fields. No value is given a meaning here, and 0 is
     * what an object that was never given a type holds.
     */
    public int OrganizationType;
    public String ActionDesc;
    public String CreateTime;
    public String ConsignmentId;
    /**
     * Its accessors are named isLogisticsPath and setLogisticsPath, without the Is prefix of the
     * field.
     */
    public boolean IsLogisticsPath;
    public String OrderNumber;
    /**
     * Kept separate from CreateTime, and neither setter fills the other, so both must be set for
     * both to be read.
     */
    public String CreateTime_str;

    public String isCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getLogId() {
        return LogId;
    }

    public void setLogId(String logId) {
        LogId = logId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getSysCode() {
        return SysCode;
    }

    public void setSysCode(String sysCode) {
        SysCode = sysCode;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public int getOrganizationType() {
        return OrganizationType;
    }

    public void setOrganizationType(int organizationType) {
        OrganizationType = organizationType;
    }

    public String getActionDesc() {
        return ActionDesc;
    }

    public void setActionDesc(String actionDesc) {
        ActionDesc = actionDesc;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public boolean isLogisticsPath() {
        return IsLogisticsPath;
    }

    public void setLogisticsPath(boolean logisticsPath) {
        IsLogisticsPath = logisticsPath;
    }
}
