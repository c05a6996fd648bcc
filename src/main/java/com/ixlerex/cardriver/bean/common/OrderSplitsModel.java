/*
 * Holds one split of a parent order: ids, weight, unit price, creation time in raw and formatted
 * form, the person and company tied to the weighing, and a pricing-mode code. The fields are
 * public, and each accessor reads or writes one field with no checks. The setters use lower-case
 * parameter names, so each bare name on the left is the field.
 */
package com.ixlerex.cardriver.bean.common;

public class OrderSplitsModel {
    public String Id;//订单id
    public String OrderId;//拆单父订单id
    /**
     * Weghit and UnitPrice are Strings, so any arithmetic needs parsing, and a null value is
     * possible.
     */
    public String Weghit;//拆单重量
    public String UnitPrice;//拆单单价
    public String CreateTime;//拆单创建时间
    public String MemberId;//重量签收人id
    public String CompanyName;//称重员所属公司名称
    public String ContactName;//称重员名称
    public String ContactTel;//称重员号码
    /**
     * CreateTime_Str is independent of CreateTime; setting one does not update the other.
     */
    public String CreateTime_Str;//拆单时间字符串
    /**
     * An unset PriceType reads as 0.
     */
    public int PriceType;//计重方式
    public String OrganizationCode;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getWeghit() {
        return Weghit;
    }

    /**
     * The accessor names keep the field's spelling Weghit. Renaming the field alone would not
     * rename getWeghit or setWeghit.
     */
    public void setWeghit(String weghit) {
        Weghit = weghit;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }


    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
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

    public String getCreateTime_Str() {
        return CreateTime_Str;
    }

    public void setCreateTime_Str(String createTime_Str) {
        CreateTime_Str = createTime_Str;
    }

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }
}
