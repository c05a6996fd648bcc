/*
 * Holds one notification entry: its time, title, content, read flag and related identifiers. Each
 * is a public field behind accessors that only read or assign it, and the time stays a String that
 * is never parsed.
 */
package com.ixlerex.cardriver.bean;

public class MessageItemBean {

    public String AddTime;
    public String Content;
    public String Id;
    /**
     * IsRead defaults to false, and its getter is named isIsRead, keeping the full field name
     * after the is prefix.
     */
    public boolean IsRead;
    public String MobileNo;
    public int MessageType;
    public String OrganizationCode;
    public String ConsignmentId;
    public String Title;
    /**
     * driverId starts in lowercase, unlike the other fields, yet its accessors are still
     * getDriverId and setDriverId.
     */
    public String driverId;
    public int DriverState;

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int MessageType) {
        this.MessageType = MessageType;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String ConsignmentId) {
        this.ConsignmentId = ConsignmentId;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * The parameter title differs from Title only in case, so the assignment reaches the field
     * without this. setDriverState relies on the same difference.
     */
    public void setTitle(String title) {
        Title = title;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getDriverState() {
        return DriverState;
    }

    public void setDriverState(int driverState) {
        DriverState = driverState;
    }
}
