/*
 * Carries one province, city and district record as six public string fields, each readable and
 * writable directly or through its getter and setter. It is Serializable, so instances can be
 * written to object streams or put in bundles, and neither constructor checks its arguments.
 */
package com.seldato.commoncores.jnd.recordbean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream version id is derived from the class structure
 * and changes whenever its members change.
 */
public class CityResultBean implements Serializable {
    public String ProvinceID;
    public String ProvinceName;
    public String CityID;
    public String CityName;
    public String DistrictID;
    public String DistrictName;
    /**
     * Leaves all six fields null until they are set.
     */
    public CityResultBean() {
    }

    public CityResultBean(String provinceID, String provinceName, String cityID, String cityName, String districtID, String districtName) {
        ProvinceID = provinceID;
        ProvinceName = provinceName;
        CityID = cityID;
        CityName = cityName;
        DistrictID = districtID;
        DistrictName = districtName;
    }

    public String getCityID() {
        return CityID;
    }

    public String getCityName() {
        return CityName;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public String getProvinceID() {
        return ProvinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setDistrictID(String districtID) {
        DistrictID = districtID;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }
}
