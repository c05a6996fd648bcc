/*
 * Holds the contact tied to one goods item: the address and its id, the consignment, goods and
 * order ids, the contact member's id, name and phone, and a creation time. It is a plain holder
 * whose accessors pass values through unchanged.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 货物联系信息
 */
public class GoodsLinkInfoModel {

    /**
     * Adreess, AdreessId and MenberTel are spelled this way in both the fields and their
     * accessors. Any code that refers to them by name must match that spelling.
     */
    public String Adreess;//详细地址
    public String AdreessId;//地址编号
    public String ConsignmentId;//托运单编号
    public String CreateTime;//创建时间
    public String GoodsId;//货物编号
    /**
     * Id names this contact record, while MemberId names the contact person, so two records can
     * share one MemberId.
     */
    public String Id;//货物联系人标识
    public String MemberId;//联系人标识
    public String MemberName;//联系人
    public String MenberTel;//联系人电话
    public String OrderId;//订单编号

    public String getAdreess() {
        return Adreess;
    }

    public String getAdreessId() {
        return AdreessId;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getGoodsId() {
        return GoodsId;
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

    public String getMenberTel() {
        return MenberTel;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setAdreess(String adreess) {
        Adreess = adreess;
    }

    public void setAdreessId(String adreessId) {
        AdreessId = adreessId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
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

    public void setMenberTel(String menberTel) {
        MenberTel = menberTel;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
