/*
 * Holds one reporting entry that ties a driver, a vehicle and an order together in public String
 * fields, whose getters and setters read and write those same fields with no checks.
 */
package com.ixlerex.cardriver.bean.common;

public class VehicleReportingModel {

    /**
     * Every field is a String and stays null until assigned.
     */
    public String DriverId;
    public String MobileNo;
    public String Name;
    /**
     * ReportingTime and ReportingTime_str are stored separately; setting one does not fill in the
     * other, and neither is parsed.
     */
    public String ReportingTime;
    public String ReportingTime_str;
    /**
     * VehicleId and PlateNumber are both kept, with no check that they refer to the same vehicle.
     */
    public String VehicleId;
    public String OrderId;
    public String PlateNumber;
    public String Id;

    public String getDriverId() {
        return DriverId;
    }

    public String getId() {
        return Id;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getName() {
        return Name;
    }

    public String getReportingTime() {
        return ReportingTime;
    }

    public String getReportingTime_str() {
        return ReportingTime_str;
    }

    public String getVehicleId() {
        return VehicleId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setDriverId(String driverId) {
        DriverId = driverId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setReportingTime(String reportingTime) {
        ReportingTime = reportingTime;
    }

    public void setReportingTime_str(String reportingTime_str) {
        ReportingTime_str = reportingTime_str;
    }

    public void setVehicleId(String vehicleId) {
        VehicleId = vehicleId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

}
