/*
 * Describes one truck load on a consignment: the charging way and expenses, the driver, plates,
 * loading time, addresses, weights and goods summary, nested consignment and vehicle objects, and
 * its pictures. Every scalar except ChargingWays is text, so weights and money are never parsed or
 * checked here, and the accessors only read or write the public fields. Ids are kept beside nested
 * objects, and nothing keeps each pair in step.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

public class ConsignTruckModel {
    /**
     * The only int field. It is 0 when never set, and no value is given a meaning here.
     */
    public int ChargingWays;
    public String ConsignTruckId;
    public String ConsignmentId;
    /**
     * Held alongside ConsignmentId, and setting one does not update the other. A caller that
     * replaces the nested model must also replace the id if both are read.
     */
    public ConsignmentModel ConsignmentModel;
    public String CreateTime;
    public String CreateUserName;
    /**
     * The total and unit expenses are both stored as given text. Nothing here derives one from the
     * other, so a caller must parse them and keep them consistent.
     */
    public String CarriageExpenses;
    public String Remark;
    /**
     * DriverId, DriverName and DriverTel are set one at a time, and nothing here requires them to
     * describe the same driver.
     */
    public String DriverId;
    public String DriverName;
    public String DriverTel;
    public String LoadingTime;
    public String OrderId;
    /**
     * PlateBackNumber and PlateNumber are both free text with no format check.
     */
    public String PlateBackNumber;
    public String PlateNumber;
    /**
     * TareWeight, NetWeight and GrossWeight are all text, and none is computed from the others.
     * Any arithmetic needs parsing first, and a null or blank value makes Double.parseDouble
     * throw.
     */
    public String TareWeight;
    public String GoodsSummary;
    /**
     * The starting, destination, loading and delivery addresses are independent strings; none
     * falls back to another.
     */
    public String DestinationAddress;
    public String StartingAddress;
    public String CarriageUnitExpenses;
    public String LoadingAddress;
    /**
     * A nested object of the vehicle type, null until set.
     */
    public TransportVehicleModel TransportVehicleModel;
    public String NetWeight;
    public String GrossWeight;
    public String DeliveryAddress;
    /**
     * Free text kept apart from the plate fields; nothing here links it to them.
     */
    public String TruckNumber;
    /**
     * Null until set. The getter returns this same list, so adding pictures through it changes
     * this object.
     */
    public List<ConsignPictureModel> ConsignPictureModelList;

    /**
     * LoadingTime_str and CreateTime_str are text slots beside LoadingTime and CreateTime, written
     * only by their own setters.
     */
    public String LoadingTime_str;
    public String CreateTime_str;

    /**
     * Text kept beside the int ChargingWays. setChargingWays does not fill it, so code that shows
     * this text must set it separately.
     */
    public String ChargingWays_str;

    public String getChargingWays_str() {
        return ChargingWays_str;
    }

    public void setChargingWays_str(String chargingWays_str) {
        ChargingWays_str = chargingWays_str;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public String getLoadingTime_str() {
        return LoadingTime_str;
    }

    public void setLoadingTime_str(String loadingTime_str) {
        LoadingTime_str = loadingTime_str;
    }

    public List<ConsignPictureModel> getConsignPictureModelList() {
        return ConsignPictureModelList;
    }

    public void setConsignPictureModelList(List<ConsignPictureModel> consignPictureModelList) {
        ConsignPictureModelList = consignPictureModelList;
    }

    public int getChargingWays() {
        return ChargingWays;
    }

    public void setChargingWays(int chargingWays) {
        ChargingWays = chargingWays;
    }

    public String getConsignTruckId() {
        return ConsignTruckId;
    }

    public void setConsignTruckId(String consignTruckId) {
        ConsignTruckId = consignTruckId;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public ConsignmentModel getConsignmentModel() {
        return ConsignmentModel;
    }

    public void setConsignmentModel(ConsignmentModel consignmentModel) {
        ConsignmentModel = consignmentModel;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCarriageExpenses() {
        return CarriageExpenses;
    }

    public void setCarriageExpenses(String carriageExpenses) {
        CarriageExpenses = carriageExpenses;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDriverId() {
        return DriverId;
    }

    public void setDriverId(String driverId) {
        DriverId = driverId;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getDriverTel() {
        return DriverTel;
    }

    public void setDriverTel(String driverTel) {
        DriverTel = driverTel;
    }

    public String getLoadingTime() {
        return LoadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        LoadingTime = loadingTime;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getPlateBackNumber() {
        return PlateBackNumber;
    }

    public void setPlateBackNumber(String plateBackNumber) {
        PlateBackNumber = plateBackNumber;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getTareWeight() {
        return TareWeight;
    }

    public void setTareWeight(String tareWeight) {
        TareWeight = tareWeight;
    }

    public String getGoodsSummary() {
        return GoodsSummary;
    }

    public void setGoodsSummary(String goodsSummary) {
        GoodsSummary = goodsSummary;
    }

    public String getDestinationAddress() {
        return DestinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        DestinationAddress = destinationAddress;
    }

    public String getStartingAddress() {
        return StartingAddress;
    }

    public void setStartingAddress(String startingAddress) {
        StartingAddress = startingAddress;
    }

    public String getCarriageUnitExpenses() {
        return CarriageUnitExpenses;
    }

    public void setCarriageUnitExpenses(String carriageUnitExpenses) {
        CarriageUnitExpenses = carriageUnitExpenses;
    }

    public String getLoadingAddress() {
        return LoadingAddress;
    }

    public void setLoadingAddress(String loadingAddress) {
        LoadingAddress = loadingAddress;
    }

    public TransportVehicleModel getTransportVehicleModel() {
        return TransportVehicleModel;
    }

    public void setTransportVehicleModel(TransportVehicleModel transportVehicleModel) {
        TransportVehicleModel = transportVehicleModel;
    }

    public String getNetWeight() {
        return NetWeight;
    }

    public void setNetWeight(String netWeight) {
        NetWeight = netWeight;
    }

    public String getGrossWeight() {
        return GrossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        GrossWeight = grossWeight;
    }

    public String getDeliveryAddress() {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        DeliveryAddress = deliveryAddress;
    }

    public String getTruckNumber() {
        return TruckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        TruckNumber = truckNumber;
    }


}
