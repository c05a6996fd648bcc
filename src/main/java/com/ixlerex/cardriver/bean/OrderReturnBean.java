/*
 * Carries a return or sign-off result as plain mutable state: an outer object with a success flag,
 * a code, a message and a record count, plus one nested DataBean. That DataBean holds addresses,
 * goods and plate text, weights, and two lists of picture records, one list per nested picture
 * class. Every accessor only reads or assigns its public field, with no checks or copies, so a
 * list handed to a setter is shared with the caller. A fresh object holds false, 0 or null in each
 * field, and no call order is required.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

public class OrderReturnBean {

    public boolean Success;
    /**
     * Data is null until set, so a caller must null-check it before reading addresses, weights or
     * the picture lists.
     */
    public DataBean Data;
    public int Code;
    public String Message;
    /**
     * recordsTotal is stored apart from Data, which here is a single object rather than a list.
     * Nothing ties the count to Data's contents, so it holds whatever value was set, or 0 if never
     * set.
     */
    public int recordsTotal;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * This is a static nested class, so it can be created without an outer instance as new
     * OrderReturnBean.DataBean().
     */
    public static class DataBean {

        /**
         * SignTiem is kept as a String with no parsing, so its format is whatever the producer
         * supplied, and it may be null.
         */
        public String SignTiem;
        public String LoadingAddress;
        public String DestinationAddress;
        public String DeliveryAddress;
        public String GoodName;
        public String ReturnMsg;
        /**
         * PlanWeight is a String while LoadWehiht and SignWegiht are double. Comparing the planned
         * weight with either one requires the caller to parse PlanWeight first and to cope with
         * null or non-numeric text.
         */
        public String PlanWeight;
        public String SignNumber;
        /**
         * The two weights are never compared or subtracted here. A difference such as SignWegiht
         * minus LoadWehiht is left to the caller and is subject to floating-point rounding: 30.1 -
         * 30.0 gives 0.10000000000000142.
         */
        public double LoadWehiht;
        public double SignWegiht;
        public String PlateNumber;
        public String LoadCar;
        public String StartingAddress;
        /**
         * Both picture lists start null, and the setters store the given List reference without
         * copying. Adding to the list returned by getLoadPictrue therefore changes this bean, and
         * a caller must null-check before iterating.
         */
        public List<LoadPictrueBean> LoadPictrue;
        public List<SignPictrueBean> SignPictrue;

        public String getSignTiem() {
            return SignTiem;
        }

        public void setSignTiem(String SignTiem) {
            this.SignTiem = SignTiem;
        }

        public String getLoadingAddress() {
            return LoadingAddress;
        }

        public void setLoadingAddress(String LoadingAddress) {
            this.LoadingAddress = LoadingAddress;
        }

        public String getDestinationAddress() {
            return DestinationAddress;
        }

        public void setDestinationAddress(String DestinationAddress) {
            this.DestinationAddress = DestinationAddress;
        }

        public String getDeliveryAddress() {
            return DeliveryAddress;
        }

        public void setDeliveryAddress(String DeliveryAddress) {
            this.DeliveryAddress = DeliveryAddress;
        }

        public String getGoodName() {
            return GoodName;
        }

        public void setGoodName(String GoodName) {
            this.GoodName = GoodName;
        }

        public String getReturnMsg() {
            return ReturnMsg;
        }

        public void setReturnMsg(String ReturnMsg) {
            this.ReturnMsg = ReturnMsg;
        }

        public String getPlanWeight() {
            return PlanWeight;
        }

        public void setPlanWeight(String PlanWeight) {
            this.PlanWeight = PlanWeight;
        }

        public String getSignNumber() {
            return SignNumber;
        }

        public void setSignNumber(String SignNumber) {
            this.SignNumber = SignNumber;
        }

        public double getLoadWehiht() {
            return LoadWehiht;
        }

        public void setLoadWehiht(double LoadWehiht) {
            this.LoadWehiht = LoadWehiht;
        }

        public double getSignWegiht() {
            return SignWegiht;
        }

        public void setSignWegiht(double SignWegiht) {
            this.SignWegiht = SignWegiht;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public String getLoadCar() {
            return LoadCar;
        }

        public void setLoadCar(String LoadCar) {
            this.LoadCar = LoadCar;
        }

        public String getStartingAddress() {
            return StartingAddress;
        }

        public void setStartingAddress(String StartingAddress) {
            this.StartingAddress = StartingAddress;
        }

        public List<LoadPictrueBean> getLoadPictrue() {
            return LoadPictrue;
        }

        public void setLoadPictrue(List<LoadPictrueBean> LoadPictrue) {
            this.LoadPictrue = LoadPictrue;
        }

        public List<SignPictrueBean> getSignPictrue() {
            return SignPictrue;
        }

        public void setSignPictrue(List<SignPictrueBean> SignPictrue) {
            this.SignPictrue = SignPictrue;
        }

        /**
         * LoadPictrueBean and SignPictrueBean declare the same nine fields with the same types,
         * but they are distinct classes. An item from one list cannot be placed in the other
         * without copying each field across.
         */
        public static class LoadPictrueBean {

            public String PictureId;
            public String ConsignAbnormalId;
            public String ConsignmentId;
            /**
             * DisplayOrder is a plain int, and the list is not sorted by it here. A caller wanting
             * that order must sort the list itself, for example with Comparator.comparingInt on
             * getDisplayOrder.
             */
            public int DisplayOrder;
            /**
             * Remark is typed Object, so any value can be held, and a reader must check its
             * runtime type before casting.
             */
            public Object Remark;
            public String PicturePath;
            /**
             * CreateTime and CreateTime_str are two independent strings; neither is computed from
             * the other. They can disagree, or one can be null while the other is set.
             */
            public String CreateTime;
            /**
             * PictureMode is an int accepted with no range check; it reads 0 when never set.
             */
            public int PictureMode;
            public String CreateTime_str;

            public String getPictureId() {
                return PictureId;
            }

            public void setPictureId(String PictureId) {
                this.PictureId = PictureId;
            }

            public String getConsignAbnormalId() {
                return ConsignAbnormalId;
            }

            public void setConsignAbnormalId(String ConsignAbnormalId) {
                this.ConsignAbnormalId = ConsignAbnormalId;
            }

            public String getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(String ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String PicturePath) {
                this.PicturePath = PicturePath;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getPictureMode() {
                return PictureMode;
            }

            public void setPictureMode(int PictureMode) {
                this.PictureMode = PictureMode;
            }

            public String getCreateTime_str() {
                return CreateTime_str;
            }

            public void setCreateTime_str(String CreateTime_str) {
                this.CreateTime_str = CreateTime_str;
            }
        }


        /**
         * This class mirrors LoadPictrueBean field for field, but a change to one class's fields
         * is not carried over to the other, and the accessors here behave identically: plain reads
         * and assignments.
         */
        public static class SignPictrueBean {

            public String PictureId;
            public String ConsignAbnormalId;
            public String ConsignmentId;
            public int DisplayOrder;
            public Object Remark;
            public String PicturePath;
            public String CreateTime;
            public int PictureMode;
            public String CreateTime_str;

            public String getPictureId() {
                return PictureId;
            }

            public void setPictureId(String PictureId) {
                this.PictureId = PictureId;
            }

            public String getConsignAbnormalId() {
                return ConsignAbnormalId;
            }

            public void setConsignAbnormalId(String ConsignAbnormalId) {
                this.ConsignAbnormalId = ConsignAbnormalId;
            }

            public String getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(String ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            public int getDisplayOrder() {
                return DisplayOrder;
            }

            public void setDisplayOrder(int DisplayOrder) {
                this.DisplayOrder = DisplayOrder;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public void setPicturePath(String PicturePath) {
                this.PicturePath = PicturePath;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getPictureMode() {
                return PictureMode;
            }

            public void setPictureMode(int PictureMode) {
                this.PictureMode = PictureMode;
            }

            public String getCreateTime_str() {
                return CreateTime_str;
            }

            public void setCreateTime_str(String CreateTime_str) {
                this.CreateTime_str = CreateTime_str;
            }
        }
    }
}
