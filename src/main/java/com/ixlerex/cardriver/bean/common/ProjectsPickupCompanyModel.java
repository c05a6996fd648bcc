/*
 * Links one pickup organization to a project through a link key, the project id, and the
 * organization id, code and name, plus a creation time. ProjectsModel collects these in
 * PickupAddressList, although each entry names an organization and holds no street address.
 */
package com.ixlerex.cardriver.bean.common;

public class ProjectsPickupCompanyModel {

    public String PpickAddressId;
    public String ProjectId;
    /**
     * OrganizationCodeId and OrganizationCode are set independently, so nothing keeps the id
     * matched to the code or the name.
     */
    public String OrganizationCodeId;
    public String OrganizationCode;
    public String OrganizationName;
    /**
     * The creation time is kept as a string and is never parsed.
     */
    public String CreateTime;

    public String getPpickAddressId() {
        return PpickAddressId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getOrganizationCodeId() {
        return OrganizationCodeId;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setPpickAddressId(String PpickAddressId) {
        this.PpickAddressId = PpickAddressId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setOrganizationCodeId(String OrganizationCodeId) {
        this.OrganizationCodeId = OrganizationCodeId;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public void setOrganizationName(String OrganizationName) {
        this.OrganizationName = OrganizationName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
