/*
 * Holds one page of list results: a success flag, a message, a ConsignmentId, and a DataBean that
 * pairs TotalRecordCount with an Items list of ItemsBean rows. Each row stores one consignment's
 * charges, weight, addresses, times and several status values. Every field is public and mirrored
 * by plain getters and setters, with no checks, copies or conversions, so reads and writes through
 * either route see the same state. Data and Items are null until set, so callers must test each
 * level before iterating.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

public class MultipleOrderData {

    /**
     * Success defaults to false and the reference fields to null when unset.
     */
    public boolean Success;
    public String Message;
    /**
     * This top-level ConsignmentId is a separate field from each item's ConsignmentId, and nothing
     * here links or compares them.
     */
    public String ConsignmentId;
    public DataBean Data;

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * TotalRecordCount is stored independently of Items and is never computed from
         * Items.size(). For example, setting 45 together with a 10-row list keeps both values
         * exactly as given.
         */
        public int TotalRecordCount;
        public List<ItemsBean> Items;

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing rows through the result
         * changes this bean. Returns null when no list was set.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's reference, so later changes the caller makes to that list show up
         * here too.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            /**
             * CarriageUnitExpenses and Goods_Weight are doubles, but SettleMoney is a String. Any
             * arithmetic that includes SettleMoney needs it parsed first and must handle a null or
             * non-numeric value.
             */
            public double CarriageUnitExpenses;
            /**
             * CreateTime, TakeTermAnyTime, pickup_ArrivalTime, pickup_TakeTerm and
             * ArrivalTimeAnyTime are all plain strings. No date parsing or validation happens
             * here.
             */
            public String CreateTime;
            public double Goods_Weight;
            /**
             * PayStatus_str pairs with the int PayStatus, just as ReceiptStatus_str and
             * TransportStatus_str pair with their ints. Each pair is stored separately, and no
             * setter updates its partner.
             */
            public String PayStatus_str;
            public String pickup_StartingAddress;
            public String SettleMoney;
            public int ChargingWays;
            public String TakeTermAnyTime;
            public String pickup_ArrivalTime;
            public String reveiver_DestinationAddress;
            public String ConsignmentId;
            public int PayStatus;
            public String pickup_TakeTerm;
            public String GoodsName;
            /**
             * WaybillStats is an int, while DriverAcceptanceStatus is a String with no numeric
             * partner. Both are stored unchecked.
             */
            public int WaybillStats;
            public String DriverAcceptanceStatus;
            public int ReceiptStatus;
            public String ReceiptStatus_str;

            public String getReceiptStatus_str() {
                return ReceiptStatus_str;
            }

            public void setReceiptStatus_str(String receiptStatus_str) {
                ReceiptStatus_str = receiptStatus_str;
            }

            /**
             * These accessors come before the TransportStatus fields they use. Java resolves
             * fields regardless of declaration order, so moving them is safe.
             */
            public int getTransportStatus() {
                return TransportStatus;
            }

            public void setTransportStatus(int transportStatus) {
                TransportStatus = transportStatus;
            }

            public String getTransportStatus_str() {
                return TransportStatus_str;
            }

            public void setTransportStatus_str(String transportStatus_str) {
                TransportStatus_str = transportStatus_str;
            }

            /**
             * TransportStatus defaults to 0 and TransportStatus_str to null until set.
             */
            public int TransportStatus;
            public String TransportStatus_str;
            public String PlateNumber;
            public String Remark;
            public String ArrivalTimeAnyTime;

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public double getCarriageUnitExpenses() {
                return CarriageUnitExpenses;
            }

            public void setCarriageUnitExpenses(double CarriageUnitExpenses) {
                this.CarriageUnitExpenses = CarriageUnitExpenses;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public double getGoods_Weight() {
                return Goods_Weight;
            }

            public void setGoods_Weight(double Goods_Weight) {
                this.Goods_Weight = Goods_Weight;
            }

            public String getPayStatus_str() {
                return PayStatus_str;
            }

            public void setPayStatus_str(String PayStatus_str) {
                this.PayStatus_str = PayStatus_str;
            }

            public String getPickup_StartingAddress() {
                return pickup_StartingAddress;
            }

            public void setPickup_StartingAddress(String pickup_StartingAddress) {
                this.pickup_StartingAddress = pickup_StartingAddress;
            }

            public String getSettleMoney() {
                return SettleMoney;
            }

            public void setSettleMoney(String SettleMoney) {
                this.SettleMoney = SettleMoney;
            }

            public int getChargingWays() {
                return ChargingWays;
            }

            public void setChargingWays(int ChargingWays) {
                this.ChargingWays = ChargingWays;
            }

            public String getTakeTermAnyTime() {
                return TakeTermAnyTime;
            }

            public void setTakeTermAnyTime(String TakeTermAnyTime) {
                this.TakeTermAnyTime = TakeTermAnyTime;
            }

            public String getPickup_ArrivalTime() {
                return pickup_ArrivalTime;
            }

            public void setPickup_ArrivalTime(String pickup_ArrivalTime) {
                this.pickup_ArrivalTime = pickup_ArrivalTime;
            }

            /**
             * The accessor names follow the field reveiver_DestinationAddress exactly. Renaming
             * either one means renaming the other to keep them paired.
             */
            public String getReveiver_DestinationAddress() {
                return reveiver_DestinationAddress;
            }

            public void setReveiver_DestinationAddress(String reveiver_DestinationAddress) {
                this.reveiver_DestinationAddress = reveiver_DestinationAddress;
            }

            public String getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(String ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            public int getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(int PayStatus) {
                this.PayStatus = PayStatus;
            }

            public String getPickup_TakeTerm() {
                return pickup_TakeTerm;
            }

            public void setPickup_TakeTerm(String pickup_TakeTerm) {
                this.pickup_TakeTerm = pickup_TakeTerm;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public int getWaybillStats() {
                return WaybillStats;
            }

            public void setWaybillStats(int WaybillStats) {
                this.WaybillStats = WaybillStats;
            }

            public String getDriverAcceptanceStatus() {
                return DriverAcceptanceStatus;
            }

            public void setDriverAcceptanceStatus(String DriverAcceptanceStatus) {
                this.DriverAcceptanceStatus = DriverAcceptanceStatus;
            }

            public int getReceiptStatus() {
                return ReceiptStatus;
            }

            public void setReceiptStatus(int ReceiptStatus) {
                this.ReceiptStatus = ReceiptStatus;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public void setPlateNumber(String PlateNumber) {
                this.PlateNumber = PlateNumber;
            }

            public String getArrivalTimeAnyTime() {
                return ArrivalTimeAnyTime;
            }

            /**
             * Stores the string unchanged. null is accepted and clears the value.
             */
            public void setArrivalTimeAnyTime(String ArrivalTimeAnyTime) {
                this.ArrivalTimeAnyTime = ArrivalTimeAnyTime;
            }
        }
    }
}
