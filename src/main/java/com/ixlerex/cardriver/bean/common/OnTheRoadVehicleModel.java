/*
 * Plain data holder for one vehicle on the road: its driver, plate, goods and weight, start and
 * destination, current position text, coordinates and identifying codes. Every value is a String
 * with no parsing or checking, and the getters and setters only read and overwrite the matching
 * public field. No order of calls is needed, and fields never set stay null.
 */
package com.ixlerex.cardriver.bean.common;

public class OnTheRoadVehicleModel {

    public String AddressPosition;
    public String ConsignmentId;
    public String CreateTime;
    public String DestinationAddress;
    public String DriverName;
    public String DriverTel;
    /**
     * The underscore is kept in the field and in both accessor names, getEntity_Name and
     * setEntity_Name, so any code that finds these by name must use that exact spelling.
     */
    public String Entity_Name;
    public String GoodsName;
    /**
     * Latitude and longitude are held as text, so nothing checks range or number format; "31.2"
     * and "abc" are stored alike, and any caller needing numbers must parse the string and handle
     * a null or a bad value itself.
     */
    public String latitude;
    public String longitude;
    public String OrderSysCode;
    public String OrganizationCode;
    public String PlateNumber;
    public String StartingAddress;
    public String SysCode;
    /**
     * Weight is also a String, so its number form and any unit are whatever the setter's caller
     * passed in.
     */
    public String Weight;

    public String getAddressPosition() {
        return AddressPosition;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDestinationAddress() {
        return DestinationAddress;
    }

    public String getDriverName() {
        return DriverName;
    }

    public String getDriverTel() {
        return DriverTel;
    }

    public String getEntity_Name() {
        return Entity_Name;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrderSysCode() {
        return OrderSysCode;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public String getStartingAddress() {
        return StartingAddress;
    }

    public String getSysCode() {
        return SysCode;
    }

    public String getWeight() {
        return Weight;
    }

    public void setAddressPosition(String addressPosition) {
        AddressPosition = addressPosition;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDestinationAddress(String destinationAddress) {
        DestinationAddress = destinationAddress;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public void setDriverTel(String driverTel) {
        DriverTel = driverTel;
    }

    public void setEntity_Name(String entity_Name) {
        Entity_Name = entity_Name;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    /**
     * Here the parameter has the same name as the lowercase field, so "this." is required; without
     * it the parameter would be assigned to itself and the field would stay null. The other
     * setters need no "this." because the field and parameter names differ in case.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderSysCode(String orderSysCode) {
        OrderSysCode = orderSysCode;
    }

    public void setOrganizationCode(String organizationCode) {
        OrganizationCode = organizationCode;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public void setStartingAddress(String startingAddress) {
        StartingAddress = startingAddress;
    }

    public void setSysCode(String sysCode) {
        SysCode = sysCode;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }
}
