/*
 * Same three-field shape as ProjectAgent, holding a receiving company's id, name and organization
 * code; the fields are public, setters overwrite without checks, and unset fields stay null.
 */
package com.ixlerex.cardriver.bean.common;

/**
 *项目客户接收公司
 */
public class ProjectRecevieCompany {

    public String Id;
    public String Name;
    public String OrganizationCode;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }
}
