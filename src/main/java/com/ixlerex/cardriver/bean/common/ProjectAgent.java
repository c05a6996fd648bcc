/*
 * Mutable holder for an agent's id, name and organization code, reachable both as public fields
 * and through getter/setter pairs; nothing is validated and every field starts null.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 项目中的代理人
 */
public class ProjectAgent {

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
