/*
 * Models a paged order-query result in three nested levels. FindOrderData carries the status
 * fields Code, Message and Success and a recordsTotal count. Its Data points to a DataBean holding
 * counts and the Items list. Each ItemsBean describes one order: the carrier, receiver and pickup
 * parties, the goods, the pricing and several method codes. Every member is a public field whose
 * accessors only read or assign it, so field access and accessor calls have the same effect.
 * Nothing validates or links values; unset ints and doubles stay 0, booleans false and references
 * null.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

public class FindOrderData {

    /**
     * Code is an int here, while DictionaryData keeps a String Code. This class never interprets
     * the value.
     */
    public int Code;
    /**
     * Data stays null until assigned, so a chain such as getData().Items needs a null check first
     * to avoid a NullPointerException.
     */
    public DataBean Data;
    public String Message;
    /**
     * Success defaults to false, so an instance that was never filled reads as unsuccessful.
     */
    public boolean Success;
    /**
     * recordsTotal is independent of DataBean.TotalRecordCount. Nothing here copies one into the
     * other, so the two can hold different numbers.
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
     * DataBean is a static nested class, so it can be created without an enclosing FindOrderData.
     * It is a distinct type from the DataBean nested in MineCarListData, even though their fields
     * match by name.
     */
    public static class DataBean {

        public int NonReadCount;
        /**
         * TotalInfo is typed Object, so it holds whatever is assigned, and callers must check its
         * runtime type before casting.
         */
        public Object TotalInfo;
        public int TotalRecordCount;
        /**
         * Items may be null or empty, and callers iterating it should allow for both.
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

        /**
         * getItems returns the stored list reference itself, not a copy, so changes a caller makes
         * to that list change this bean's contents too.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * ItemsBean holds one order record. Fields are grouped by prefix, and the carrier_,
         * reveiver_ and pickup_ groups describe three parties separately.
         */
        public static class ItemsBean {

            public String OrderId;
            /**
             * PublicPrice is an int, while Mileage and pickup_Distance are doubles, so only the
             * latter keep fractional values.
             */
            public int PublicPrice;
            public double Mileage;
            public String ArrivalTime;
            /**
             * ArrivalTimeAnyTime is a separate string from ArrivalTime. The class neither fills
             * one from the other nor checks that only one of them is set.
             */
            public String ArrivalTimeAnyTime;
            public int AxesCount;
            /**
             * PriceType, ReleaseObject and OrderPredictNumType are bare int codes. The class
             * defines no constants for them and accepts any value.
             */
            public int PriceType;
            public int ReleaseObject;
            public int OrderPredictNumType;
            /**
             * IsImport is a boxed Boolean, so unlike the primitive fields it can hold null.
             */
            public Boolean IsImport;
            /**
             * PaymentMethod is a String, separate from the int PayMethod and its PayMethod_str
             * text further down.
             */
            public String PaymentMethod;
            /**
             * Photo is a single String here, unlike the several picture fields of the vehicle item
             * in MineCarListData.
             */
            public String Photo;
            /**
             * CommanderAsked and Remark are free text, stored without trimming or length checks.
             */
            public String CommanderAsked;
            public String Remark;

            /**
             * carrier_ fields keep the prefix in their accessor names, such as
             * getCarrier_OrderNumber.
             */
            public String carrier_OrderNumber;
            public String carrier_CompanyName;
            public String carrier_ContactName;
            public String carrier_ContactTel;

            /**
             * The reveiver_ prefix appears as written in both the field and the accessor names, so
             * any code that finds these members by name must match it exactly.
             */
            public String reveiver_CompanyName;
            public String reveiver_LinkMan;
            public String reveiver_LinkPhone;
            /**
             * reveiver_Adress and reveiver_DestinationAddress are two independent strings, and so
             * are pickup_Adress and pickup_StartingAddress. Neither is derived from the other.
             */
            public String reveiver_Adress;
            public String reveiver_DestinationAddress;

            public String pickup_CompanyName;
            public String pickup_LinkMan;
            public String pickup_LinkPhone;
            public String pickup_Adress;
            public String pickup_StartingAddress;
            /**
             * pickup_Distance defaults to 0.0, so an unset distance cannot be told apart from a
             * real zero.
             */
            public double pickup_Distance;
            public String GoodsName;
            /**
             * TonnageDWT is an int here, while the vehicle item in MineCarListData keeps a field
             * of the same name as a double.
             */
            public int TonnageDWT;

            /**
             * ResidualWeight and LossRate are doubles with no range check, so any value, negatives
             * included, is stored unchanged.
             */
            public double ResidualWeight;
            public double LossRate;
            public String TakeTerm;
            /**
             * TakeTermAnyTime sits beside TakeTerm in the same way that ArrivalTimeAnyTime sits
             * beside ArrivalTime, with no link between the two.
             */
            public String TakeTermAnyTime;
            /**
             * PayMethod, BzMethod and JsMethod are each an int code paired with a _str string.
             * Each pair is stored independently, so setting a code does not update its text.
             */
            public int PayMethod;
            public String PayMethod_str;
            public int BzMethod;
            public String BzMethod_str;
            public int JsMethod;
            public String JsMethod_str;
            /**
             * CreateTime is kept as a String, so no date parsing or format check happens here.
             */
            public String CreateTime;
            /**
             * The field and its accessors share the name ReleaseMehtod, so callers must use
             * getReleaseMehtod and setReleaseMehtod exactly as spelled.
             */
            public int ReleaseMehtod;
            /**
             * VehicleType is a String paired with VehicleType_str. As with the method codes, the
             * two are stored independently.
             */
            public String VehicleType;
            public String VehicleType_str;

            public String getOrderId() {
                return OrderId;
            }

            /**
             * The parameter differs from the field only in case, so the assignment reaches the
             * field without a this qualifier. The same pattern recurs in several setters below.
             */
            public void setOrderId(String orderId) {
                OrderId = orderId;
            }

            public int getPublicPrice() {
                return PublicPrice;
            }

            public void setPublicPrice(int PublicPrice) {
                this.PublicPrice = PublicPrice;
            }

            public double getMileage() {
                return Mileage;
            }

            public void setMileage(double Mileage) {
                this.Mileage = Mileage;
            }

            public String getArrivalTime() {
                return ArrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.ArrivalTime = arrivalTime;
            }

            public String getArrivalTimeAnyTime() {
                return ArrivalTimeAnyTime;
            }

            public void setArrivalTimeAnyTime(String arrivalTimeAnyTime) {
                ArrivalTimeAnyTime = arrivalTimeAnyTime;
            }

            public int getAxesCount() {
                return AxesCount;
            }

            public void setAxesCount(int AxesCount) {
                this.AxesCount = AxesCount;
            }

            public int getPriceType() {
                return PriceType;
            }

            public void setPriceType(int priceType) {
                PriceType = priceType;
            }

            public int getReleaseObject() {
                return ReleaseObject;
            }

            public void setReleaseObject(int releaseObject) {
                ReleaseObject = releaseObject;
            }

            public int getOrderPredictNumType() {
                return OrderPredictNumType;
            }

            public void setOrderPredictNumType(int orderPredictNumType) {
                OrderPredictNumType = orderPredictNumType;
            }

            /**
             * getIsImport returns a primitive boolean by unboxing IsImport. It therefore throws
             * NullPointerException whenever IsImport is null, for example on a fresh instance
             * where the value was never set.
             */
            public boolean getIsImport() {
                return IsImport;
            }

            /**
             * setIsImport takes a primitive and boxes it, so this setter can never store null;
             * only direct field access can.
             */
            public void setIsImport(boolean isImport) {
                IsImport = isImport;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                PaymentMethod = paymentMethod;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public String getCommanderAsked() {
                return CommanderAsked;
            }

            public void setCommanderAsked(String commanderAsked) {
                CommanderAsked = commanderAsked;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public String getCarrier_OrderNumber() {
                return carrier_OrderNumber;
            }

            public void setCarrier_OrderNumber(String carrier_OrderNumber) {
                this.carrier_OrderNumber = carrier_OrderNumber;
            }

            public String getCarrier_CompanyName() {
                return carrier_CompanyName;
            }

            public void setCarrier_CompanyName(String carrier_CompanyName) {
                this.carrier_CompanyName = carrier_CompanyName;
            }

            public String getCarrier_ContactName() {
                return carrier_ContactName;
            }

            public void setCarrier_ContactName(String carrier_ContactName) {
                this.carrier_ContactName = carrier_ContactName;
            }

            public String getCarrier_ContactTel() {
                return carrier_ContactTel;
            }

            public void setCarrier_ContactTel(String carrier_ContactTel) {
                this.carrier_ContactTel = carrier_ContactTel;
            }

            public String getReveiver_CompanyName() {
                return reveiver_CompanyName;
            }

            public void setReveiver_CompanyName(String reveiver_CompanyName) {
                this.reveiver_CompanyName = reveiver_CompanyName;
            }

            public String getReveiver_LinkMan() {
                return reveiver_LinkMan;
            }

            public void setReveiver_LinkMan(String reveiver_LinkMan) {
                this.reveiver_LinkMan = reveiver_LinkMan;
            }

            public String getReveiver_LinkPhone() {
                return reveiver_LinkPhone;
            }

            public void setReveiver_LinkPhone(String reveiver_LinkPhone) {
                this.reveiver_LinkPhone = reveiver_LinkPhone;
            }

            public String getReveiver_Adress() {
                return reveiver_Adress;
            }

            public void setReveiver_Adress(String reveiver_Adress) {
                this.reveiver_Adress = reveiver_Adress;
            }

            public String getReveiver_DestinationAddress() {
                return reveiver_DestinationAddress;
            }

            public void setReveiver_DestinationAddress(String reveiver_DestinationAddress) {
                this.reveiver_DestinationAddress = reveiver_DestinationAddress;
            }

            public String getPickup_CompanyName() {
                return pickup_CompanyName;
            }

            public void setPickup_CompanyName(String pickup_CompanyName) {
                this.pickup_CompanyName = pickup_CompanyName;
            }

            public String getPickup_LinkMan() {
                return pickup_LinkMan;
            }

            public void setPickup_LinkMan(String pickup_LinkMan) {
                this.pickup_LinkMan = pickup_LinkMan;
            }

            public String getPickup_LinkPhone() {
                return pickup_LinkPhone;
            }

            public void setPickup_LinkPhone(String pickup_LinkPhone) {
                this.pickup_LinkPhone = pickup_LinkPhone;
            }

            public String getPickup_Adress() {
                return pickup_Adress;
            }

            public void setPickup_Adress(String pickup_Adress) {
                this.pickup_Adress = pickup_Adress;
            }

            public String getPickup_StartingAddress() {
                return pickup_StartingAddress;
            }

            public void setPickup_StartingAddress(String  pickup_StartingAddress) {
                this.pickup_StartingAddress = pickup_StartingAddress;
            }

            public double getPickup_Distance() {
                return pickup_Distance;
            }

            public void setPickup_Distance(double pickup_Distance) {
                this.pickup_Distance = pickup_Distance;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String goodsName) {
                GoodsName = goodsName;
            }

            public int getTonnageDWT() {
                return TonnageDWT;
            }

            public void setTonnageDWT(int tonnageDWT) {
                TonnageDWT = tonnageDWT;
            }

            public double getResidualWeight() {
                return ResidualWeight;
            }

            public void setResidualWeight(double residualWeight) {
                ResidualWeight = residualWeight;
            }

            public double getLossRate() {
                return LossRate;
            }

            public void setLossRate(double lossRate) {
                LossRate = lossRate;
            }

            public String getTakeTerm() {
                return TakeTerm;
            }

            public void setTakeTerm(String takeTerm) {
                TakeTerm = takeTerm;
            }

            public String getTakeTermAnyTime() {
                return TakeTermAnyTime;
            }

            public void setTakeTermAnyTime(String takeTermAnyTime) {
                TakeTermAnyTime = takeTermAnyTime;
            }

            public int getPayMethod() {
                return PayMethod;
            }

            public void setPayMethod(int payMethod) {
                PayMethod = payMethod;
            }

            public String getPayMethod_str() {
                return PayMethod_str;
            }

            public void setPayMethod_str(String payMethod_str) {
                PayMethod_str = payMethod_str;
            }

            public int getBzMethod() {
                return BzMethod;
            }

            public void setBzMethod(int bzMethod) {
                BzMethod = bzMethod;
            }

            public String getBzMethod_str() {
                return BzMethod_str;
            }

            public void setBzMethod_str(String bzMethod_str) {
                BzMethod_str = bzMethod_str;
            }

            public int getJsMethod() {
                return JsMethod;
            }

            public void setJsMethod(int jsMethod) {
                JsMethod = jsMethod;
            }

            public String getJsMethod_str() {
                return JsMethod_str;
            }

            public void setJsMethod_str(String jsMethod_str) {
                JsMethod_str = jsMethod_str;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getReleaseMehtod() {
                return ReleaseMehtod;
            }

            public void setReleaseMehtod(int releaseMehtod) {
                ReleaseMehtod = releaseMehtod;
            }

            public String getVehicleType() {
                return VehicleType;
            }

            public void setVehicleType(String vehicleType) {
                VehicleType = vehicleType;
            }

            public String getVehicleType_str() {
                return VehicleType_str;
            }

            public void setVehicleType_str(String vehicleType_str) {
                VehicleType_str = vehicleType_str;
            }
        }
    }
}
