/*
 * Describes one carrier organization attached to a project: its organization id, code and name, a
 * contact person with phone, an accept status with a refusal remark, and an invoice mode.
 * ProjectsModel uses this one class for both CarrirerList and AddedCarrirerList. Instances are
 * filled through setters or by direct writes to the public fields, and no field is checked.
 */
package com.ixlerex.cardriver.bean.common;

public class ProjectsCarrierModel {

    /**
     * PdCarrierId and OrganizationId are separate keys, and neither is derived from the other.
     */
    public String PdCarrierId;
    public String ProjectId;
    public String OrganizationId;
    public String OrganizationCode;
    public String OrganizationName;
    public String ContactId;
    public String ContactName;
    /**
     * The phone number is text, so leading zeros and separators survive, and no format is
     * enforced.
     */
    public String ContactPhone;
    /**
     * AcceptStatus and InvoiceMode are ints that default to 0, and this class attaches no meaning
     * to their values. Nothing ties RefusedRemark to any particular AcceptStatus.
     */
    public int AcceptStatus;
    public String RefusedRemark;
    public int InvoiceMode;

    public String getPdCarrierId() {
        return PdCarrierId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getOrganizationId() {
        return OrganizationId;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getContactId() {
        return ContactId;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public int getAcceptStatus() {
        return AcceptStatus;
    }

    public String getRefusedRemark() {
        return RefusedRemark;
    }

    public int getInvoiceMode() {
        return InvoiceMode;
    }

    public void setPdCarrierId(String PdCarrierId) {
        this.PdCarrierId = PdCarrierId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setOrganizationId(String OrganizationId) {
        this.OrganizationId = OrganizationId;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public void setOrganizationName(String OrganizationName) {
        this.OrganizationName = OrganizationName;
    }

    public void setContactId(String ContactId) {
        this.ContactId = ContactId;
    }

    public void setContactName(String ContactName) {
        this.ContactName = ContactName;
    }

    public void setContactPhone(String ContactPhone) {
        this.ContactPhone = ContactPhone;
    }

    public void setAcceptStatus(int AcceptStatus) {
        this.AcceptStatus = AcceptStatus;
    }

    public void setRefusedRemark(String RefusedRemark) {
        this.RefusedRemark = RefusedRemark;
    }

    public void setInvoiceMode(int InvoiceMode) {
        this.InvoiceMode = InvoiceMode;
    }
}
