/*
 * Holds the data of one goods sign-off: the handover bill number, consignment id, signer name,
 * phone and remark, sign and creation times, three weights and a list of sign pictures. Every
 * field is public and each getter or setter only reads or writes its field, so values can be
 * changed either way without any check or conversion. Times are kept as strings and are never
 * parsed here, and nothing ties the weights together.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

/**
 * 货物签收实体
 */
public class ConsignmentSignModel {

    public String BillCode;//签收交接单号
    /**
     * Holds whatever list reference was assigned, and is null until set. The getter hands back
     * that same list, so edits made through it change this model.
     */
    public List<ConsignPictureModel> ConsignPictureModelList;//签收图片信息实体列表
    public String ConsignmentId;//托运单Id
    public String CreateTime;//创建时间
    /**
     * The gross, net and tare weights are stored independently. The class never computes one from
     * the others, so a caller that needs them to agree must set all three.
     */
    public double GrossWeight;//毛重
    public double NetWeight;//净重
    public String SignDate;//签收时间
    /**
     * SignDate_str is a separate string from SignDate, and setting one does not update the other.
     */
    public String SignDate_str;
    public String SignPhone;//签收人电话
    public String SignRemark;//签收备注
    public String SignUser;//签收人
    public double TareWeight;//皮重

    public String getBillCode() {
        return BillCode;
    }

    public List<ConsignPictureModel> getConsignPictureModelList() {
        return ConsignPictureModelList;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public double getGrossWeight() {
        return GrossWeight;
    }

    public double getNetWeight() {
        return NetWeight;
    }

    public String getSignDate() {
        return SignDate;
    }

    public String getSignDate_str() {
        return SignDate_str;
    }

    public String getSignPhone() {
        return SignPhone;
    }

    public String getSignRemark() {
        return SignRemark;
    }

    public String getSignUser() {
        return SignUser;
    }

    public double getTareWeight() {
        return TareWeight;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public void setConsignPictureModelList(List<ConsignPictureModel> consignPictureModelList) {
        ConsignPictureModelList = consignPictureModelList;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setGrossWeight(double grossWeight) {
        GrossWeight = grossWeight;
    }

    public void setNetWeight(double netWeight) {
        NetWeight = netWeight;
    }

    public void setSignDate(String signDate) {
        SignDate = signDate;
    }

    public void setSignDate_str(String signDate_str) {
        SignDate_str = signDate_str;
    }

    public void setSignPhone(String signPhone) {
        SignPhone = signPhone;
    }

    public void setSignRemark(String signRemark) {
        SignRemark = signRemark;
    }

    public void setSignUser(String signUser) {
        SignUser = signUser;
    }

    public void setTareWeight(double tareWeight) {
        TareWeight = tareWeight;
    }
}
