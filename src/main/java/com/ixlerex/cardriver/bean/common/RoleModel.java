/*
 * Describes one role owned by an organization: its id, organization code and name, a basics
 * marker, an enable flag, a remark, a display order, a creation time in two forms and an attached
 * organization model. Values are written through setters or directly, with no checks.
 */
package com.ixlerex.cardriver.bean.common;

/**
 *角色
 */
public class RoleModel {

    public String Id;
    public String OrganizationCode;
    public String Name;
    /**
     * IsBasics is an int while IsEnable is a boolean. getIsBasics and setIsBasics map to the bean
     * property isBasics, whereas isEnable and setEnable map to enable, so bean tools name the two
     * flags differently.
     */
    public int IsBasics;
    public boolean IsEnable;
    public String Remark;
    /**
     * An unset display order reads 0.
     */
    public int DisplayOrder;
    public String CreateTime;
    /**
     * CreateTime_str is independent of CreateTime, and neither is derived from the other.
     */
    public String CreateTime_str;
    public SysOrganizationModel SysOrganizationModel;

    public String getId() {
        return Id;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public String getName() {
        return Name;
    }

    public int getIsBasics() {
        return IsBasics;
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

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public com.ixlerex.cardriver.bean.common.SysOrganizationModel getSysOrganizationModel() {
        return SysOrganizationModel;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setIsBasics(int IsBasics) {
        this.IsBasics = IsBasics;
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

    public void setCreateTime_str(String CreateTime_str) {
        this.CreateTime_str = CreateTime_str;
    }

    public void setSysOrganizationModel(com.ixlerex.cardriver.bean.common.SysOrganizationModel SysOrganizationModel) {
        this.SysOrganizationModel = SysOrganizationModel;
    }
}
