/*
 * Ties a carrier company, by id, organization code and name, to an order and a consignment,
 * together with a contact, a member id and an assignment time. All fields are public text with
 * pass-through accessors, so ids are never parsed and nothing ensures that the order id and
 * consignment id belong together.
 */
package com.ixlerex.cardriver.bean.common;

public class CarrierModelBean {
    public String Id;
    public String OrganizationCode;
    public String CompanyName;
    public String ConsignmentId;
    public String OrderId;
    public String ContactName;
    /**
     * Kept as text, so a leading zero or plus sign survives exactly as given.
     */
    public String ContactTel;
    public String MemberId;
    public String AssignmentTime;
    /**
     * A second text slot beside AssignmentTime. Neither setter derives one from the other, so code
     * that reads this field sees null unless it was set directly.
     */
    public String AssignmentTime_str;

    public String getAssignmentTime_str() {
        return AssignmentTime_str;
    }

    public void setAssignmentTime_str(String assignmentTime_str) {
        AssignmentTime_str = assignmentTime_str;
    }

    public String getAssignmentTime() {
        return AssignmentTime;
    }

    public void setAssignmentTime(String assignmentTime) {
        AssignmentTime = assignmentTime;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactTel() {
        return ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }
}
