/*
 * Records one reported exception on a consignment: its type and text, who reported it and when,
 * its status, the shipper's confirmation, how it was dealt with, and the attached pictures. Fields
 * are public and the accessors only read or write them, so any value is stored as given, including
 * null or an out-of-range number. The int fields read 0 and the picture list reads null until they
 * are set.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

public class ConsignAbnormalModel {
    public String Id;
    public String ConsignmentId;
    public String AbnormalType;
    /**
     * Text kept beside AbnormalType. Setting one leaves the other untouched, so both must be
     * filled if both are read.
     */
    public String AbnormalType_Str;
    public String AbnormalDesc;
    public String OperId;
    public String OperName;
    public String OperDateTime;
    public String CreateTime;
    /**
     * ExceptionStatus, ShipperConfirmStatus and DealType are bare ints. No range or named values
     * are defined here, and an object that was never set reads 0 for each.
     */
    public int ExceptionStatus;

    public int ShipperConfirmStatus;
    public int DealType;
    /**
     * Free text paired with DealType; nothing ties the two together.
     */
    public String DealResult;

    /**
     * CreateTime_str and OperDateTime_str sit beside CreateTime and OperDateTime but are never
     * derived from them here.
     */
    public String CreateTime_str;

    public String OperDateTime_str;

    /**
     * Uses the same ConsignPictureModel type as the truck and receipt models. Each picture also
     * carries a ConsignAbnormalId, which nothing here sets to this Id.
     */
    public List<ConsignPictureModel> ConsignPictureModelList;

    public int getShipperConfirmStatus() {
        return ShipperConfirmStatus;
    }

    public void setShipperConfirmStatus(int shipperConfirmStatus) {
        ShipperConfirmStatus = shipperConfirmStatus;
    }

    public int getDealType() {
        return DealType;
    }

    public void setDealType(int dealType) {
        DealType = dealType;
    }

    public String getDealResult() {
        return DealResult;
    }

    public void setDealResult(String dealResult) {
        DealResult = dealResult;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public String getOperDateTime_str() {
        return OperDateTime_str;
    }

    public void setOperDateTime_str(String operDateTime_str) {
        OperDateTime_str = operDateTime_str;
    }

    public String getAbnormalType_Str() {
        return AbnormalType_Str;
    }

    public void setAbnormalType_Str(String abnormalType_Str) {
        AbnormalType_Str = abnormalType_Str;
    }

    public List<ConsignPictureModel> getConsignPictureModelList() {
        return ConsignPictureModelList;
    }

    public void setConsignPictureModelList(List<ConsignPictureModel> consignPictureModelList) {
        ConsignPictureModelList = consignPictureModelList;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public String getAbnormalType() {
        return AbnormalType;
    }

    public void setAbnormalType(String abnormalType) {
        AbnormalType = abnormalType;
    }

    public String getAbnormalDesc() {
        return AbnormalDesc;
    }

    public void setAbnormalDesc(String abnormalDesc) {
        AbnormalDesc = abnormalDesc;
    }

    public String getOperId() {
        return OperId;
    }

    public void setOperId(String operId) {
        OperId = operId;
    }

    public String getOperName() {
        return OperName;
    }

    public void setOperName(String operName) {
        OperName = operName;
    }

    public String getOperDateTime() {
        return OperDateTime;
    }

    public void setOperDateTime(String operDateTime) {
        OperDateTime = operDateTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getExceptionStatus() {
        return ExceptionStatus;
    }

    public void setExceptionStatus(int exceptionStatus) {
        ExceptionStatus = exceptionStatus;
    }
}
