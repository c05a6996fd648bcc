/*
 * Describes a receiving company: its id, name, organization code, enable flag, remark, display
 * order, creation time and company type. Its location is given as province, city and district,
 * each held both as an id and as a name, and an organization model is attached. The ids and names
 * are set separately, so nothing keeps a name matched to its id. ProjectsReceiveCompanyModel
 * carries a ReceivingCompanyId together with its own CompanyName and OrganizationCode, and nothing
 * here syncs those with this class.
 */
package com.ixlerex.cardriver.bean.common;

public class ReceivingCompanyModel {

    public String Id;
    public String CityId;
    public String ProvinceId;
    public String DistrictId;
    public String Name;
    public String OrganizationCode;
    /**
     * The accessors isEnable and setEnable give the JavaBeans property name enable, while the
     * field is IsEnable. Field-based and property-based readers therefore see different names.
     */
    public boolean IsEnable;
    public String Remark;
    /**
     * DisplayOrder is an int defaulting to 0, so an unset order ties with any company given order
     * 0; this class does no sorting.
     */
    public int DisplayOrder;
    /**
     * The creation time is kept as unparsed text.
     */
    public String CreateTime;
    /**
     * CompanyType is an int with no meaning defined here, and it reads 0 when unset.
     */
    public int CompanyType;
    public String ProvinceName;
    public String CityName;
    public String DistrictName;
    public SysOrganizationModel SysOrganizationModel;

    public String getId() {
        return Id;
    }

    public String getCityId() {
        return CityId;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public String getDistrictId() {
        return DistrictId;
    }

    public String getName() {
        return Name;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public boolean isEnable() {
        return IsEnable;
    }

    public String getRemark() {
        return Remark;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCompanyType() {
        return CompanyType;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public com.ixlerex.cardriver.bean.common.SysOrganizationModel getSysOrganizationModel() {
        return SysOrganizationModel;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public void setDistrictId(String DistrictId) {
        this.DistrictId = DistrictId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public void setEnable(boolean IsEnable) {
        this.IsEnable = IsEnable;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setDisplayOrder(int DisplayOrder) {
        this.DisplayOrder = DisplayOrder;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCompanyType(int CompanyType) {
        this.CompanyType = CompanyType;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public void setDistrictName(String DistrictName) {
        this.DistrictName = DistrictName;
    }

    public void setSysOrganizationModel(com.ixlerex.cardriver.bean.common.SysOrganizationModel SysOrganizationModel) {
        this.SysOrganizationModel = SysOrganizationModel;
    }
}
