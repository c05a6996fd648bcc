/*
 * Describes one unload point of a project: the link key, the project id, an address id and address
 * text, a contact with name and mobile number, a picture URL and a creation time. ProjectsModel
 * holds these in RevcoConsigneeList.
 */
package com.ixlerex.cardriver.bean.common;

public class ProjectsUnLoadModel {

    public String PrevCoConsigneeId;
    public String ProjectId;
    /**
     * AddressId and Address are stored separately, so setting one leaves the other untouched and
     * the two can disagree.
     */
    public String AddressId;
    public String Address;
    public String ContacterId;
    public String ContacterName;
    /**
     * MobileNo is text, so it keeps leading zeros and any separators; no format check is made.
     */
    public String MobileNo;
    /**
     * PicUrl is stored as given, and no URL parsing or checking happens here.
     */
    public String PicUrl;
    public String CreateTime;

    public String getPrevCoConsigneeId() {
        return PrevCoConsigneeId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getAddressId() {
        return AddressId;
    }

    public String getAddress() {
        return Address;
    }

    public String getContacterId() {
        return ContacterId;
    }

    public String getContacterName() {
        return ContacterName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setPrevCoConsigneeId(String PrevCoConsigneeId) {
        this.PrevCoConsigneeId = PrevCoConsigneeId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setAddressId(String AddressId) {
        this.AddressId = AddressId;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setContacterId(String ContacterId) {
        this.ContacterId = ContacterId;
    }

    public void setContacterName(String ContacterName) {
        this.ContacterName = ContacterName;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
