/*
 * Holds a status envelope made of an int code, a message, a success flag and a record total,
 * wrapped around one nested DataBean of 59 fields. All fields are public, and each getter or
 * setter only reads or writes its own field. Values can therefore be filled by direct field access
 * or through the accessors, with no validation, conversion or cross-field update. No call order is
 * needed. A reference that is never set stays null, and an int, double or boolean that is never
 * set stays 0, 0.0 or false.
 */
package com.ixlerex.cardriver.bean;

/**
 * Field names start with a capital letter while the accessors follow the get/set/is pattern. A
 * tool that maps by field sees Code, Data and Success, but JavaBeans introspection of the
 * accessors reports the properties code, data and success. Incoming keys must match whichever of
 * the two routes the mapper takes.
 */
public class OrderDetailBean {
    /**
     * A primitive int, so a code that was never set reads as 0 and cannot be told apart from a
     * stored 0.
     */
    public int Code;
    /**
     * One object, not a list. It stays null until set, so callers must check it before reading any
     * nested field or a NullPointerException follows.
     */
    public DataBean Data;
    public String Message;
    /**
     * Defaults to false, so an envelope that never had it set looks like a failure. Nothing here
     * derives it from Code.
     */
    public boolean Success;
    /**
     * Kept apart from Data, which holds a single DataBean. Nothing compares the two, so this holds
     * whatever number was stored.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    /**
     * Returns the very instance held in the field, not a copy, so changes made through the result
     * show up in this envelope too.
     */
    public DataBean getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    /**
     * The is-prefix is the JavaBeans form for a primitive boolean getter, so introspection exposes
     * this as the property success.
     */
    public boolean isSuccess() {
        return Success;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the value reach the
     * field. Without it the parameter would be assigned to itself and the field would keep its old
     * value. The same holds for every setter below.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Accepts null, which clears the payload. The reference is stored as passed, so caller and
     * envelope share the DataBean afterwards.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Static and nested, so it can be built without an OrderDetailBean instance. It is a different
     * type from the DataBean nested in OrderDetailFindBean, even where field names match, so one
     * cannot be assigned to the other.
     */
    public static class DataBean {
        /**
         * Times are held as raw strings with no parsing. Their format is whatever was stored, and
         * ordering them compares text rather than instants.
         */
        public String ArrivalTime;
        public String ArrivalTimeAnyTime;
        public int AxesCount;
        /**
         * BzMethod and BzMethod_str are stored independently, so changing the int does not refresh
         * the text. A caller updating one has to update the other to keep them consistent.
         */
        public int BzMethod;
        public String BzMethod_str;
        /**
         * Amounts and measures use double, so arithmetic on them can show binary rounding: 0.1 +
         * 0.2 yields 0.30000000000000004.
         */
        public double CarriageUnitExpenses;
        public int ChargingWays;
        public String CommanderAsked;
        public String ConsignmentId;
        public String CreateTime;
        /**
         * Status values are plain ints with no range check. 0 is both the unset default and a
         * value that may be stored on purpose.
         */
        public int DriverAcceptanceStatus;
        public String DriverName;
        public String DriverTel;
        public int EvaluateStatus;
        public int Evaluate_HandleStatus;
        public String Evaluate_Statement;
        public String GoodsName;
        public double Goods_Weight;
        /**
         * JsMethod and JsMethod_str follow the same unlinked pairing as BzMethod and its text.
         */
        public int JsMethod;
        public String JsMethod_str;
        public String LastOperTime;
        public double LossRate;
        public double Mileage;
        /**
         * PayMethod, PayMethod_str and PaymentMethod are three separate fields. Setting any one
         * leaves the other two untouched.
         */
        public int PayMethod;
        public String PayMethod_str;
        public String PaymentMethod;
        public String PlateNumber;
        public int PriceType;
        public int ReceiptStatus;
        public String ReceiptStatus_str;
        public String Remark;
        public String SysCode;
        public String TakeTermAnyTime;
        public double TonnageDWT;
        /**
         * TransportStatus and TransportStatus_str are paired only by name. Updating one does not
         * change the other.
         */
        public int TransportStatus;
        public String TransportStatus_str;
        public String carrier_CompanyName;
        public String carrier_ContactName;
        public String carrier_ContactTel;
        public String carrier_OrderNumber;
        public String pickup_Adress;
        public String pickup_CompanyName;
        public double pickup_Distance;
        public String pickup_LinkMan;
        public String pickup_LinkPhone;
        public String pickup_StartingAddress;
        /**
         * Unlike its pickup_ neighbours, this field starts with a capital P, yet its accessors are
         * getPickup_TakeTerm and setPickup_TakeTerm. Field-based mapping sees Pickup_TakeTerm,
         * while accessor-based introspection sees pickup_TakeTerm.
         */
        public String Pickup_TakeTerm;
        /**
         * The reveiver_ spelling is shared by five fields and their accessors. Renaming any of
         * them changes the names that a field- or accessor-based mapper matches.
         */
        public String reveiver_Adress;
        public String reveiver_CompanyName;
        public String reveiver_DestinationAddress;
        public String reveiver_LinkMan;
        public String reveiver_LinkPhone;
        public String shipper_LinkMan;
        public String shipper_LinkPhone;
        /**
         * Holds a TracingBean reference that stays null until set. Like Data, it is stored and
         * returned without copying.
         */
        public TracingBean Tracing;
        /**
         * The two net weights are stored side by side as given. Nothing here computes or checks a
         * difference between them.
         */
        public double sign_NetWeight;
        public double truck_NetWeight;
        /**
         * Both vehicle values are strings and are set separately, so one may be filled while the
         * other is still null.
         */
        public String VehicleType;
        public String VehicleType_str;

        /**
         * Getters return the stored value unchanged: a String may be null, while int and double
         * getters give 0 or 0.0 when nothing was set.
         */
        public String getArrivalTime() {
            return ArrivalTime;
        }

        public String getArrivalTimeAnyTime() {
            return ArrivalTimeAnyTime;
        }

        public int getAxesCount() {
            return AxesCount;
        }

        public int getBzMethod() {
            return BzMethod;
        }

        public String getBzMethod_str() {
            return BzMethod_str;
        }

        public double getCarriageUnitExpenses() {
            return CarriageUnitExpenses;
        }

        public int getChargingWays() {
            return ChargingWays;
        }

        public String getCommanderAsked() {
            return CommanderAsked;
        }

        public String getConsignmentId() {
            return ConsignmentId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        /**
         * Returns the raw int. No check confirms that it matches any expected set of statuses.
         */
        public int getDriverAcceptanceStatus() {
            return DriverAcceptanceStatus;
        }

        public String getDriverName() {
            return DriverName;
        }

        public String getDriverTel() {
            return DriverTel;
        }

        public int getEvaluateStatus() {
            return EvaluateStatus;
        }

        public int getEvaluate_HandleStatus() {
            return Evaluate_HandleStatus;
        }

        public String getEvaluate_Statement() {
            return Evaluate_Statement;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public double getGoods_Weight() {
            return Goods_Weight;
        }

        public int getJsMethod() {
            return JsMethod;
        }

        public String getJsMethod_str() {
            return JsMethod_str;
        }

        public String getLastOperTime() {
            return LastOperTime;
        }

        public double getLossRate() {
            return LossRate;
        }

        public double getMileage() {
            return Mileage;
        }

        public int getPayMethod() {
            return PayMethod;
        }

        public String getPayMethod_str() {
            return PayMethod_str;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public int getPriceType() {
            return PriceType;
        }

        public int getReceiptStatus() {
            return ReceiptStatus;
        }

        public String getReceiptStatus_str() {
            return ReceiptStatus_str;
        }

        public String getRemark() {
            return Remark;
        }

        public String getSysCode() {
            return SysCode;
        }

        public String getTakeTermAnyTime() {
            return TakeTermAnyTime;
        }

        public double getTonnageDWT() {
            return TonnageDWT;
        }

        public int getTransportStatus() {
            return TransportStatus;
        }

        public String getTransportStatus_str() {
            return TransportStatus_str;
        }

        public String getVehicleType() {
            return VehicleType;
        }

        public String getVehicleType_str() {
            return VehicleType_str;
        }

        public String getCarrier_CompanyName() {
            return carrier_CompanyName;
        }

        public String getCarrier_ContactName() {
            return carrier_ContactName;
        }

        public String getCarrier_ContactTel() {
            return carrier_ContactTel;
        }

        public String getCarrier_OrderNumber() {
            return carrier_OrderNumber;
        }

        public String getPickup_Adress() {
            return pickup_Adress;
        }

        public String getPickup_CompanyName() {
            return pickup_CompanyName;
        }

        public double getPickup_Distance() {
            return pickup_Distance;
        }

        public String getPickup_LinkMan() {
            return pickup_LinkMan;
        }

        public String getPickup_LinkPhone() {
            return pickup_LinkPhone;
        }

        public String getPickup_StartingAddress() {
            return pickup_StartingAddress;
        }

        public String getPickup_TakeTerm() {
            return Pickup_TakeTerm;
        }

        public String getReveiver_Adress() {
            return reveiver_Adress;
        }

        public String getReveiver_CompanyName() {
            return reveiver_CompanyName;
        }

        public String getReveiver_DestinationAddress() {
            return reveiver_DestinationAddress;
        }

        public String getReveiver_LinkMan() {
            return reveiver_LinkMan;
        }

        public String getReveiver_LinkPhone() {
            return reveiver_LinkPhone;
        }

        public String getShipper_LinkMan() {
            return shipper_LinkMan;
        }

        public String getShipper_LinkPhone() {
            return shipper_LinkPhone;
        }

        /**
         * Returns the shared reference or null, so callers must guard before reading through it.
         */
        public TracingBean getTracing() {
            return Tracing;
        }

        public double getSign_NetWeight() {
            return sign_NetWeight;
        }

        public double getTruck_NetWeight() {
            return truck_NetWeight;
        }

        /**
         * Setters assign without checks, so null, empty or negative input is stored as is.
         */
        public void setArrivalTime(String ArrivalTime) {
            this.ArrivalTime = ArrivalTime;
        }

        public void setArrivalTimeAnyTime(String ArrivalTimeAnyTime) {
            this.ArrivalTimeAnyTime = ArrivalTimeAnyTime;
        }

        public void setAxesCount(int AxesCount) {
            this.AxesCount = AxesCount;
        }

        public void setBzMethod(int BzMethod) {
            this.BzMethod = BzMethod;
        }

        public void setBzMethod_str(String BzMethod_str) {
            this.BzMethod_str = BzMethod_str;
        }

        public void setCarriageUnitExpenses(double CarriageUnitExpenses) {
            this.CarriageUnitExpenses = CarriageUnitExpenses;
        }

        public void setChargingWays(int ChargingWays) {
            this.ChargingWays = ChargingWays;
        }

        public void setCommanderAsked(String CommanderAsked) {
            this.CommanderAsked = CommanderAsked;
        }

        public void setConsignmentId(String ConsignmentId) {
            this.ConsignmentId = ConsignmentId;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setDriverAcceptanceStatus(int DriverAcceptanceStatus) {
            this.DriverAcceptanceStatus = DriverAcceptanceStatus;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public void setDriverTel(String DriverTel) {
            this.DriverTel = DriverTel;
        }

        public void setEvaluateStatus(int EvaluateStatus) {
            this.EvaluateStatus = EvaluateStatus;
        }

        public void setEvaluate_HandleStatus(int Evaluate_HandleStatus) {
            this.Evaluate_HandleStatus = Evaluate_HandleStatus;
        }

        public void setEvaluate_Statement(String Evaluate_Statement) {
            this.Evaluate_Statement = Evaluate_Statement;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public void setGoods_Weight(double Goods_Weight) {
            this.Goods_Weight = Goods_Weight;
        }

        public void setJsMethod(int JsMethod) {
            this.JsMethod = JsMethod;
        }

        public void setJsMethod_str(String JsMethod_str) {
            this.JsMethod_str = JsMethod_str;
        }

        public void setLastOperTime(String LastOperTime) {
            this.LastOperTime = LastOperTime;
        }

        public void setLossRate(double LossRate) {
            this.LossRate = LossRate;
        }

        public void setMileage(double Mileage) {
            this.Mileage = Mileage;
        }

        /**
         * Leaves PayMethod_str and PaymentMethod unchanged.
         */
        public void setPayMethod(int PayMethod) {
            this.PayMethod = PayMethod;
        }

        public void setPayMethod_str(String PayMethod_str) {
            this.PayMethod_str = PayMethod_str;
        }

        public void setPaymentMethod(String PaymentMethod) {
            this.PaymentMethod = PaymentMethod;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public void setPriceType(int PriceType) {
            this.PriceType = PriceType;
        }

        public void setReceiptStatus(int ReceiptStatus) {
            this.ReceiptStatus = ReceiptStatus;
        }

        public void setReceiptStatus_str(String ReceiptStatus_str) {
            this.ReceiptStatus_str = ReceiptStatus_str;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public void setTakeTermAnyTime(String TakeTermAnyTime) {
            this.TakeTermAnyTime = TakeTermAnyTime;
        }

        public void setTonnageDWT(double TonnageDWT) {
            this.TonnageDWT = TonnageDWT;
        }

        /**
         * TransportStatus_str keeps its old text until setTransportStatus_str is also called.
         */
        public void setTransportStatus(int TransportStatus) {
            this.TransportStatus = TransportStatus;
        }

        public void setTransportStatus_str(String TransportStatus_str) {
            this.TransportStatus_str = TransportStatus_str;
        }

        public void setVehicleType(String VehicleType) {
            this.VehicleType = VehicleType;
        }

        public void setVehicleType_str(String VehicleType_str) {
            this.VehicleType_str = VehicleType_str;
        }

        public void setCarrier_CompanyName(String carrier_CompanyName) {
            this.carrier_CompanyName = carrier_CompanyName;
        }

        public void setCarrier_ContactName(String carrier_ContactName) {
            this.carrier_ContactName = carrier_ContactName;
        }

        public void setCarrier_ContactTel(String carrier_ContactTel) {
            this.carrier_ContactTel = carrier_ContactTel;
        }

        public void setCarrier_OrderNumber(String carrier_OrderNumber) {
            this.carrier_OrderNumber = carrier_OrderNumber;
        }

        public void setPickup_Adress(String pickup_Adress) {
            this.pickup_Adress = pickup_Adress;
        }

        public void setPickup_CompanyName(String pickup_CompanyName) {
            this.pickup_CompanyName = pickup_CompanyName;
        }

        public void setPickup_Distance(double pickup_Distance) {
            this.pickup_Distance = pickup_Distance;
        }

        public void setPickup_LinkMan(String pickup_LinkMan) {
            this.pickup_LinkMan = pickup_LinkMan;
        }

        public void setPickup_LinkPhone(String pickup_LinkPhone) {
            this.pickup_LinkPhone = pickup_LinkPhone;
        }

        public void setPickup_StartingAddress(String pickup_StartingAddress) {
            this.pickup_StartingAddress = pickup_StartingAddress;
        }

        /**
         * Writes the capital-P field, even though the method name matches the lower-case pickup_
         * pattern.
         */
        public void setPickup_TakeTerm(String Pickup_TakeTerm) {
            this.Pickup_TakeTerm = Pickup_TakeTerm;
        }

        public void setReveiver_Adress(String reveiver_Adress) {
            this.reveiver_Adress = reveiver_Adress;
        }

        public void setReveiver_CompanyName(String reveiver_CompanyName) {
            this.reveiver_CompanyName = reveiver_CompanyName;
        }

        public void setReveiver_DestinationAddress(String reveiver_DestinationAddress) {
            this.reveiver_DestinationAddress = reveiver_DestinationAddress;
        }

        public void setReveiver_LinkMan(String reveiver_LinkMan) {
            this.reveiver_LinkMan = reveiver_LinkMan;
        }

        public void setReveiver_LinkPhone(String reveiver_LinkPhone) {
            this.reveiver_LinkPhone = reveiver_LinkPhone;
        }

        public void setShipper_LinkMan(String shipper_LinkMan) {
            this.shipper_LinkMan = shipper_LinkMan;
        }

        public void setShipper_LinkPhone(String shipper_LinkPhone) {
            this.shipper_LinkPhone = shipper_LinkPhone;
        }

        /**
         * Stores the caller's reference. Passing null clears it.
         */
        public void setTracing(TracingBean Tracing) {
            this.Tracing = Tracing;
        }

        public void setSign_NetWeight(double sign_NetWeight) {
            this.sign_NetWeight = sign_NetWeight;
        }

        /**
         * Stores the value as given. A negative or NaN weight is accepted.
         */
        public void setTruck_NetWeight(double truck_NetWeight) {
            this.truck_NetWeight = truck_NetWeight;
        }
    }
}
