/*
 * Holds the data for one order: the start and destination places, weights, prices, status codes,
 * the parties involved and timestamps. It also holds lists of goods, trucks, weighings, pictures,
 * split records and merged companies, plus an optional related order of the same type. Each method
 * is a plain getter or setter for one field, with no checks, no conversion and no side effects.
 * The fields are also public, so reading a field directly and calling its accessor reach the same
 * value. Nothing is computed here: pairs such as a raw time and its _str form, or a nested party
 * object and its flattened name fields, are set separately and can disagree.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

/**
 * 描述：订单信息
 */
public class OrderModel {
    /**
     * A primitive boolean defaults to false, so an order whose dump flag was never set looks the
     * same as one explicitly marked false.
     */
    public boolean TruckISDump;
    /**
     * AxesCount is an int whose default is 0, so an unset axle count cannot be told apart from a
     * count of zero.
     */
    public int AxesCount;
    public String TakeWay;
    /**
     * ReleaseWay is written by setReleaseWay with a bare assignment, because that setter's
     * parameter differs from this field only in letter case.
     */
    public String ReleaseWay;//放货方式
    public String StartingProvinceName;
    public String StartingProvinceId;
    public String StartingDistrictId;
    /**
     * Codes such as DisplayStatus, PriceType and OrderType are bare ints. No constants or range
     * checks exist here, so any int is accepted and 0 also means unset.
     */
    public int DisplayStatus;
    public String DestinationDistrictId;
    /**
     * Weights, mileage and prices in this class are Strings, not numbers. Any arithmetic needs
     * parsing by the caller, and a null or non-numeric value reaches that parser unchanged.
     */
    public String RealResidualWeight;
    public String DestinationCityName;
    /**
     * PriceType is a plain int; a split record in OrderSplitsModel carries its own PriceType, and
     * nothing here copies one into the other.
     */
    public int PriceType;
    public String DestinationDistrictName;
    public String DestinationProvinceId;
    public String DestinationAddress;
    public String StartingDistrictName;
    public String DestinationProvinceName;
    /**
     * TakeTerm and TakeTerm_str are separate fields. Setting one leaves the other as it was, so
     * both must be filled if both are shown.
     */
    public String TakeTerm;//装货时间
    public String StartingCityName;
    public String StartingCityId;
    /**
     * Timestamps are kept as Strings in whatever format was supplied. CreateTime_str is an
     * independent field, so assigning CreateTime does not refresh it.
     */
    public String CreateTime;
    public String Mileage;
    public String PaymentMethod;
    /**
     * SentVehicleTotalWeight, ResidualWeight and RealResidualWeight are stored separately. No code
     * here derives one from another, so any balance between them is kept only by whoever sets
     * them.
     */
    public String SentVehicleTotalWeight;//实载运输重量
    public String ResidualWeight;
    public String DestinationCityId;
    public String TonnageDWT;
    public int OrderType;
    /**
     * VehicleCount and NotSplitedVehicleCount are separate ints that start at 0. Nothing here ties
     * them together, so any relation between the two depends on the code that sets them.
     */
    public int VehicleCount;
    public int NotSplitedVehicleCount;
    public String TakeTerm_str;
    /**
     * ReceivingModel, ShipperModel and CarrierModel are nested objects. Further down, the Strings
     * prefixed Shipper_, ReceivingModel_ and CarrierModel_ store similar details in flat form, and
     * the two forms are never synchronized here.
     */
    public ReceivingModelBean ReceivingModel;
    public ShipperModelBean ShipperModel;
    public CarrierModelBean CarrierModel;
    public String VehicleType;
    public String VehicleWeight;
    /**
     * These flat Shipper_ Strings are not read from ShipperModel. If ShipperModel changes, these
     * keep their old values until they are set again.
     */
    public String Shipper_CompanyName;
    public String Shipper_ShipperName;
    public String Shipper_ShipperTel;
    public String ReceivingModel_CompanyName;
    public String ReceivingModel_ReceivingName;
    public String ReceivingModel_ReceivingTel;
    public String ReceivingModel_ReceivingAddress;
    /**
     * GoodsModelList_GoodsName and GoodsModelList_Weight are ordinary Strings, not values derived
     * from GoodsModelList. They can differ from the list's contents.
     */
    public List<GoodsModel> GoodsModelList;
    public String GoodsModelList_GoodsName;
    public String GoodsModelList_Weight;
    /**
     * ConsignTruckModelList_Count is a String that is independent of ConsignTruckModelList. It
     * does not track that list's size and needs parsing before numeric use.
     */
    public String ConsignTruckModelList_Count;
    public String ConsignTruckModelList_Remind;
    public String ConsignTruckModelList_NetWeight;
    public String CarrierModel_CompanyName;
    public String CarrierModel_ContactName;
    public String CarrierModel_ContactTel;
    /**
     * SignWieghtModelList_NetWeight is stored on its own. It is not summed or taken from the
     * entries in SignWieghtModelList.
     */
    public String SignWieghtModelList_NetWeight;
    public String CommanderAsked;
    public String ProjectId;
    /**
     * CarrierStatus, AcceptanceStatus and ExecutionStatus are int codes, and their display text
     * sits in the matching _Name fields below. Changing a code does not update its name.
     */
    public int CarrierStatus;
    public int AcceptanceStatus;
    public int ExecutionStatus;
    public String AcceptanceRemark;
    public String CarrierRefusedRemark;
    public String VehicleType_Str;
    public String StartingAddress;
    public String SysCode;
    public String OrderParentId;
    public String OrderParentNumber;
    /**
     * These _Name Strings are filled independently of their int status fields. A stale name can
     * sit beside an updated status code.
     */
    public String CarrierStatus_Name;
    public String AcceptanceStatus_Name;
    public String ExecutionStatus_Name;
    public String RealResidualWeight_str;
    public String ResidualWeight_str;
    public String CreateTime_str;
    public String AcceptanceTime;
    public String AcceptanceTime_str;
    public String ArrivalTime_str;
    /**
     * PublicPrice and UnitPrice are Strings with no format check. UnitPriceMoney_str further down
     * is a separate field and is not computed from them.
     */
    public String PublicPrice;
    public String UnitPrice;
    public int OrderOwner;
    /**
     * Lists here stay null until a setter or direct assignment provides one. Anyone iterating
     * IdleVehicleList, IdleDriverList or another list should check for null first.
     */
    public List<TransportVehicleModel> IdleVehicleList;
    public List<DriverModel> IdleDriverList;
    /**
     * Version is a plain int that defaults to 0. No method here increments or compares it.
     */
    public int Version;
    public String OrganizationCode;
    public String DeliveryAddress;
    public String ConsignmentId;
    public String OrderRemark;
    public String CustomerNumber;
    public String OrderNumber;
    /**
     * This field holds another OrderModel, so orders can nest. Nothing here stops a chain of
     * related orders from looping back to an earlier one, so any code that walks this field
     * recursively needs its own stop condition.
     */
    public OrderModel RelationOrderModel;

    /**
     * TruckNumber and OrderId are declared after the other fields; declaration order has no effect
     * on how they are stored or accessed.
     */
    public String TruckNumber;
    public String OrderId;

    /**
     * UnitPriceMoney_str and ArrivalTime are plain Strings. ArrivalTime_str above is a separate
     * field that must be set on its own.
     */
    public String UnitPriceMoney_str;
    public String ArrivalTime;

    /**
     * SignWieghtModelList and ConsignTruckModelList hold whatever list reference was assigned. No
     * copy is made on set or get, so the caller and this object share one list.
     */
    public List<SignWieghtModel> SignWieghtModelList;
    public List<ConsignTruckModel> ConsignTruckModelList;
    /**
     * This field has the same name as its type ProvideerModel. Inside this class Java resolves the
     * bare name to the field in expressions, so a static member of that type would need its full
     * qualified name here.
     */
    public ProvideerModel ProvideerModel;

    /****************运输中的车辆*****************/
    public List<OnTheRoadVehicleModel> OnRoadVehicleList;

    /******************上传的图片*****************/
    public List<ContractPictureModel> ContractPictureList;

    /******************卸货时填写的重量*****************/
    public List<DischargeCargoWeight> ListDischargeCargoWeight;

    /*******************合并订单信息*****************/
    public List<SysOrganizationModel> listShipperCompany;//合并货主公司
    /**
     * The merged receiving and supplier lists both use ReceivingCompanyModel, while the shipper
     * and carrier lists use SysOrganizationModel. The two pairs hold different element types and
     * cannot be assigned to each other.
     */
    public List<ReceivingCompanyModel> listReceivingCompany;//合并卸货公司
    public List<SysOrganizationModel> listCarrierCompany;//合并承运商司
    public List<ReceivingCompanyModel> listProvideerCompany;//合并供应商公司

    /**
     * VehicleReportingModelList starts as null; its setter assigns the field with a bare name
     * because the parameter begins with a lower-case letter.
     */
    public List<VehicleReportingModel> VehicleReportingModelList;//提货凭证车辆列表
    /**
     * 拆单明细
     */
    public List<OrderSplitsModel> ListOrderSplitModel;//拆单明细
    /**
     * splitOrderCount is an int kept apart from ListOrderSplitModel. Adding to or replacing that
     * list does not change it, so the two can disagree. Each element of that list is an
     * OrderSplitsModel, whose OrderId points back to a parent order.
     */
    public int splitOrderCount;//订单拆单数量

    /**
     * Each accessor from here to the end of the class reads or writes exactly one field. A setter
     * stores the reference it receives, and a getter returns that same reference, so changes made
     * to a returned list are visible through this order.
     */
    public String getTruckNumber() {
        return TruckNumber;
    }

    /**
     * The parameter shares the field's exact name, so this. is required here; without it, the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setTruckNumber(String TruckNumber) {
        this.TruckNumber = TruckNumber;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getVehicleType_Str() {
        return VehicleType_Str;
    }

    public void setVehicleType_Str(String VehicleType_Str) {
        this.VehicleType_Str = VehicleType_Str;
    }

    public CarrierModelBean getCarrierModel() {
        return CarrierModel;
    }

    public void setCarrierModel(CarrierModelBean CarrierModel) {
        this.CarrierModel = CarrierModel;
    }

    /**
     * The getter uses the is prefix because the field is a primitive boolean, which is the getter
     * form JavaBeans introspection expects for boolean properties.
     */
    public boolean isTruckISDump() {
        return TruckISDump;
    }

    public void setTruckISDump(boolean TruckISDump) {
        this.TruckISDump = TruckISDump;
    }

    public int getAxesCount() {
        return AxesCount;
    }

    public void setAxesCount(int AxesCount) {
        this.AxesCount = AxesCount;
    }

    public String getTakeWay() {
        return TakeWay;
    }

    public void setTakeWay(String TakeWay) {
        this.TakeWay = TakeWay;
    }

    public String getReleaseWay() {
        return ReleaseWay;
    }

    /**
     * The parameter is releaseWay in lower case, so the bare ReleaseWay on the left names the
     * field. If the parameter were renamed to match the field exactly, this line would only assign
     * the parameter to itself.
     */
    public void setReleaseWay(String releaseWay) {
        ReleaseWay = releaseWay;
    }

    public String getStartingProvinceName() {
        return StartingProvinceName;
    }

    public void setStartingProvinceName(String StartingProvinceName) {
        this.StartingProvinceName = StartingProvinceName;
    }

    public String getStartingProvinceId() {
        return StartingProvinceId;
    }

    public void setStartingProvinceId(String StartingProvinceId) {
        this.StartingProvinceId = StartingProvinceId;
    }

    public String getStartingDistrictId() {
        return StartingDistrictId;
    }

    public void setStartingDistrictId(String StartingDistrictId) {
        this.StartingDistrictId = StartingDistrictId;
    }

    public int getDisplayStatus() {
        return DisplayStatus;
    }

    public void setDisplayStatus(int DisplayStatus) {
        this.DisplayStatus = DisplayStatus;
    }

    public String getDestinationDistrictId() {
        return DestinationDistrictId;
    }

    public void setDestinationDistrictId(String DestinationDistrictId) {
        this.DestinationDistrictId = DestinationDistrictId;
    }

    public String getRealResidualWeight() {
        return RealResidualWeight;
    }

    public void setRealResidualWeight(String RealResidualWeight) {
        this.RealResidualWeight = RealResidualWeight;
    }

    public String getDestinationCityName() {
        return DestinationCityName;
    }

    public void setDestinationCityName(String DestinationCityName) {
        this.DestinationCityName = DestinationCityName;
    }

    /**
     * getPriceType returns 0 when the code was never set, which is the same value a caller sees
     * for an explicit zero.
     */
    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int PriceType) {
        this.PriceType = PriceType;
    }

    public String getDestinationDistrictName() {
        return DestinationDistrictName;
    }

    public void setDestinationDistrictName(String DestinationDistrictName) {
        this.DestinationDistrictName = DestinationDistrictName;
    }

    public String getDestinationProvinceId() {
        return DestinationProvinceId;
    }

    public void setDestinationProvinceId(String DestinationProvinceId) {
        this.DestinationProvinceId = DestinationProvinceId;
    }

    public String getDestinationAddress() {
        return DestinationAddress;
    }

    public void setDestinationAddress(String DestinationAddress) {
        this.DestinationAddress = DestinationAddress;
    }

    public String getStartingDistrictName() {
        return StartingDistrictName;
    }

    public void setStartingDistrictName(String StartingDistrictName) {
        this.StartingDistrictName = StartingDistrictName;
    }

    public String getDestinationProvinceName() {
        return DestinationProvinceName;
    }

    public void setDestinationProvinceName(String DestinationProvinceName) {
        this.DestinationProvinceName = DestinationProvinceName;
    }

    public String getTakeTerm() {
        return TakeTerm;
    }

    public void setTakeTerm(String TakeTerm) {
        this.TakeTerm = TakeTerm;
    }

    public String getStartingCityName() {
        return StartingCityName;
    }

    public void setStartingCityName(String StartingCityName) {
        this.StartingCityName = StartingCityName;
    }

    public String getStartingCityId() {
        return StartingCityId;
    }

    public void setStartingCityId(String StartingCityId) {
        this.StartingCityId = StartingCityId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String Mileage) {
        this.Mileage = Mileage;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(String PaymentMethod) {
        this.PaymentMethod = PaymentMethod;
    }

    public String getSentVehicleTotalWeight() {
        return SentVehicleTotalWeight;
    }

    public void setSentVehicleTotalWeight(String SentVehicleTotalWeight) {
        this.SentVehicleTotalWeight = SentVehicleTotalWeight;
    }

    public String getResidualWeight() {
        return ResidualWeight;
    }

    public void setResidualWeight(String ResidualWeight) {
        this.ResidualWeight = ResidualWeight;
    }

    public String getDestinationCityId() {
        return DestinationCityId;
    }

    public void setDestinationCityId(String DestinationCityId) {
        this.DestinationCityId = DestinationCityId;
    }

    public String getTonnageDWT() {
        return TonnageDWT;
    }

    public void setTonnageDWT(String TonnageDWT) {
        this.TonnageDWT = TonnageDWT;
    }

    /**
     * getOrderType passes the stored int through unchanged; interpreting the code is left to the
     * caller.
     */
    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public int getVehicleCount() {
        return VehicleCount;
    }

    public void setVehicleCount(int VehicleCount) {
        this.VehicleCount = VehicleCount;
    }

    public int getNotSplitedVehicleCount() {
        return NotSplitedVehicleCount;
    }

    public void setNotSplitedVehicleCount(int NotSplitedVehicleCount) {
        this.NotSplitedVehicleCount = NotSplitedVehicleCount;
    }

    public String getTakeTerm_str() {
        return TakeTerm_str;
    }

    public void setTakeTerm_str(String TakeTerm_str) {
        this.TakeTerm_str = TakeTerm_str;
    }

    public ReceivingModelBean getReceivingModel() {
        return ReceivingModel;
    }

    public void setReceivingModel(ReceivingModelBean ReceivingModel) {
        this.ReceivingModel = ReceivingModel;
    }

    public ShipperModelBean getShipperModel() {
        return ShipperModel;
    }

    public void setShipperModel(ShipperModelBean ShipperModel) {
        this.ShipperModel = ShipperModel;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String VehicleType) {
        this.VehicleType = VehicleType;
    }

    public String getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(String VehicleWeight) {
        this.VehicleWeight = VehicleWeight;
    }

    public String getShipper_CompanyName() {
        return Shipper_CompanyName;
    }

    public void setShipper_CompanyName(String Shipper_CompanyName) {
        this.Shipper_CompanyName = Shipper_CompanyName;
    }

    public String getShipper_ShipperName() {
        return Shipper_ShipperName;
    }

    public void setShipper_ShipperName(String Shipper_ShipperName) {
        this.Shipper_ShipperName = Shipper_ShipperName;
    }

    public String getShipper_ShipperTel() {
        return Shipper_ShipperTel;
    }

    public void setShipper_ShipperTel(String Shipper_ShipperTel) {
        this.Shipper_ShipperTel = Shipper_ShipperTel;
    }

    public String getReceivingModel_CompanyName() {
        return ReceivingModel_CompanyName;
    }

    public void setReceivingModel_CompanyName(String ReceivingModel_CompanyName) {
        this.ReceivingModel_CompanyName = ReceivingModel_CompanyName;
    }

    public String getReceivingModel_ReceivingName() {
        return ReceivingModel_ReceivingName;
    }

    public void setReceivingModel_ReceivingName(String ReceivingModel_ReceivingName) {
        this.ReceivingModel_ReceivingName = ReceivingModel_ReceivingName;
    }

    public String getReceivingModel_ReceivingTel() {
        return ReceivingModel_ReceivingTel;
    }

    public void setReceivingModel_ReceivingTel(String ReceivingModel_ReceivingTel) {
        this.ReceivingModel_ReceivingTel = ReceivingModel_ReceivingTel;
    }

    public String getReceivingModel_ReceivingAddress() {
        return ReceivingModel_ReceivingAddress;
    }

    public void setReceivingModel_ReceivingAddress(String ReceivingModel_ReceivingAddress) {
        this.ReceivingModel_ReceivingAddress = ReceivingModel_ReceivingAddress;
    }

    /**
     * Returns the live list, or null if none was assigned; changes made to it change this order's
     * data.
     */
    public List<SignWieghtModel> getSignWieghtModelList() {
        return SignWieghtModelList;
    }

    public void setSignWieghtModelList(List<SignWieghtModel> SignWieghtModelList) {
        this.SignWieghtModelList = SignWieghtModelList;
    }

    /**
     * Returns the stored goods list as is. An empty list and null both mean no goods, and callers
     * must handle both.
     */
    public List<GoodsModel> getGoodsModelList() {
        return GoodsModelList;
    }

    public void setGoodsModelList(List<GoodsModel> GoodsModelList) {
        this.GoodsModelList = GoodsModelList;
    }

    public String getGoodsModelList_GoodsName() {
        return GoodsModelList_GoodsName;
    }

    public void setGoodsModelList_GoodsName(String GoodsModelList_GoodsName) {
        this.GoodsModelList_GoodsName = GoodsModelList_GoodsName;
    }

    public String getGoodsModelList_Weight() {
        return GoodsModelList_Weight;
    }

    public void setGoodsModelList_Weight(String GoodsModelList_Weight) {
        this.GoodsModelList_Weight = GoodsModelList_Weight;
    }

    public List<ConsignTruckModel> getConsignTruckModelList() {
        return ConsignTruckModelList;
    }

    public void setConsignTruckModelList(List<ConsignTruckModel> ConsignTruckModelList) {
        this.ConsignTruckModelList = ConsignTruckModelList;
    }

    public String getConsignTruckModelList_Count() {
        return ConsignTruckModelList_Count;
    }

    public void setConsignTruckModelList_Count(String ConsignTruckModelList_Count) {
        this.ConsignTruckModelList_Count = ConsignTruckModelList_Count;
    }

    public String getConsignTruckModelList_Remind() {
        return ConsignTruckModelList_Remind;
    }

    public void setConsignTruckModelList_Remind(String ConsignTruckModelList_Remind) {
        this.ConsignTruckModelList_Remind = ConsignTruckModelList_Remind;
    }

    public String getConsignTruckModelList_NetWeight() {
        return ConsignTruckModelList_NetWeight;
    }

    public void setConsignTruckModelList_NetWeight(String ConsignTruckModelList_NetWeight) {
        this.ConsignTruckModelList_NetWeight = ConsignTruckModelList_NetWeight;
    }

    public String getCarrierModel_CompanyName() {
        return CarrierModel_CompanyName;
    }

    public void setCarrierModel_CompanyName(String CarrierModel_CompanyName) {
        this.CarrierModel_CompanyName = CarrierModel_CompanyName;
    }

    public String getCarrierModel_ContactName() {
        return CarrierModel_ContactName;
    }

    public void setCarrierModel_ContactName(String CarrierModel_ContactName) {
        this.CarrierModel_ContactName = CarrierModel_ContactName;
    }

    public String getCarrierModel_ContactTel() {
        return CarrierModel_ContactTel;
    }

    public void setCarrierModel_ContactTel(String CarrierModel_ContactTel) {
        this.CarrierModel_ContactTel = CarrierModel_ContactTel;
    }

    /**
     * Returns only the stored String; it is not recalculated from SignWieghtModelList.
     */
    public String getSignWieghtModelList_NetWeight() {
        return SignWieghtModelList_NetWeight;
    }

    public void setSignWieghtModelList_NetWeight(String SignWieghtModelList_NetWeight) {
        this.SignWieghtModelList_NetWeight = SignWieghtModelList_NetWeight;
    }

    public String getCommanderAsked() {
        return CommanderAsked;
    }

    public void setCommanderAsked(String CommanderAsked) {
        this.CommanderAsked = CommanderAsked;
    }

    public List<DischargeCargoWeight> getListDischargeCargoWeight() {
        return ListDischargeCargoWeight;
    }

    public void setListDischargeCargoWeight(List<DischargeCargoWeight> ListDischargeCargoWeight) {
        this.ListDischargeCargoWeight = ListDischargeCargoWeight;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    /**
     * Returns the raw status code. CarrierStatus_Name is not consulted or updated by this getter.
     */
    public int getCarrierStatus() {
        return CarrierStatus;
    }

    public void setCarrierStatus(int CarrierStatus) {
        this.CarrierStatus = CarrierStatus;
    }

    public int getAcceptanceStatus() {
        return AcceptanceStatus;
    }

    public void setAcceptanceStatus(int AcceptanceStatus) {
        this.AcceptanceStatus = AcceptanceStatus;
    }

    public int getExecutionStatus() {
        return ExecutionStatus;
    }

    public void setExecutionStatus(int ExecutionStatus) {
        this.ExecutionStatus = ExecutionStatus;
    }

    public String getAcceptanceRemark() {
        return AcceptanceRemark;
    }

    public void setAcceptanceRemark(String AcceptanceRemark) {
        this.AcceptanceRemark = AcceptanceRemark;
    }

    public String getCarrierRefusedRemark() {
        return CarrierRefusedRemark;
    }

    public void setCarrierRefusedRemark(String CarrierRefusedRemark) {
        this.CarrierRefusedRemark = CarrierRefusedRemark;
    }

    public String getStartingAddress() {
        return StartingAddress;
    }

    public void setStartingAddress(String StartingAddress) {
        this.StartingAddress = StartingAddress;
    }

    public String getSysCode() {
        return SysCode;
    }

    public void setSysCode(String SysCode) {
        this.SysCode = SysCode;
    }

    public String getOrderParentId() {
        return OrderParentId;
    }

    public void setOrderParentId(String OrderParentId) {
        this.OrderParentId = OrderParentId;
    }

    public String getOrderParentNumber() {
        return OrderParentNumber;
    }

    public void setOrderParentNumber(String OrderParentNumber) {
        this.OrderParentNumber = OrderParentNumber;
    }

    public String getCarrierStatus_Name() {
        return CarrierStatus_Name;
    }

    public void setCarrierStatus_Name(String CarrierStatus_Name) {
        this.CarrierStatus_Name = CarrierStatus_Name;
    }

    public String getAcceptanceStatus_Name() {
        return AcceptanceStatus_Name;
    }

    public void setAcceptanceStatus_Name(String AcceptanceStatus_Name) {
        this.AcceptanceStatus_Name = AcceptanceStatus_Name;
    }

    public String getExecutionStatus_Name() {
        return ExecutionStatus_Name;
    }

    public void setExecutionStatus_Name(String ExecutionStatus_Name) {
        this.ExecutionStatus_Name = ExecutionStatus_Name;
    }

    public String getRealResidualWeight_str() {
        return RealResidualWeight_str;
    }

    public void setRealResidualWeight_str(String RealResidualWeight_str) {
        this.RealResidualWeight_str = RealResidualWeight_str;
    }

    public String getResidualWeight_str() {
        return ResidualWeight_str;
    }

    public void setResidualWeight_str(String ResidualWeight_str) {
        this.ResidualWeight_str = ResidualWeight_str;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String CreateTime_str) {
        this.CreateTime_str = CreateTime_str;
    }

    public String getAcceptanceTime() {
        return AcceptanceTime;
    }

    public void setAcceptanceTime(String AcceptanceTime) {
        this.AcceptanceTime = AcceptanceTime;
    }

    public String getAcceptanceTime_str() {
        return AcceptanceTime_str;
    }

    public void setAcceptanceTime_str(String AcceptanceTime_str) {
        this.AcceptanceTime_str = AcceptanceTime_str;
    }

    public String getArrivalTime_str() {
        return ArrivalTime_str;
    }

    public void setArrivalTime_str(String ArrivalTime_str) {
        this.ArrivalTime_str = ArrivalTime_str;
    }

    public String getPublicPrice() {
        return PublicPrice;
    }

    public void setPublicPrice(String PublicPrice) {
        this.PublicPrice = PublicPrice;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public int getOrderOwner() {
        return OrderOwner;
    }

    public void setOrderOwner(int OrderOwner) {
        this.OrderOwner = OrderOwner;
    }

    public List<TransportVehicleModel> getIdleVehicleList() {
        return IdleVehicleList;
    }

    public void setIdleVehicleList(List<TransportVehicleModel> IdleVehicleList) {
        this.IdleVehicleList = IdleVehicleList;
    }

    public List<DriverModel> getIdleDriverList() {
        return IdleDriverList;
    }

    public void setIdleDriverList(List<DriverModel> IdleDriverList) {
        this.IdleDriverList = IdleDriverList;
    }

    /**
     * Returns 0 for an order whose Version was never set.
     */
    public int getVersion() {
        return Version;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public String getDeliveryAddress() {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(String DeliveryAddress) {
        this.DeliveryAddress = DeliveryAddress;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String ConsignmentId) {
        this.ConsignmentId = ConsignmentId;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public void setOrderRemark(String OrderRemark) {
        this.OrderRemark = OrderRemark;
    }

    public String getCustomerNumber() {
        return CustomerNumber;
    }

    public void setCustomerNumber(String CustomerNumber) {
        this.CustomerNumber = CustomerNumber;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    /**
     * Returns null when no related order was set. Otherwise it returns a full OrderModel, which
     * may hold its own RelationOrderModel in turn.
     */
    public OrderModel getRelationOrderModel() {
        return RelationOrderModel;
    }

    public void setRelationOrderModel(OrderModel RelationOrderModel) {
        this.RelationOrderModel = RelationOrderModel;
    }

    public String getUnitPriceMoney_str() {
        return UnitPriceMoney_str;
    }

    public void setUnitPriceMoney_str(String UnitPriceMoney_str) {
        this.UnitPriceMoney_str = UnitPriceMoney_str;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String ArrivalTime) {
        this.ArrivalTime = ArrivalTime;
    }

    /**
     * The bare ProvideerModel in this return statement refers to the field, not the type, under
     * Java's rule that a variable name hides a type name in an expression.
     */
    public ProvideerModel getProvideerModel() {
        return ProvideerModel;
    }

    public void setProvideerModel(ProvideerModel ProvideerModel) {
        this.ProvideerModel = ProvideerModel;
    }

    public List<OnTheRoadVehicleModel> getOnRoadVehicleList() {
        return OnRoadVehicleList;
    }

    public void setOnRoadVehicleList(List<OnTheRoadVehicleModel> OnRoadVehicleList) {
        this.OnRoadVehicleList = OnRoadVehicleList;
    }

    public List<ContractPictureModel> getContractPictureList() {
        return ContractPictureList;
    }

    public void setContractPictureList(List<ContractPictureModel> ContractPictureList) {
        this.ContractPictureList = ContractPictureList;
    }

    /**
     * The field name starts with a lower-case letter, yet the accessors use ListShipperCompany.
     * The method names and the field name therefore differ in letter case.
     */
    public List<SysOrganizationModel> getListShipperCompany() {
        return listShipperCompany;
    }

    public void setListShipperCompany(List<SysOrganizationModel> listShipperCompany) {
        this.listShipperCompany = listShipperCompany;
    }

    public List<ReceivingCompanyModel> getListReceivingCompany() {
        return listReceivingCompany;
    }

    public void setListReceivingCompany(List<ReceivingCompanyModel> listReceivingCompany) {
        this.listReceivingCompany = listReceivingCompany;
    }

    public List<SysOrganizationModel> getListCarrierCompany() {
        return listCarrierCompany;
    }

    public void setListCarrierCompany(List<SysOrganizationModel> listCarrierCompany) {
        this.listCarrierCompany = listCarrierCompany;
    }

    public List<ReceivingCompanyModel> getListProvideerCompany() {
        return listProvideerCompany;
    }

    public void setListProvideerCompany(List<ReceivingCompanyModel> listProvideerCompany) {
        this.listProvideerCompany = listProvideerCompany;
    }

    public List<VehicleReportingModel> getVehicleReportingModelList() {
        return VehicleReportingModelList;
    }

    /**
     * Same pattern as setReleaseWay: the parameter starts with a lower-case letter, so the bare
     * name on the left is the field.
     */
    public void setVehicleReportingModelList(List<VehicleReportingModel> vehicleReportingModelList) {
        VehicleReportingModelList = vehicleReportingModelList;
    }

    public List<OrderSplitsModel> getListOrderSplitModel() {
        return ListOrderSplitModel;
    }

    /**
     * Bare assignment to the field ListOrderSplitModel works because the parameter name starts
     * with a lower-case letter; splitOrderCount is left unchanged.
     */
    public void setListOrderSplitModel(List<OrderSplitsModel> listOrderSplitModel) {
        ListOrderSplitModel = listOrderSplitModel;
    }

    /**
     * Returns the stored int, not the size of ListOrderSplitModel, so the two can disagree.
     */
    public int getSplitOrderCount() {
        return splitOrderCount;
    }

    public void setSplitOrderCount(int splitOrderCount) {
        this.splitOrderCount = splitOrderCount;
    }
}
