/*
 * Holds a status envelope of the same shape as OrderDetailBean (code, message, success flag and
 * record total) around one nested DataBean of 42 fields. That DataBean is its own type. It shares
 * many field names with OrderDetailBean's DataBean, drops the driver, status, tracing and
 * net-weight fields, and adds OrderId, IsImport, PublicPrice, ResidualWeight and TakeTerm.
 * Accessors only read or write their own field, with no checks or cross-field updates, so no call
 * order is needed.
 */
package com.ixlerex.cardriver.bean;

/**
 * There is no common supertype with OrderDetailBean despite the matching envelope fields. Code
 * handling both must treat them separately or copy values across field by field.
 */
public class OrderDetailFindBean {
    /**
     * An int that reads 0 when never set, indistinguishable from a stored 0.
     */
    public int Code;
    /**
     * A single object that stays null until set. Check it before reading nested fields.
     */
    public DataBean Data;
    public String Message;
    /**
     * Defaults to false, so an unset envelope looks like a failure. Nothing derives it from Code.
     */
    public boolean Success;
    /**
     * Stored apart from Data and never checked against it.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    /**
     * Returns the held instance itself, so edits through it change this envelope.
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
     * A primitive boolean with an is-getter, which introspection reports as the property success.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Accepts null, and shares the passed DataBean rather than copying it.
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
     * Static and nested, so it can be created alone. It is not interchangeable with
     * OrderDetailBean.DataBean, even where field names match.
     */
    public static class DataBean {
        /**
         * Times stay raw strings with no parsing, so their format is whatever was stored.
         */
        public String ArrivalTime;
        public String ArrivalTimeAnyTime;
        public int AxesCount;
        /**
         * BzMethod and BzMethod_str are independent, so updating one leaves the other stale.
         */
        public int BzMethod;
        public String BzMethod_str;
        public String CommanderAsked;
        public String CreateTime;
        public String GoodsName;
        /**
         * A primitive boolean that defaults to false. Its getter is getIsImport, so introspection
         * reports the property isImport; an is-form getter would have reported import instead.
         */
        public boolean IsImport;
        public int JsMethod;
        public String JsMethod_str;
        public double LossRate;
        public double Mileage;
        /**
         * A string with no format check. Null or empty is stored as given.
         */
        public String OrderId;
        public int PayMethod;
        public String PayMethod_str;
        public String PaymentMethod;
        public String Pickup_TakeTerm;
        public int PriceType;
        /**
         * PublicPrice and ResidualWeight read 0.0 when unset, the same as a genuine zero. As
         * doubles, sums of them can show binary rounding.
         */
        public double PublicPrice;
        public String Remark;
        public double ResidualWeight;
        /**
         * TakeTerm, TakeTermAnyTime and Pickup_TakeTerm are three separate strings. Setting one
         * leaves the others unchanged.
         */
        public String TakeTerm;
        public String TakeTermAnyTime;
        public double TonnageDWT;
        public String VehicleType;
        public String VehicleType_str;
        /**
         * Same carrier_ field names as OrderDetailBean.DataBean, but stored in this separate type.
         */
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
         * The reveiver_ spelling is kept by all five fields and their accessors. Renaming them
         * changes the names a mapper matches.
         */
        public String reveiver_Adress;
        public String reveiver_CompanyName;
        public String reveiver_DestinationAddress;
        public String reveiver_LinkMan;
        public String reveiver_LinkPhone;

        /**
         * Getters return the stored value unchanged: null for an unset String, 0 or 0.0 for unset
         * numbers.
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

        public String getCommanderAsked() {
            return CommanderAsked;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        /**
         * Returns false when never set.
         */
        public boolean getIsImport() {
            return IsImport;
        }

        public int getJsMethod() {
            return JsMethod;
        }

        public String getJsMethod_str() {
            return JsMethod_str;
        }

        public double getLossRate() {
            return LossRate;
        }

        public double getMileage() {
            return Mileage;
        }

        public String getOrderId() {
            return OrderId;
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

        public String getPickup_TakeTerm() {
            return Pickup_TakeTerm;
        }

        public int getPriceType() {
            return PriceType;
        }

        public double getPublicPrice() {
            return PublicPrice;
        }

        public String getRemark() {
            return Remark;
        }

        public double getResidualWeight() {
            return ResidualWeight;
        }

        public String getTakeTerm() {
            return TakeTerm;
        }

        public String getTakeTermAnyTime() {
            return TakeTermAnyTime;
        }

        public double getTonnageDWT() {
            return TonnageDWT;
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

        /**
         * The this qualifier is needed because each parameter shadows its field. Values are stored
         * without checks.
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

        public void setCommanderAsked(String CommanderAsked) {
            this.CommanderAsked = CommanderAsked;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        /**
         * Stores the flag as given. No other field changes.
         */
        public void setIsImport(boolean IsImport) {
            this.IsImport = IsImport;
        }

        public void setJsMethod(int JsMethod) {
            this.JsMethod = JsMethod;
        }

        public void setJsMethod_str(String JsMethod_str) {
            this.JsMethod_str = JsMethod_str;
        }

        public void setLossRate(double LossRate) {
            this.LossRate = LossRate;
        }

        public void setMileage(double Mileage) {
            this.Mileage = Mileage;
        }

        /**
         * Stores the id as given, including null or empty.
         */
        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public void setPayMethod(int PayMethod) {
            this.PayMethod = PayMethod;
        }

        public void setPayMethod_str(String PayMethod_str) {
            this.PayMethod_str = PayMethod_str;
        }

        public void setPaymentMethod(String PaymentMethod) {
            this.PaymentMethod = PaymentMethod;
        }

        public void setPickup_TakeTerm(String Pickup_TakeTerm) {
            this.Pickup_TakeTerm = Pickup_TakeTerm;
        }

        public void setPriceType(int PriceType) {
            this.PriceType = PriceType;
        }

        /**
         * Accepts any double, including negative values or NaN.
         */
        public void setPublicPrice(double PublicPrice) {
            this.PublicPrice = PublicPrice;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setResidualWeight(double ResidualWeight) {
            this.ResidualWeight = ResidualWeight;
        }

        /**
         * Leaves TakeTermAnyTime and Pickup_TakeTerm untouched.
         */
        public void setTakeTerm(String TakeTerm) {
            this.TakeTerm = TakeTerm;
        }

        public void setTakeTermAnyTime(String TakeTermAnyTime) {
            this.TakeTermAnyTime = TakeTermAnyTime;
        }

        public void setTonnageDWT(double TonnageDWT) {
            this.TonnageDWT = TonnageDWT;
        }

        public void setVehicleType(String VehicleType) {
            this.VehicleType = VehicleType;
        }

        public void setVehicleType_str(String VehicleType_str) {
            this.VehicleType_str = VehicleType_str;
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

        /**
         * Stores the value as given. Null clears it.
         */
        public void setReveiver_LinkPhone(String reveiver_LinkPhone) {
            this.reveiver_LinkPhone = reveiver_LinkPhone;
        }
    }
}
