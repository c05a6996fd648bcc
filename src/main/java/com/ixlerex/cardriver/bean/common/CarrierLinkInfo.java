/*
 * Holds one contact's id, name and phone as public strings whose accessors only read or write
 * them, so the phone is stored as given with no format check.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 承运商联系人信息
 */
public class CarrierLinkInfo {
    public String Id;
    public String ContactName;
    public String ContactPhone;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }
}
