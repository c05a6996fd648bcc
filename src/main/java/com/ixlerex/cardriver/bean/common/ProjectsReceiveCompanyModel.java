/*
 * Links one receiving company to a project through the link key PreceiveCompanyId, the project id,
 * the company's own id, its name and organization code, and a creation time. ProjectsModel
 * collects these in ReceiveCompanyList.
 */
package com.ixlerex.cardriver.bean.common;

public class ProjectsReceiveCompanyModel {

    public String PreceiveCompanyId;
    public String ProjectId;
    /**
     * ReceivingCompanyId is the company's id, separate from the link key above. CompanyName and
     * OrganizationCode are held here directly, and nothing in this class keeps them in step with a
     * company record.
     */
    public String ReceivingCompanyId;
    public String CompanyName;
    public String CreateTime;
    public String OrganizationCode;

    public String getPreceiveCompanyId() {
        return PreceiveCompanyId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getReceivingCompanyId() {
        return ReceivingCompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setPreceiveCompanyId(String PreceiveCompanyId) {
        this.PreceiveCompanyId = PreceiveCompanyId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setReceivingCompanyId(String ReceivingCompanyId) {
        this.ReceivingCompanyId = ReceivingCompanyId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }
}
