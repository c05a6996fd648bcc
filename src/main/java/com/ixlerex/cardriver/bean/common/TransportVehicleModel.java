/*
 * Holds one vehicle record as a set of public fields, each also reachable through a matching
 * getter and setter, so both routes read and write the same state. No method does more than return
 * or assign its field: nothing is computed, checked or converted, and no call order is needed.
 * Several values come in pairs of a code field and a text field, such as TransportStatus with
 * TransportStatus_Str, and the class keeps no link between the two halves of a pair. Sizes, counts
 * and dates are held as strings exactly as given.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * A new instance has every String field null, every int field 0 and both boolean fields false
 * until something assigns them.
 */
public class TransportVehicleModel {
    /**
     * Fields are public, so renaming one breaks direct references as well as the accessor that
     * returns it.
     */
    public String Id;
    public String PlateNumber;
    public String PlateColor;
    /**
     * Read through isEnable and written through setEnable, so the accessor names drop the Is
     * prefix that the field carries.
     */
    public boolean IsEnable;
    public String LicensePlateTypeCode;
    public String LicensePlateTypeCodeText;
    /**
     * Accessed as isHeadstock and setHeadstock, again without the Is prefix of the field.
     */
    public boolean IsHeadstock;
    /**
     * Kept as a String, like Length, Width, Weight and AxesCount; no method parses it, so a value
     * such as "12.5" is stored and returned unchanged and any numeric check is left to the caller.
     */
    public String TonnageDWT;
    public String Length;
    public String Width;
    public String Weight;
    public String VehicleType;
    /**
     * Text half of VehicleType; setVehicleType leaves it untouched, so a caller changing one must
     * set the other to keep them matching.
     */
    public String VehicleType_Str;
    public String TransportStatus_Str;
    public String PlateColorText;
    public String AxesCount;
    public String DrivingLicensePicture;
    public int SaveMineVehicle;
    /**
     * An int code beside the text in TransportStatus_Str; with no setter call the code reads 0 and
     * the text null, so a 0 here cannot be told apart from a value that was never set.
     */
    public int TransportStatus;
    public int FromPlat;
    /**
     * Paired with AppStatusText in the same way as TransportStatus, with no update of the text
     * when the code changes.
     */
    public int AppStatus;
    public String AppStatusText;
    /**
     * Paired with bStopText; its accessors getbStop and setbStop keep the lowercase b of the
     * field.
     */
    public int bStop;
    public String bStopText;

    /**
     * Every field from here down to FailReason is a String whose setter stores the argument as
     * given, null included.
     */
    public String AddressPosition;
    public String AuditTime;
    public String Auditor;
    public String CreateTime;
    public String PlateBackNumber;
    public String OperatingLicensePicture;
    /**
     * Dates here, like VehicleInspectionDate, AuditTime and CreateTime, are plain Strings with no
     * format enforced; AuditTimeStr is a separate field and is not derived from AuditTime.
     */
    public String PurchasedDate;
    public String CarPicture;
    public String Remark;
    public String VCIExpData;
    public String RoadTransportCertificateNumber;
    public String DriverTel;
    public String DriverId;
    public String EngineNumber;
    public String VehicleInspectionDate;
    public String AuditTimeStr;
    public String DriverName;
    public String TCIExpData;
    public String AuditRemark;
    public String VIN;
    public String FailReason;

    public String getAddressPosition() {
        return AddressPosition;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public String getAuditor() {
        return Auditor;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getPlateBackNumber() {
        return PlateBackNumber;
    }

    public String getOperatingLicensePicture() {
        return OperatingLicensePicture;
    }

    public String getPurchasedDate() {
        return PurchasedDate;
    }

    public String getCarPicture() {
        return CarPicture;
    }

    public String getRemark() {
        return Remark;
    }

    public String getVCIExpData() {
        return VCIExpData;
    }

    public String getRoadTransportCertificateNumber() {
        return RoadTransportCertificateNumber;
    }

    public String getDriverTel() {
        return DriverTel;
    }

    public String getDriverId() {
        return DriverId;
    }

    public String getEngineNumber() {
        return EngineNumber;
    }

    public String getVehicleInspectionDate() {
        return VehicleInspectionDate;
    }

    public String getAuditTimeStr() {
        return AuditTimeStr;
    }

    public String getDriverName() {
        return DriverName;
    }

    public String getTCIExpData() {
        return TCIExpData;
    }

    public String getAuditRemark() {
        return AuditRemark;
    }

    public String getVIN() {
        return VIN;
    }

    public String getFailReason() {
        return FailReason;
    }

    public void setAddressPosition(String addressPosition) {
        AddressPosition = addressPosition;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public void setAuditor(String auditor) {
        Auditor = auditor;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setPlateBackNumber(String plateBackNumber) {
        PlateBackNumber = plateBackNumber;
    }

    public void setOperatingLicensePicture(String operatingLicensePicture) {
        OperatingLicensePicture = operatingLicensePicture;
    }

    public void setPurchasedDate(String purchasedDate) {
        PurchasedDate = purchasedDate;
    }

    public void setCarPicture(String carPicture) {
        CarPicture = carPicture;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the value
     * reach the field; without it the parameter would be assigned to itself and the field left
     * unchanged.
     */
    public void setVCIExpData(String VCIExpData) {
        this.VCIExpData = VCIExpData;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        RoadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public void setDriverTel(String driverTel) {
        DriverTel = driverTel;
    }

    public void setDriverId(String driverId) {
        DriverId = driverId;
    }

    public void setEngineNumber(String engineNumber) {
        EngineNumber = engineNumber;
    }

    public void setVehicleInspectionDate(String vehicleInspectionDate) {
        VehicleInspectionDate = vehicleInspectionDate;
    }

    public void setAuditTimeStr(String auditTimeStr) {
        AuditTimeStr = auditTimeStr;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    /**
     * Same as setVCIExpData: the parameter shadows the field, so this. must stay.
     */
    public void setTCIExpData(String TCIExpData) {
        this.TCIExpData = TCIExpData;
    }

    public void setAuditRemark(String auditRemark) {
        AuditRemark = auditRemark;
    }

    /**
     * The parameter shadows the field VIN, so this. is required for the assignment to take effect.
     */
    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    public int getbStop() {
        return bStop;
    }

    /**
     * The parameter shadows the field, so this. directs the value to it.
     */
    public void setbStop(int bStop) {
        this.bStop = bStop;
    }

    public String getbStopText() {
        return bStopText;
    }

    public void setbStopText(String bStopText) {
        this.bStopText = bStopText;
    }

    public String getAppStatusText() {
        return AppStatusText;
    }

    public void setAppStatusText(String appStatusText) {
        AppStatusText = appStatusText;
    }

    public int getAppStatus() {
        return AppStatus;
    }

    public void setAppStatus(int appStatus) {
        AppStatus = appStatus;
    }

    public int getFromPlat() {
        return FromPlat;
    }

    public void setFromPlat(int fromPlat) {
        FromPlat = fromPlat;
    }

    public String getTransportStatus_Str() {
        return TransportStatus_Str;
    }

    public void setTransportStatus_Str(String transportStatus_Str) {
        TransportStatus_Str = transportStatus_Str;
    }

    public String getVehicleType_Str() {
        return VehicleType_Str;
    }

    public void setVehicleType_Str(String vehicleType_Str) {
        VehicleType_Str = vehicleType_Str;
    }

    public String getId() {
        return Id;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public String getPlateColor() {
        return PlateColor;
    }

    /**
     * Returns the field as stored; an instance never passed to setEnable reads false.
     */
    public boolean isEnable() {
        return IsEnable;
    }

    public String getLicensePlateTypeCode() {
        return LicensePlateTypeCode;
    }

    public String getLicensePlateTypeCodeText() {
        return LicensePlateTypeCodeText;
    }

    public boolean isHeadstock() {
        return IsHeadstock;
    }

    public String getTonnageDWT() {
        return TonnageDWT;
    }

    public String getLength() {
        return Length;
    }

    public String getWidth() {
        return Width;
    }

    public String getWeight() {
        return Weight;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public String getPlateColorText() {
        return PlateColorText;
    }

    public String getAxesCount() {
        return AxesCount;
    }

    public String getDrivingLicensePicture() {
        return DrivingLicensePicture;
    }

    public int getSaveMineVehicle() {
        return SaveMineVehicle;
    }

    public int getTransportStatus() {
        return TransportStatus;
    }

    /**
     * The parameter id differs in case from the field Id, so the bare name Id refers to the field
     * and no this. is needed; the other setters with lowercase parameters work the same way.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public void setPlateColor(String plateColor) {
        PlateColor = plateColor;
    }

    public void setEnable(boolean enable) {
        IsEnable = enable;
    }

    public void setLicensePlateTypeCode(String licensePlateTypeCode) {
        LicensePlateTypeCode = licensePlateTypeCode;
    }

    public void setLicensePlateTypeCodeText(String licensePlateTypeCodeText) {
        LicensePlateTypeCodeText = licensePlateTypeCodeText;
    }

    public void setHeadstock(boolean headstock) {
        IsHeadstock = headstock;
    }

    public void setTonnageDWT(String tonnageDWT) {
        TonnageDWT = tonnageDWT;
    }

    public void setLength(String length) {
        Length = length;
    }

    public void setWidth(String width) {
        Width = width;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public void setPlateColorText(String plateColorText) {
        PlateColorText = plateColorText;
    }

    public void setAxesCount(String axesCount) {
        AxesCount = axesCount;
    }

    public void setDrivingLicensePicture(String drivingLicensePicture) {
        DrivingLicensePicture = drivingLicensePicture;
    }

    public void setSaveMineVehicle(int saveMineVehicle) {
        SaveMineVehicle = saveMineVehicle;
    }

    public void setTransportStatus(int transportStatus) {
        TransportStatus = transportStatus;
    }
}
