/*
 * Holds one provider record tied to an order and consignment. It carries member and company ids,
 * the company name and organization code, a contact name and phone, an address with its head part
 * and address id, coordinates, a creation time and an attached organization model. Coordinates are
 * strings here, unlike ReceivingModelBean, which stores them as doubles. Converting between the
 * two therefore needs parsing, and a missing coordinate is null here but 0.0 there. Every field is
 * public, so values can be written around the setters.
 */
package com.ixlerex.cardriver.bean.common;

public class ProvideerModel {

    public String Id;
    public String MemberId;
    public String CompanyName;
    public String CompanyId;
    public String OrganizationCode;
    public String ProvideerName;
    public String ProvideerTel;
    /**
     * Adress and AddressHead are independent strings, and nothing joins or splits them.
     */
    public String Adress;
    public String AddressHead;
    public String OrderId;
    public String ConsignmentId;
    /**
     * Latitude and Longitude are text, and nothing checks that they parse as numbers or lie in
     * range.
     */
    public String Latitude;
    public String Longitude;
    public String CreateTime;
    /**
     * This field shares its name with its type, and the accessors below spell the type fully
     * qualified. The stored object is shared by reference, not copied.
     */
    public SysOrganizationModel SysOrganizationModel;
    public String ProvideerAdressId;

    public String getId() {
        return Id;
    }

    public String getMemberId() {
        return MemberId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public String getProvideerName() {
        return ProvideerName;
    }

    public String getProvideerTel() {
        return ProvideerTel;
    }

    public String getAdress() {
        return Adress;
    }

    public String getAddressHead() {
        return AddressHead;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public com.ixlerex.cardriver.bean.common.SysOrganizationModel getSysOrganizationModel() {
        return SysOrganizationModel;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setMemberId(String MemberId) {
        this.MemberId = MemberId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public void setProvideerName(String ProvideerName) {
        this.ProvideerName = ProvideerName;
    }

    public void setProvideerTel(String ProvideerTel) {
        this.ProvideerTel = ProvideerTel;
    }

    public void setAdress(String Adress) {
        this.Adress = Adress;
    }

    public void setAddressHead(String AddressHead) {
        this.AddressHead = AddressHead;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setConsignmentId(String ConsignmentId) {
        this.ConsignmentId = ConsignmentId;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setSysOrganizationModel(com.ixlerex.cardriver.bean.common.SysOrganizationModel SysOrganizationModel) {
        this.SysOrganizationModel = SysOrganizationModel;
    }

    public String getProvideerAdressId() {
        return ProvideerAdressId;
    }

    public void setProvideerAdressId(String provideerAdressId) {
        ProvideerAdressId = provideerAdressId;
    }
}
