/*
 * Records one unloading point of a consignment: the address and its id, the consignment and order
 * ids, a contact's id, name and phone, a creation time, and the weight to unload. It is a plain
 * holder whose accessors pass values through unchanged.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 卸货实体
 */
public class DischargeCargoModel {

    public String AddressName;//地址
    public String AddressId;//地址编号
    public String ConsignmentId;//托运单号
    public String CreateTime;//创建时间
    /**
     * Identifies this unloading record itself. ConsignmentId and OrderId point to the records it
     * belongs to.
     */
    public String Id;//货物标识
    public String MemberId;//联系信息Id
    public String MemberName;//联系人姓名
    public String MemberTel;//联系人电话
    public String OrderId;//订单Id
    /**
     * Kept as a String, unlike the double weights of the other models here. Arithmetic therefore
     * needs an explicit parse, and a null or non-numeric value fails at that parse rather than in
     * this class.
     */
    public String Weight;//货重

    public String getAddressId() {
        return AddressId;
    }

    public String getAddressName() {
        return AddressName;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getId() {
        return Id;
    }

    public String getMemberId() {
        return MemberId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public String getMemberTel() {
        return MemberTel;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getWeight() {
        return Weight;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }

    public void setAddressName(String addressName) {
        AddressName = addressName;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public void setMemberTel(String memberTel) {
        MemberTel = memberTel;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }
}
