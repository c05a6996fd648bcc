/*
 * Holds a company's Id, OrganizationCode and Name as public Strings that start as null. Each has a
 * getter and a setter that read or assign the field directly, with no checks.
 */
package com.ixlerex.cardriver.bean.common;

public class PickupCompanyInfo {
    public String Id;
    public String OrganizationCode;
    public String Name;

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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
