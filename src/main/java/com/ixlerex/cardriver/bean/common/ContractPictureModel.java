/*
 * Describes one picture attached to a consignment order: its id, owning order id, path, display
 * order, state, and creation time in raw and text form. Each accessor only reads or writes its
 * field.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 托运单图片实体
 */
public class ContractPictureModel {

    public String CreateTime;
    public String CreateTime_str;//创建时间
    /**
     * Stored as given. This class does not sort pictures, so any ordering by this value must be
     * done by the code holding the list.
     */
    public int DisplayOrder;//显示顺序
    public String ID;//id
    public String OrderID;//托运单id
    public String PicturePath;//图片地址
    /**
     * An int with no meaning defined here, and it reads 0 when unset.
     */
    public int State;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public String getID() {
        return ID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public int getState() {
        return State;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setPicturePath(String picturePath) {
        PicturePath = picturePath;
    }

    public void setState(int state) {
        State = state;
    }
}
