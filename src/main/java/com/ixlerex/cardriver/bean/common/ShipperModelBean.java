/*
 * Holds one shipper record in public String fields, each with a getter and setter that read and
 * write that same field, so code using the field or the accessor sees the same value. No method
 * checks, converts or links values, and every field is null until set.
 */
package com.ixlerex.cardriver.bean.common;

public class ShipperModelBean
{
    public String CompanyName;
    public String ConsignmentId;
    /**
     * CreateTime and CreateTime_str are separate fields, and nothing here derives one from the
     * other. Setting one leaves the other unchanged, so whoever builds the object must fill both.
     */
    public String CreateTime;
    public String CreateTime_str;
    /**
     * Id, MemberId and OrderId are strings, so any format passes through without parsing, and an
     * unset one reads back as null rather than an empty string.
     */
    public String Id;
    public String MemberId;
    public String OrderId;
    public String OrganizationCode;//发货人的企业编码
    public String ShipperName;//装货人
    public String ShipperTel;//装货人电话号码

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public String getShipperName() {
        return ShipperName;
    }

    public void setShipperName(String shipperName) {
        ShipperName = shipperName;
    }

    public String getShipperTel() {
        return ShipperTel;
    }

    public void setShipperTel(String shipperTel) {
        ShipperTel = shipperTel;
    }
}
