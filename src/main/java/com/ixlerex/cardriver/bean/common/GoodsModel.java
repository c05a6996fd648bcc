/*
 * Describes one goods item on a consignment: name, piece count, weight, volume, unit price and
 * loss rate, the ids that place it in an order and consignment, its attribute list and its contact
 * info. Every field is public and each accessor only reads or writes its field, so nested objects
 * and the list are shared rather than copied. Several fields are typed Object, and nothing here
 * derives a total or a weight from the others.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

/**
 * 货物实体
 */
public class GoodsModel {

    /**
     * BatchNumber, LoadingAddress, ManufacturerId, StoreHouseModel and StoreId are typed Object,
     * so they accept any value. Callers must check and cast one before using it as a string or a
     * model.
     */
    public Object BatchNumber;//批号
    public String ConsignmentId;//托运单编号
    public String CreateTime;//创建时间
    public String CreateTime_str;
    /**
     * Null until set. The getter returns this same list, so adding an attribute through it changes
     * this goods item.
     */
    public List<com.ixlerex.cardriver.bean.common.GoodsAttributesModel> GoodsAttributesList;//货物属性集合
    /**
     * Shared by reference with whoever set it, so changes to that contact object show up here.
     */
    public com.ixlerex.cardriver.bean.common.GoodsLinkInfoModel GoodsLinkInfoModel;//货物联系人信息
    public String GoodsName;//货物名称
    public String Id;//货物标识
    public Object LoadingAddress;//装货地址
    /**
     * A plain double with no range check, and this class does not apply it to Weight.
     */
    public double LossRate;//损耗率
    public Object ManufacturerId;//生产厂家编号
    public String OrderId;//订单编号
    /**
     * Pieces, unit price, volume and weight are stored apart. For example, 10 pieces at a unit
     * price of 2.5 sets no total, because no such field or computation exists here.
     */
    public int PiecesNumber;//件数
    public Object StoreHouseModel;
    public Object StoreId;
    /**
     * Kept apart from Id, which identifies this goods record itself.
     */
    public String TransportGoodsId;//运输货物标识
    public double UnitPrice;//单价
    public double Volume;//体积
    public double Weight;//重量

    public Object getBatchNumber() {
        return BatchNumber;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public List<com.ixlerex.cardriver.bean.common.GoodsAttributesModel> getGoodsAttributesList() {
        return GoodsAttributesList;
    }

    public com.ixlerex.cardriver.bean.common.GoodsLinkInfoModel getGoodsLinkInfoModel() {
        return GoodsLinkInfoModel;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public String getId() {
        return Id;
    }

    public Object getLoadingAddress() {
        return LoadingAddress;
    }

    public double getLossRate() {
        return LossRate;
    }

    public Object getManufacturerId() {
        return ManufacturerId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public int getPiecesNumber() {
        return PiecesNumber;
    }

    public Object getStoreHouseModel() {
        return StoreHouseModel;
    }

    public Object getStoreId() {
        return StoreId;
    }

    public String getTransportGoodsId() {
        return TransportGoodsId;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public double getVolume() {
        return Volume;
    }

    public double getWeight() {
        return Weight;
    }

    public void setBatchNumber(Object batchNumber) {
        BatchNumber = batchNumber;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public void setGoodsAttributesList(List<com.ixlerex.cardriver.bean.common.GoodsAttributesModel> goodsAttributesList) {
        GoodsAttributesList = goodsAttributesList;
    }

    public void setGoodsLinkInfoModel(com.ixlerex.cardriver.bean.common.GoodsLinkInfoModel goodsLinkInfoModel) {
        GoodsLinkInfoModel = goodsLinkInfoModel;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLoadingAddress(Object loadingAddress) {
        LoadingAddress = loadingAddress;
    }

    public void setLossRate(double lossRate) {
        LossRate = lossRate;
    }

    public void setManufacturerId(Object manufacturerId) {
        ManufacturerId = manufacturerId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setPiecesNumber(int piecesNumber) {
        PiecesNumber = piecesNumber;
    }

    public void setStoreHouseModel(Object storeHouseModel) {
        StoreHouseModel = storeHouseModel;
    }

    public void setStoreId(Object storeId) {
        StoreId = storeId;
    }

    public void setTransportGoodsId(String transportGoodsId) {
        TransportGoodsId = transportGoodsId;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public void setVolume(double volume) {
        Volume = volume;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }
}
