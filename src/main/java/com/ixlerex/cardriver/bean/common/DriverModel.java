/*
 * Holds a driver's profile: identity and licence details, photo paths, login data, contact data,
 * the expected vehicle and an owning organization. Every field is public and each accessor only
 * reads or writes its field, so the model performs no validation, formatting or conversion. Photo
 * and document fields hold paths or addresses as strings, not image data, and the nested
 * organization is held by reference.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 关联司机
 */
public class DriverModel {

    public String CreateTime;//创建时间
    public String DriverId;
    public String DriverLicensePicture;//司机驾驶证照片地址
    public String DriverLicenseType;//驾驶证类型项
    public String DriverPhoto;//司机近照地址
    public String HandIDPhoto;//司机手照地址
    public String IDNumber;//身份证号
    public String IDPicture;//身份证照片地址
    public String IDPictureBack;//身份证照片背面
    public String InductionCertificate;//入职证明
    public String MobileNo;//手机号
    public String Name;//司机姓名
    /**
     * getPassword returns this value exactly as it was set, because this class does not transform
     * it.
     */
    public String Password;//登录密码
    public String PhoneKey;
    /**
     * The plate number and the vehicle id are stored separately, and nothing here checks that they
     * name the same vehicle.
     */
    public String RelatePlateNumber;//关联车牌号(期望车)
    public String RelateTransportVehicleId;//关联车辆Id（期望车辆）
    public String Remark;//备注
    /**
     * Only 0 and 1 are described above, but the int accepts any value and no check narrows it.
     * Callers must keep it in that range.
     */
    public int SaveMineDriver;//是否保存为常用司机0-无需转换,1-保存为常用司机
    /**
     * Held as a String, so the 0 and 1 codes must be compared as text, for example
     * "1".equals(Sex), not as numbers. A null value means it is unset.
     */
    public String Sex;//0-女 1-男
    /**
     * The field and its type share one name, so the getter and setter spell the type out in full.
     * The organization object is shared, not copied.
     */
    public SysOrganizationModel SysOrganizationModel;
    /**
     * Declared in lower case, unlike the other fields, and its accessors are getOpenid and
     * setOpenid. Any code that matches by name must use that exact spelling.
     */
    public String openid;//微信openId

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDriverId() {
        return DriverId;
    }

    public String getDriverLicensePicture() {
        return DriverLicensePicture;
    }

    public String getDriverLicenseType() {
        return DriverLicenseType;
    }

    public String getDriverPhoto() {
        return DriverPhoto;
    }

    public String getHandIDPhoto() {
        return HandIDPhoto;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public String getIDPicture() {
        return IDPicture;
    }

    public String getIDPictureBack() {
        return IDPictureBack;
    }

    public String getInductionCertificate() {
        return InductionCertificate;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getName() {
        return Name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPassword() {
        return Password;
    }

    public String getPhoneKey() {
        return PhoneKey;
    }

    public String getRelatePlateNumber() {
        return RelatePlateNumber;
    }

    public String getRelateTransportVehicleId() {
        return RelateTransportVehicleId;
    }

    public String getRemark() {
        return Remark;
    }

    public int getSaveMineDriver() {
        return SaveMineDriver;
    }

    public String getSex() {
        return Sex;
    }

    public com.ixlerex.cardriver.bean.common.SysOrganizationModel getSysOrganizationModel() {
        return SysOrganizationModel;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDriverId(String driverId) {
        DriverId = driverId;
    }

    public void setDriverLicensePicture(String driverLicensePicture) {
        DriverLicensePicture = driverLicensePicture;
    }

    public void setDriverLicenseType(String driverLicenseType) {
        DriverLicenseType = driverLicenseType;
    }

    public void setDriverPhoto(String driverPhoto) {
        DriverPhoto = driverPhoto;
    }

    public void setHandIDPhoto(String handIDPhoto) {
        HandIDPhoto = handIDPhoto;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }

    public void setIDPicture(String IDPicture) {
        this.IDPicture = IDPicture;
    }

    public void setIDPictureBack(String IDPictureBack) {
        this.IDPictureBack = IDPictureBack;
    }

    public void setInductionCertificate(String inductionCertificate) {
        InductionCertificate = inductionCertificate;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhoneKey(String phoneKey) {
        PhoneKey = phoneKey;
    }

    public void setRelatePlateNumber(String relatePlateNumber) {
        RelatePlateNumber = relatePlateNumber;
    }

    public void setRelateTransportVehicleId(String relateTransportVehicleId) {
        RelateTransportVehicleId = relateTransportVehicleId;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSaveMineDriver(int saveMineDriver) {
        SaveMineDriver = saveMineDriver;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setSysOrganizationModel(com.ixlerex.cardriver.bean.common.SysOrganizationModel sysOrganizationModel) {
        SysOrganizationModel = sysOrganizationModel;
    }
}
