/*
 * Pairs a carrier's id with its organization code and name as three public text fields whose
 * accessors pass values straight through; nothing here checks that any of them is set.
 */
package com.ixlerex.cardriver.bean.common;

public class CarrierInfo {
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
