/*
 * Gathers the receipt steps of a consignment: the hand-in (person, time, remark), the receiving
 * (time, recipient), a confirmation (user, time), a creation time and a remark, plus two lists of
 * pictures. Each time value has a matching _str text field, and each such pair is two independent
 * slots written only by their own setters. All fields are public, so the accessors can be
 * bypassed, and nothing checks the order of the times, such as confirmation coming after hand-in.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

public class ConsignReceiptModel {
    public String ConsignmentId;
    /**
     * Spelled HandInPersion, and its getter and setter use the same spelling, so renaming only one
     * of them would break the accessor pair.
     */
    public String HandInPersion;
    public String HandInTime;
    public String HandInRemark;
    public String ReceiptTime;
    public String Recipienter;
    public String Remark;
    public String ConfirmUser;
    public String ConfirmTime;
    public String CreateTime;
    public String CreateTime_str;

    /**
     * Like CreateTime_str above, these three match HandInTime, ReceiptTime and ConfirmTime by name
     * only, and each must be set on its own.
     */
    public String HandInTime_str;
    public String ReceiptTime_str;
    public String ConfirmTime_str;
    /**
     * Two separate picture lists of the same type, one used by the hand-in accessors and one by
     * the add accessors. Both are null until set, and both getters return the stored list itself
     * rather than a copy.
     */
    public List<ConsignPictureModel> ConsignPictureHandInModelList;
    public List<ConsignPictureModel> ConsignPictureAddModelList;

    public String getHandInTime_str() {
        return HandInTime_str;
    }

    public void setHandInTime_str(String handInTime_str) {
        HandInTime_str = handInTime_str;
    }

    public String getReceiptTime_str() {
        return ReceiptTime_str;
    }

    public void setReceiptTime_str(String receiptTime_str) {
        ReceiptTime_str = receiptTime_str;
    }

    public String getConfirmTime_str() {
        return ConfirmTime_str;
    }

    public void setConfirmTime_str(String confirmTime_str) {
        ConfirmTime_str = confirmTime_str;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public List<ConsignPictureModel> getConsignPictureHandInModelList() {
        return ConsignPictureHandInModelList;
    }

    public void setConsignPictureHandInModelList(List<ConsignPictureModel> consignPictureHandInModelList) {
        ConsignPictureHandInModelList = consignPictureHandInModelList;
    }

    public List<ConsignPictureModel> getConsignPictureAddModelList() {
        return ConsignPictureAddModelList;
    }

    public void setConsignPictureAddModelList(List<ConsignPictureModel> consignPictureAddModelList) {
        ConsignPictureAddModelList = consignPictureAddModelList;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public String getHandInPersion() {
        return HandInPersion;
    }

    public void setHandInPersion(String handInPersion) {
        HandInPersion = handInPersion;
    }

    public String getHandInTime() {
        return HandInTime;
    }

    public void setHandInTime(String handInTime) {
        HandInTime = handInTime;
    }

    public String getHandInRemark() {
        return HandInRemark;
    }

    public void setHandInRemark(String handInRemark) {
        HandInRemark = handInRemark;
    }

    public String getReceiptTime() {
        return ReceiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        ReceiptTime = receiptTime;
    }

    public String getRecipienter() {
        return Recipienter;
    }

    public void setRecipienter(String recipienter) {
        Recipienter = recipienter;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getConfirmUser() {
        return ConfirmUser;
    }

    public void setConfirmUser(String confirmUser) {
        ConfirmUser = confirmUser;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
