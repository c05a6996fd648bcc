/*
 * Describes one stored picture: its id, mode, path, order, remark and creation time, plus the ids
 * of the consignment and of the exception it may belong to. It is the element type of the picture
 * lists on ConsignAbnormalModel, ConsignReceiptModel and ConsignTruckModel, and its accessors only
 * read or write the public fields.
 */
package com.ixlerex.cardriver.bean.common;

public class ConsignPictureModel {
    public String PictureId;
    public String PictureMode;
    public String CreateTime;

    /**
     * Both link ids are plain text set by the caller, and nothing here requires either one to be
     * present.
     */
    public String ConsignAbnormalId;
    public String ConsignmentId;
    public String Remark;

    /**
     * Stored exactly as given; no path joining or checking happens here.
     */
    public String PicturePath;

    /**
     * Defaults to 0, so pictures whose order is never set all share the same position.
     */
    public int DisplayOrder;

    public String CreateTime_str;

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public String getConsignAbnormalId() {
        return ConsignAbnormalId;
    }

    public void setConsignAbnormalId(String consignAbnormalId) {
        ConsignAbnormalId = consignAbnormalId;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public void setPicturePath(String picturePath) {
        PicturePath = picturePath;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public String getPictureId() {
        return PictureId;
    }

    public void setPictureId(String pictureId) {
        PictureId = pictureId;
    }

    public String getPictureMode() {
        return PictureMode;
    }

    public void setPictureMode(String pictureMode) {
        PictureMode = pictureMode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
