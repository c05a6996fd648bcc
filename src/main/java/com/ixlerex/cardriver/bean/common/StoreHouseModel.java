/*
 * Holds one storehouse's address, contact text, display order, organization code and nested
 * organization in public fields. Its accessors read and write those fields directly, and nothing
 * validates or links the values.
 */
package com.ixlerex.cardriver.bean.common;

public class StoreHouseModel
{
    public String Address;
    public String ContactTel;
    public String Contacts;
    /**
     * DisplayOrder defaults to 0, so an unset order cannot be told apart from an explicit 0.
     */
    public int DisplayOrder;
    public String Id;
    public String Name;
    public String OrganizationCode;
    public String Remark;
    /**
     * The field has the same name as its type and holds the nested organization by reference; it
     * is null until set. Its OrganizationCode is not kept in step with this object's own
     * OrganizationCode.
     */
    public SysOrganizationModel SysOrganizationModel;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getContactTel() {
        return ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public SysOrganizationModel getSysOrganizationModel() {
        return SysOrganizationModel;
    }

    public void setSysOrganizationModel(SysOrganizationModel sysOrganizationModel) {
        SysOrganizationModel = sysOrganizationModel;
    }
}
