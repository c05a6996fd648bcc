/*
 * Models a paged list of vehicles linked to a driver, using the same three-level shape as
 * FindOrderData. The outer object holds Code, Message, Success and recordsTotal. Data holds counts
 * and the Items list. Each ItemsBean describes one vehicle with plate, type, size, status, license
 * and picture fields. Every field is public and its accessors only read or assign it. Several
 * fields are declared between accessor methods, which Java allows because declaration order does
 * not affect access from methods.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

public class MineCarListData {

    public int Code;
    /**
     * Data stays null until set, so callers must check it before reaching Items.
     */
    public DataBean Data;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal and DataBean.TotalRecordCount are separate ints with no link, so each must be
     * set on its own.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * This DataBean is a separate type from FindOrderData.DataBean. An instance of one cannot be
     * assigned where the other is expected, even though their field names match.
     */
    public static class DataBean {

        public int NonReadCount;
        /**
         * TotalInfo is an Object, so it needs a runtime type check before any cast.
         */
        public Object TotalInfo;
        public int TotalRecordCount;
        /**
         * Items is stored and returned as the same reference, and may be null when never set.
         */
        public List<ItemsBean> Items;

        public int getNonReadCount() {
            return NonReadCount;
        }

        public void setNonReadCount(int NonReadCount) {
            this.NonReadCount = NonReadCount;
        }

        public Object getTotalInfo() {
            return TotalInfo;
        }

        public void setTotalInfo(Object TotalInfo) {
            this.TotalInfo = TotalInfo;
        }

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * ItemsBean holds one vehicle record. Coded fields such as LicensePlateTypeCode,
         * PlateColor and VehicleType each sit beside a _Str string that is stored independently,
         * so changing a code leaves its text as it was.
         */
        public static class ItemsBean {

            public String DriverId;
            public String DvRelationId;
            public double Length;
            public String LicensePlateTypeCode;
            public String LicensePlateTypeCode_Str;
            public String OrganizationCode;
            public String PlateColor;
            public String PlateColor_Str;
            public String PlateNumber;
            /**
             * TonnageDWT and Length are doubles here, while the order item in FindOrderData keeps
             * TonnageDWT as an int. Moving a value between the two needs a conversion.
             */
            public double TonnageDWT;
            /**
             * TransportStatus and AppStatus are plain int codes with no constants or range check,
             * and both default to 0.
             */
            public int TransportStatus;
            public String TransportVehicleId;
            public String VehicleType;
            public String VehicleType_Str;
            /**
             * failReason starts in lowercase, but its accessors are getFailReason and
             * setFailReason.
             */
            public String failReason;
            /**
             * CarPicture is typed Object, unlike the String picture fields, so it may hold any
             * value and must be type-checked before use.
             */
            public Object CarPicture;
            /**
             * IsHeadstock is an int rather than a boolean, so any int value is accepted.
             */
            public int IsHeadstock;
            /**
             * AxesCount is a String here but an int in the order item of FindOrderData, so any
             * numeric use needs parsing by the caller.
             */
            public String AxesCount;
            /**
             * RoadTransportCertificateNumber is stored as given, with no format check.
             */
            public String RoadTransportCertificateNumber;

            public String getRoadTransportCertificateNumber() {
                return RoadTransportCertificateNumber;
            }

            public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
                RoadTransportCertificateNumber = roadTransportCertificateNumber;
            }

            public String getDrivingLicensePicture() {
                return DrivingLicensePicture;
            }

            public void setDrivingLicensePicture(String drivingLicensePicture) {
                DrivingLicensePicture = drivingLicensePicture;
            }

            public String getOperatingLicensePicture() {
                return OperatingLicensePicture;
            }

            public void setOperatingLicensePicture(String operatingLicensePicture) {
                OperatingLicensePicture = operatingLicensePicture;
            }

            /**
             * These two picture fields are declared after the accessors that use them, and the
             * order has no effect on behavior.
             */
            public  String DrivingLicensePicture;
            public String OperatingLicensePicture;

            public int getAppStatus() {
                return AppStatus;
            }

            public void setAppStatus(int appStatus) {
                AppStatus = appStatus;
            }

            /**
             * AppStatus likewise follows its accessors and defaults to 0 until set.
             */
            public int AppStatus;

            public String getAxesCount() {
                return AxesCount;
            }

            public void setAxesCount(String axesCount) {
                AxesCount = axesCount;
            }

            public int getIsHeadstock() {
                return IsHeadstock;
            }

            public void setIsHeadstock(int isHeadstock) {
                IsHeadstock = isHeadstock;
            }

            public Object getCarPicture() {
                return CarPicture;
            }

            public void setCarPicture(Object carPicture) {
                CarPicture = carPicture;
            }


            public String getDriverId() {
                return DriverId;
            }

            public void setDriverId(String DriverId) {
                this.DriverId = DriverId;
            }

            public String getDvRelationId() {
                return DvRelationId;
            }

            public void setDvRelationId(String DvRelationId) {
                this.DvRelationId = DvRelationId;
            }

            public double getLength() {
                return Length;
            }

            public void setLength(double Length) {
                this.Length = Length;
            }

            public String getLicensePlateTypeCode() {
                return LicensePlateTypeCode;
            }

            public void setLicensePlateTypeCode(String LicensePlateTypeCode) {
                this.LicensePlateTypeCode = LicensePlateTypeCode;
            }

            public String getLicensePlateTypeCode_Str() {
                return LicensePlateTypeCode_Str;
            }

            public void setLicensePlateTypeCode_Str(String LicensePlateTypeCode_Str) {
                this.LicensePlateTypeCode_Str = LicensePlateTypeCode_Str;
            }

            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String OrganizationCode) {
                this.OrganizationCode = OrganizationCode;
            }

            public String getPlateColor() {
                return PlateColor;
            }

            public void setPlateColor(String PlateColor) {
                this.PlateColor = PlateColor;
            }

            public String getPlateColor_Str() {
                return PlateColor_Str;
            }

            public void setPlateColor_Str(String PlateColor_Str) {
                this.PlateColor_Str = PlateColor_Str;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public void setPlateNumber(String PlateNumber) {
                this.PlateNumber = PlateNumber;
            }

            public double getTonnageDWT() {
                return TonnageDWT;
            }

            public void setTonnageDWT(double TonnageDWT) {
                this.TonnageDWT = TonnageDWT;
            }

            public int getTransportStatus() {
                return TransportStatus;
            }

            public void setTransportStatus(int TransportStatus) {
                this.TransportStatus = TransportStatus;
            }

            public String getTransportVehicleId() {
                return TransportVehicleId;
            }

            public void setTransportVehicleId(String TransportVehicleId) {
                this.TransportVehicleId = TransportVehicleId;
            }

            public String getVehicleType() {
                return VehicleType;
            }

            public void setVehicleType(String VehicleType) {
                this.VehicleType = VehicleType;
            }

            public String getVehicleType_Str() {
                return VehicleType_Str;
            }

            public void setVehicleType_Str(String VehicleType_Str) {
                this.VehicleType_Str = VehicleType_Str;
            }

            public String getFailReason() {
                return failReason;
            }

            public void setFailReason(String failReason) {
                this.failReason = failReason;
            }
        }
    }
}
