/*
 * Holds one consignment record as a flat bag of public state: scalar fields for identifiers,
 * status codes, time-named strings, addresses and display text, plus references to nested model
 * objects and lists of them. Nothing here computes, converts or checks a value; each setter stores
 * its argument as given and each getter hands back the stored value or reference, so the object is
 * only as consistent as whoever fills it. Because every field is public, code can read or write a
 * field directly and skip the accessors, and both paths reach the same storage. No call order is
 * required: a field read before it is set yields null for object and String fields, 0 or 0.0 for
 * numeric fields and false for booleans.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

/**
 * Several facts are kept twice, once as a flat underscore-named String such as
 * ConsignmentSignModel_SignDate and once inside a nested object such as ConsignmentSignModel; no
 * member of this class copies between the two forms, so a writer that updates one must update the
 * other itself or readers of each will see different values.
 */
public class ConsignmentModel {

    /**
     * Nested carrier object, null until assigned through setCarrierModel or directly, so a reader
     * must check for null before dereferencing it.
     */
    public CarrierModelBean CarrierModel;
    public String ConsignmentId ;
    public String OrderId ;
    /**
     * Fields named as times are plain Strings; the class parses none of them, so any format check,
     * or any comparison such as whether DriverAcceptanceTime falls after CreateTime, has to happen
     * in the caller.
     */
    public String DriverAcceptanceTime ;
    /**
     * Status codes are primitive ints, so an object that never had this set reads 0, which cannot
     * be told apart from an explicitly stored 0; the matching DriverAcceptanceStatus_Name text is
     * a separate field and is not derived from this number.
     */
    public int DriverAcceptanceStatus ;
    /**
     * A double, so amounts carry binary floating-point rounding: for example 0.1 and 0.2 stored in
     * two such fields and added give 0.30000000000000004, not 0.3, which matters if the value is
     * compared for equality or totalled.
     */
    public double AgentImproveFee ;
    public String TakeTerm ;
    public String TakeWay ;
    /**
     * The starting location is held as an id and a name per level (province, city, district) plus
     * a free address; nothing ties an id to its name, so storing a new StartingCityId leaves
     * StartingCityName as it was.
     */
    public String StartingProvinceId ;
    public String StartingProvinceName ;
    public String StartingCityId ;
    public String StartingCityName ;
    public String StartingDistrictId ;
    public String StartingDistrictName ;
    public String StartingAddress ;
    /**
     * The destination group mirrors the starting group one for one and follows the same rule:
     * every id, name and address is stored independently of the others.
     */
    public String DestinationProvinceId ;
    public String DestinationProvinceName ;
    public String DestinationCityId ;
    public String DestinationCityName ;
    public String DestinationDistrictId ;
    public String DestinationDistrictName ;
    public String DestinationAddress ;
    public String PackageRemark ;
    public String PackageDate ;
    public String LastOperId ;
    public String LastOperName ;
    public String LastOperTime ;
    public String Remark ;
    public String DriverRemark ;
    /**
     * Flat copies of values the nested ConsignmentSignModel object can also carry; the net weight
     * is a String here, so any arithmetic on it needs the caller to parse it and to handle null or
     * non-numeric text.
     */
    public String ConsignmentSignModel_SignDate ;
    public String ConsignmentSignModel_NetWeight ;
    public String DifferenceRatio ;
    /**
     * Unset reads 0, as with the other int codes; TransportStatus_Name further down holds display
     * text that nothing in this class keeps in step with this code.
     */
    public int TransportStatus ;
    public String ArrivalTime ;
    public int AssignStatus ;
    public int AcceptanceStatus ;
    public String AcceptanceTime ;
    public String CarrierRefuseRemark ;
    public String CarrierAgreementID ;
    public String OrderSysCode ;
    public String SysCode ;
    public String PaymentMethod ;
    public String AbnormalId ;
    public String AbnormalConsignmentId ;
    /**
     * Two picture URL Strings for separate track sources, stored verbatim with no check that
     * either is a well-formed URL.
     */
    public String ZhongjiaoTrack_PictUrl ;
    public String BaiduTrack_PictUrl ;
    /**
     * Single-value String copies of truck details, whereas ConsignTruckModelList further down
     * holds a whole list; when the list has several trucks these scalars can carry only one set of
     * values, and this class does not pick which.
     */
    public String ConsignTruckModelList_PlateNumber ;
    public String ConsignTruckModelList_NetWeight ;
    public String ConsignTruckModelList_LoadingTime ;
    public String ConsignTruckModelList_DriverName ;
    public String ConsignTruckModelList_DriverTel ;
    public String ReviewRemark ;
    public String TransportStatus_Name ;
    public String DriverAcceptanceStatus_Name ;
    public String CustomerNumber ;
    /**
     * Primitive counts and distances default to 0 or 0.0, so an unset AxesCount, Mileage or
     * Plan_Journey reads the same as a real zero.
     */
    public int AxesCount ;
    public String ArrivedLoadingAddressTime ;
    public double Mileage ;
    public int Plan_Journey ;
    public String ParentOrderId ;
    public String ParentOrderSysCode ;
    public int OrderFrom ;
    public String CommanderAsked ;
    public String CreateTime ;
    public int AccountsStatus ;
    public String ReleaseWay ;
    public String ConsignmentArrivalModel_ArrivalTime ;
    public String Entity_Name ;
    /**
     * Primitive boolean, false until set; its accessor is isTruckISDump, which keeps the field's
     * capital letters after the is prefix.
     */
    public boolean TruckISDump ;
    /**
     * Each _str field sits beside a time-named field of the same stem, such as CreateTime and
     * CreateTime_str; they are separate Strings and setting one never changes the other, so text
     * built from the _str form can lag behind the raw value.
     */
    public String CreateTime_str ;
    public String AcceptanceTime_str ;
    public String DriverAcceptanceTime_str ;
    public String ArrivalTime_str ;
    public String TakeTerm_str ;
    /**
     * The field shares its simple name with its type; in an expression the simple name
     * ConsignmentSignModel refers to this field, while in a type position it still names the class
     * from this package.
     */
    public ConsignmentSignModel ConsignmentSignModel ;
    /**
     * Under JavaBeans naming the accessor pair isAbnormal and setAbnormal forms a property called
     * abnormal, while the field is named IsAbnormal, so reflection on fields and bean
     * introspection report different names for the same flag.
     */
    public boolean IsAbnormal ;
    public String VehicleType ;
    public String VehicleType_Name ;
    /**
     * The int code and its _Str text are stored separately; setting ReceiptStatus to a new number
     * leaves ReceiptStatus_Str holding whatever text it had before.
     */
    public int ReceiptStatus ;
    public String ReceiptStatus_Str ;
    public int CarrierCreateTicketState ;
    /**
     * Flat copies of goods, receiver and shipper details that the nested GoodsModelList,
     * ReceivingModel and ShipperModel can also carry; this class keeps both forms without syncing
     * them.
     */
    public String GoodsModelList_GoodsName ;
    public String ReceivingModel_ReceivingName ;
    public String ReceivingModel_ReceivingTel ;
    public String ReceivingModel_CompanyName ;
    public String ReceivingModel_ReceivingAddress ;
    public String ShipperModel_ShipperName ;
    public String ShipperModel_ShipperTel ;
    public String ShipperModel_CompanyName ;
    /**
     * Unlike the other fields these names start lower-case, the same as their setter parameters,
     * which is why setLatitude and setLongitude must write through this.
     */
    public double latitude;
    public double longitude;
    public ShipperModelBean ShipperModel;
    public ReceivingModelBean ReceivingModel;

    /**
     * Nested order object, null until assigned; reading any of its data needs a null check first.
     */
    public OrderModel Order;
    /**
     * List fields stay null until a list is assigned, and this class never creates one, so callers
     * iterating any of them must check for null; an empty list and a missing list are different
     * states here.
     */
    public List<ConsignTruckModel> ConsignTruckModelList;
    public List<GoodsModel> GoodsModelList;
    public List<BusinessLogModel> BusinessLogModelList;
    public List<ConsignAbnormalModel> ConsignAbnormalModelList;
    /**
     * A single tracing object held apart from any list, null until assigned.
     */
    public ConsignmentTracing TopTracing;
    public DischargeCargoModel DischargeCargoModel;
    public StatementCommonModel StatementCommonModel;
    public ProvideerModel ProvideerModel ;
    public ProjectsModel ProjectsModel ;
    public ConsignfeeModel ConsignfeeModel ;
    public ConsignmentArrivalModel ConsignmentArrivalModel;
    public ConsignReceiptReturnModel ConsignReceiptReturnModel;
    public ConsignReceiptModel ConsignReceiptModel;
    /**
     * Stored as a double with 0.0 as the unset value, so a reader cannot tell a missing tonnage
     * from a real zero.
     */
    public double TonnageDWT;

    /**
     * Returns the field as stored, null if nothing was ever assigned.
     */
    public String getConsignmentId() {
        return ConsignmentId;
    }

    /**
     * The parameter is camel-case and the field Pascal-case, and Java names are case-sensitive, so
     * consignmentId and ConsignmentId are distinct and the bare assignment reaches the field
     * without a this. prefix; the same holds for every setter whose field starts upper-case.
     */
    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getDriverAcceptanceTime() {
        return DriverAcceptanceTime;
    }

    public void setDriverAcceptanceTime(String driverAcceptanceTime) {
        DriverAcceptanceTime = driverAcceptanceTime;
    }

    public int getDriverAcceptanceStatus() {
        return DriverAcceptanceStatus;
    }

    /**
     * Accepts any int, negative or outside whatever codes the rest of the program uses, and does
     * not touch DriverAcceptanceStatus_Name.
     */
    public void setDriverAcceptanceStatus(int driverAcceptanceStatus) {
        DriverAcceptanceStatus = driverAcceptanceStatus;
    }

    public double getAgentImproveFee() {
        return AgentImproveFee;
    }

    /**
     * Stores any double as given, including negatives, NaN and infinities; no rounding or range
     * check happens here.
     */
    public void setAgentImproveFee(double agentImproveFee) {
        AgentImproveFee = agentImproveFee;
    }

    public String getTakeTerm() {
        return TakeTerm;
    }

    public void setTakeTerm(String takeTerm) {
        TakeTerm = takeTerm;
    }

    public String getTakeWay() {
        return TakeWay;
    }

    public void setTakeWay(String takeWay) {
        TakeWay = takeWay;
    }

    public String getStartingProvinceId() {
        return StartingProvinceId;
    }

    /**
     * Changes only the id; StartingProvinceName keeps its old text, so switching province takes
     * both this and setStartingProvinceName.
     */
    public void setStartingProvinceId(String startingProvinceId) {
        StartingProvinceId = startingProvinceId;
    }

    public String getStartingProvinceName() {
        return StartingProvinceName;
    }

    public void setStartingProvinceName(String startingProvinceName) {
        StartingProvinceName = startingProvinceName;
    }

    public String getStartingCityId() {
        return StartingCityId;
    }

    public void setStartingCityId(String startingCityId) {
        StartingCityId = startingCityId;
    }

    public String getStartingCityName() {
        return StartingCityName;
    }

    public void setStartingCityName(String startingCityName) {
        StartingCityName = startingCityName;
    }

    public String getStartingDistrictId() {
        return StartingDistrictId;
    }

    public void setStartingDistrictId(String startingDistrictId) {
        StartingDistrictId = startingDistrictId;
    }

    public String getStartingDistrictName() {
        return StartingDistrictName;
    }

    public void setStartingDistrictName(String startingDistrictName) {
        StartingDistrictName = startingDistrictName;
    }

    public String getStartingAddress() {
        return StartingAddress;
    }

    public void setStartingAddress(String startingAddress) {
        StartingAddress = startingAddress;
    }

    public String getDestinationProvinceId() {
        return DestinationProvinceId;
    }

    public void setDestinationProvinceId(String destinationProvinceId) {
        DestinationProvinceId = destinationProvinceId;
    }

    public String getDestinationProvinceName() {
        return DestinationProvinceName;
    }

    public void setDestinationProvinceName(String destinationProvinceName) {
        DestinationProvinceName = destinationProvinceName;
    }

    public String getDestinationCityId() {
        return DestinationCityId;
    }

    public void setDestinationCityId(String destinationCityId) {
        DestinationCityId = destinationCityId;
    }

    public String getDestinationCityName() {
        return DestinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        DestinationCityName = destinationCityName;
    }

    public String getDestinationDistrictId() {
        return DestinationDistrictId;
    }

    public void setDestinationDistrictId(String destinationDistrictId) {
        DestinationDistrictId = destinationDistrictId;
    }

    public String getDestinationDistrictName() {
        return DestinationDistrictName;
    }

    public void setDestinationDistrictName(String destinationDistrictName) {
        DestinationDistrictName = destinationDistrictName;
    }

    public String getDestinationAddress() {
        return DestinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        DestinationAddress = destinationAddress;
    }

    public String getPackageRemark() {
        return PackageRemark;
    }

    public void setPackageRemark(String packageRemark) {
        PackageRemark = packageRemark;
    }

    public String getPackageDate() {
        return PackageDate;
    }

    public void setPackageDate(String packageDate) {
        PackageDate = packageDate;
    }

    public String getLastOperId() {
        return LastOperId;
    }

    public void setLastOperId(String lastOperId) {
        LastOperId = lastOperId;
    }

    public String getLastOperName() {
        return LastOperName;
    }

    public void setLastOperName(String lastOperName) {
        LastOperName = lastOperName;
    }

    public String getLastOperTime() {
        return LastOperTime;
    }

    public void setLastOperTime(String lastOperTime) {
        LastOperTime = lastOperTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDriverRemark() {
        return DriverRemark;
    }

    public void setDriverRemark(String driverRemark) {
        DriverRemark = driverRemark;
    }

    public String getConsignmentSignModel_SignDate() {
        return ConsignmentSignModel_SignDate;
    }

    /**
     * Writes only the flat copy; the nested ConsignmentSignModel object, if one is set, keeps its
     * own sign date.
     */
    public void setConsignmentSignModel_SignDate(String consignmentSignModel_SignDate) {
        ConsignmentSignModel_SignDate = consignmentSignModel_SignDate;
    }

    public String getConsignmentSignModel_NetWeight() {
        return ConsignmentSignModel_NetWeight;
    }

    public void setConsignmentSignModel_NetWeight(String consignmentSignModel_NetWeight) {
        ConsignmentSignModel_NetWeight = consignmentSignModel_NetWeight;
    }

    public String getDifferenceRatio() {
        return DifferenceRatio;
    }

    public void setDifferenceRatio(String differenceRatio) {
        DifferenceRatio = differenceRatio;
    }

    public int getTransportStatus() {
        return TransportStatus;
    }

    /**
     * Updates the code only: after storing, say, 2 here, TransportStatus_Name still holds the text
     * for the previous code until setTransportStatus_Name is also called.
     */
    public void setTransportStatus(int transportStatus) {
        TransportStatus = transportStatus;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    public int getAssignStatus() {
        return AssignStatus;
    }

    public void setAssignStatus(int assignStatus) {
        AssignStatus = assignStatus;
    }

    public int getAcceptanceStatus() {
        return AcceptanceStatus;
    }

    public void setAcceptanceStatus(int acceptanceStatus) {
        AcceptanceStatus = acceptanceStatus;
    }

    public String getAcceptanceTime() {
        return AcceptanceTime;
    }

    public void setAcceptanceTime(String acceptanceTime) {
        AcceptanceTime = acceptanceTime;
    }

    public String getCarrierRefuseRemark() {
        return CarrierRefuseRemark;
    }

    public void setCarrierRefuseRemark(String carrierRefuseRemark) {
        CarrierRefuseRemark = carrierRefuseRemark;
    }

    public String getCarrierAgreementID() {
        return CarrierAgreementID;
    }

    public void setCarrierAgreementID(String carrierAgreementID) {
        CarrierAgreementID = carrierAgreementID;
    }

    public String getOrderSysCode() {
        return OrderSysCode;
    }

    public void setOrderSysCode(String orderSysCode) {
        OrderSysCode = orderSysCode;
    }

    public String getSysCode() {
        return SysCode;
    }

    public void setSysCode(String sysCode) {
        SysCode = sysCode;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        PaymentMethod = paymentMethod;
    }

    public String getAbnormalId() {
        return AbnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        AbnormalId = abnormalId;
    }

    public String getAbnormalConsignmentId() {
        return AbnormalConsignmentId;
    }

    public void setAbnormalConsignmentId(String abnormalConsignmentId) {
        AbnormalConsignmentId = abnormalConsignmentId;
    }

    public String getZhongjiaoTrack_PictUrl() {
        return ZhongjiaoTrack_PictUrl;
    }

    public void setZhongjiaoTrack_PictUrl(String zhongjiaoTrack_PictUrl) {
        ZhongjiaoTrack_PictUrl = zhongjiaoTrack_PictUrl;
    }

    public String getBaiduTrack_PictUrl() {
        return BaiduTrack_PictUrl;
    }

    public void setBaiduTrack_PictUrl(String baiduTrack_PictUrl) {
        BaiduTrack_PictUrl = baiduTrack_PictUrl;
    }

    public String getConsignTruckModelList_PlateNumber() {
        return ConsignTruckModelList_PlateNumber;
    }

    public void setConsignTruckModelList_PlateNumber(String consignTruckModelList_PlateNumber) {
        ConsignTruckModelList_PlateNumber = consignTruckModelList_PlateNumber;
    }

    public String getConsignTruckModelList_NetWeight() {
        return ConsignTruckModelList_NetWeight;
    }

    public void setConsignTruckModelList_NetWeight(String consignTruckModelList_NetWeight) {
        ConsignTruckModelList_NetWeight = consignTruckModelList_NetWeight;
    }

    public String getConsignTruckModelList_LoadingTime() {
        return ConsignTruckModelList_LoadingTime;
    }

    public void setConsignTruckModelList_LoadingTime(String consignTruckModelList_LoadingTime) {
        ConsignTruckModelList_LoadingTime = consignTruckModelList_LoadingTime;
    }

    public String getConsignTruckModelList_DriverName() {
        return ConsignTruckModelList_DriverName;
    }

    public void setConsignTruckModelList_DriverName(String consignTruckModelList_DriverName) {
        ConsignTruckModelList_DriverName = consignTruckModelList_DriverName;
    }

    public String getConsignTruckModelList_DriverTel() {
        return ConsignTruckModelList_DriverTel;
    }

    public void setConsignTruckModelList_DriverTel(String consignTruckModelList_DriverTel) {
        ConsignTruckModelList_DriverTel = consignTruckModelList_DriverTel;
    }

    public String getReviewRemark() {
        return ReviewRemark;
    }

    public void setReviewRemark(String reviewRemark) {
        ReviewRemark = reviewRemark;
    }

    public String getTransportStatus_Name() {
        return TransportStatus_Name;
    }

    /**
     * Stores display text independently of TransportStatus; no lookup from the numeric code
     * happens here.
     */
    public void setTransportStatus_Name(String transportStatus_Name) {
        TransportStatus_Name = transportStatus_Name;
    }

    public String getDriverAcceptanceStatus_Name() {
        return DriverAcceptanceStatus_Name;
    }

    public void setDriverAcceptanceStatus_Name(String driverAcceptanceStatus_Name) {
        DriverAcceptanceStatus_Name = driverAcceptanceStatus_Name;
    }

    public String getCustomerNumber() {
        return CustomerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        CustomerNumber = customerNumber;
    }

    public int getAxesCount() {
        return AxesCount;
    }

    public void setAxesCount(int axesCount) {
        AxesCount = axesCount;
    }

    public String getArrivedLoadingAddressTime() {
        return ArrivedLoadingAddressTime;
    }

    public void setArrivedLoadingAddressTime(String arrivedLoadingAddressTime) {
        ArrivedLoadingAddressTime = arrivedLoadingAddressTime;
    }

    /**
     * Returns 0.0 when nothing was set, the same as a real zero mileage.
     */
    public double getMileage() {
        return Mileage;
    }

    public void setMileage(double mileage) {
        Mileage = mileage;
    }

    public int getPlan_Journey() {
        return Plan_Journey;
    }

    public void setPlan_Journey(int plan_Journey) {
        Plan_Journey = plan_Journey;
    }

    public String getParentOrderId() {
        return ParentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        ParentOrderId = parentOrderId;
    }

    public String getParentOrderSysCode() {
        return ParentOrderSysCode;
    }

    public void setParentOrderSysCode(String parentOrderSysCode) {
        ParentOrderSysCode = parentOrderSysCode;
    }

    public int getOrderFrom() {
        return OrderFrom;
    }

    public void setOrderFrom(int orderFrom) {
        OrderFrom = orderFrom;
    }

    public String getCommanderAsked() {
        return CommanderAsked;
    }

    public void setCommanderAsked(String commanderAsked) {
        CommanderAsked = commanderAsked;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getAccountsStatus() {
        return AccountsStatus;
    }

    public void setAccountsStatus(int accountsStatus) {
        AccountsStatus = accountsStatus;
    }

    public String getReleaseWay() {
        return ReleaseWay;
    }

    public void setReleaseWay(String releaseWay) {
        ReleaseWay = releaseWay;
    }

    public String getConsignmentArrivalModel_ArrivalTime() {
        return ConsignmentArrivalModel_ArrivalTime;
    }

    public void setConsignmentArrivalModel_ArrivalTime(String consignmentArrivalModel_ArrivalTime) {
        ConsignmentArrivalModel_ArrivalTime = consignmentArrivalModel_ArrivalTime;
    }

    public String getEntity_Name() {
        return Entity_Name;
    }

    public void setEntity_Name(String entity_Name) {
        Entity_Name = entity_Name;
    }

    /**
     * Returns false for an object that never had the flag set.
     */
    public boolean isTruckISDump() {
        return TruckISDump;
    }

    public void setTruckISDump(boolean truckISDump) {
        TruckISDump = truckISDump;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public String getAcceptanceTime_str() {
        return AcceptanceTime_str;
    }

    public void setAcceptanceTime_str(String acceptanceTime_str) {
        AcceptanceTime_str = acceptanceTime_str;
    }

    public String getDriverAcceptanceTime_str() {
        return DriverAcceptanceTime_str;
    }

    public void setDriverAcceptanceTime_str(String driverAcceptanceTime_str) {
        DriverAcceptanceTime_str = driverAcceptanceTime_str;
    }

    public String getArrivalTime_str() {
        return ArrivalTime_str;
    }

    public void setArrivalTime_str(String arrivalTime_str) {
        ArrivalTime_str = arrivalTime_str;
    }

    public String getTakeTerm_str() {
        return TakeTerm_str;
    }

    public void setTakeTerm_str(String takeTerm_str) {
        TakeTerm_str = takeTerm_str;
    }

    /**
     * The fully qualified return type is the same class as the field's declared type; the nested
     * object itself is returned, so changes made through it alter this consignment's sign data.
     */
    public com.ixlerex.cardriver.bean.common.ConsignmentSignModel getConsignmentSignModel() {
        return ConsignmentSignModel;
    }

    public void setConsignmentSignModel(com.ixlerex.cardriver.bean.common.ConsignmentSignModel consignmentSignModel) {
        ConsignmentSignModel = consignmentSignModel;
    }

    public boolean isAbnormal() {
        return IsAbnormal;
    }

    /**
     * The parameter abnormal is stored in the field IsAbnormal; since the names differ by more
     * than case, no this. is needed.
     */
    public void setAbnormal(boolean abnormal) {
        IsAbnormal = abnormal;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getVehicleType_Name() {
        return VehicleType_Name;
    }

    public void setVehicleType_Name(String vehicleType_Name) {
        VehicleType_Name = vehicleType_Name;
    }

    public int getReceiptStatus() {
        return ReceiptStatus;
    }

    public void setReceiptStatus(int receiptStatus) {
        ReceiptStatus = receiptStatus;
    }

    public String getReceiptStatus_Str() {
        return ReceiptStatus_Str;
    }

    public void setReceiptStatus_Str(String receiptStatus_Str) {
        ReceiptStatus_Str = receiptStatus_Str;
    }

    public int getCarrierCreateTicketState() {
        return CarrierCreateTicketState;
    }

    public void setCarrierCreateTicketState(int carrierCreateTicketState) {
        CarrierCreateTicketState = carrierCreateTicketState;
    }

    public String getGoodsModelList_GoodsName() {
        return GoodsModelList_GoodsName;
    }

    public void setGoodsModelList_GoodsName(String goodsModelList_GoodsName) {
        GoodsModelList_GoodsName = goodsModelList_GoodsName;
    }

    public String getReceivingModel_ReceivingName() {
        return ReceivingModel_ReceivingName;
    }

    public void setReceivingModel_ReceivingName(String receivingModel_ReceivingName) {
        ReceivingModel_ReceivingName = receivingModel_ReceivingName;
    }

    public String getReceivingModel_ReceivingTel() {
        return ReceivingModel_ReceivingTel;
    }

    public void setReceivingModel_ReceivingTel(String receivingModel_ReceivingTel) {
        ReceivingModel_ReceivingTel = receivingModel_ReceivingTel;
    }

    public String getReceivingModel_CompanyName() {
        return ReceivingModel_CompanyName;
    }

    public void setReceivingModel_CompanyName(String receivingModel_CompanyName) {
        ReceivingModel_CompanyName = receivingModel_CompanyName;
    }

    public String getReceivingModel_ReceivingAddress() {
        return ReceivingModel_ReceivingAddress;
    }

    public void setReceivingModel_ReceivingAddress(String receivingModel_ReceivingAddress) {
        ReceivingModel_ReceivingAddress = receivingModel_ReceivingAddress;
    }

    public String getShipperModel_ShipperName() {
        return ShipperModel_ShipperName;
    }

    public void setShipperModel_ShipperName(String shipperModel_ShipperName) {
        ShipperModel_ShipperName = shipperModel_ShipperName;
    }

    public String getShipperModel_ShipperTel() {
        return ShipperModel_ShipperTel;
    }

    public void setShipperModel_ShipperTel(String shipperModel_ShipperTel) {
        ShipperModel_ShipperTel = shipperModel_ShipperTel;
    }

    public String getShipperModel_CompanyName() {
        return ShipperModel_CompanyName;
    }

    public void setShipperModel_CompanyName(String shipperModel_CompanyName) {
        ShipperModel_CompanyName = shipperModel_CompanyName;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Parameter and field share the name latitude, so this. is needed: a bare latitude = latitude
     * would assign the parameter to itself and leave the field at 0.0.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Same shadowing as in setLatitude: without this. the field would stay at its default 0.0.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public OrderModel getOrder() {
        return Order;
    }

    /**
     * Keeps the caller's object rather than a copy, so later changes the caller makes to it show
     * up through getOrder.
     */
    public void setOrder(OrderModel order) {
        Order = order;
    }

    /**
     * Returns the stored list itself or null; adding to or removing from the returned list changes
     * this object's contents directly.
     */
    public List<ConsignTruckModel> getConsignTruckModelList() {
        return ConsignTruckModelList;
    }

    /**
     * The qualified element type names the same class as in the field's declaration; the caller's
     * list is kept as is, so changes it makes afterwards are seen here.
     */
    public void setConsignTruckModelList(List<com.ixlerex.cardriver.bean.common.ConsignTruckModel> consignTruckModelList) {
        ConsignTruckModelList = consignTruckModelList;
    }

    public ShipperModelBean getShipperModel() {
        return ShipperModel;
    }

    public void setShipperModel(ShipperModelBean shipperModel) {
        ShipperModel = shipperModel;
    }

    public ReceivingModelBean getReceivingModel() {
        return ReceivingModel;
    }

    public void setReceivingModel(ReceivingModelBean receivingModel) {
        ReceivingModel = receivingModel;
    }

    /**
     * Returns the stored goods list or null; the flat GoodsModelList_GoodsName field is not
     * derived from it.
     */
    public List<GoodsModel> getGoodsModelList() {
        return GoodsModelList;
    }

    public void setGoodsModelList(List<GoodsModel> goodsModelList) {
        GoodsModelList = goodsModelList;
    }

    public List<BusinessLogModel> getBusinessLogModelList() {
        return BusinessLogModelList;
    }

    /**
     * Keeps the caller's list, so the caller and this object share one list from here on.
     */
    public void setBusinessLogModelList(List<BusinessLogModel> businessLogModelList) {
        BusinessLogModelList = businessLogModelList;
    }

    /**
     * Returns the stored carrier object or null; changes made through it are visible to every
     * other holder of the same reference.
     */
    public CarrierModelBean getCarrierModel() {
        return CarrierModel;
    }

    public void setCarrierModel(CarrierModelBean carrierModel) {
        CarrierModel = carrierModel;
    }

    public List<ConsignAbnormalModel> getConsignAbnormalModelList() {
        return ConsignAbnormalModelList;
    }

    public void setConsignAbnormalModelList(List<ConsignAbnormalModel> consignAbnormalModelList) {
        ConsignAbnormalModelList = consignAbnormalModelList;
    }

    /**
     * Returns the single stored tracing object or null; nothing here selects it from a list.
     */
    public ConsignmentTracing getTopTracing() {
        return TopTracing;
    }

    public void setTopTracing(ConsignmentTracing topTracing) {
        TopTracing = topTracing;
    }

    /**
     * The qualified return type is the same same-package class as the field's type; the nested
     * object is returned, not a copy.
     */
    public com.ixlerex.cardriver.bean.common.DischargeCargoModel getDischargeCargoModel() {
        return DischargeCargoModel;
    }

    public void setDischargeCargoModel(DischargeCargoModel dischargeCargoModel) {
        DischargeCargoModel = dischargeCargoModel;
    }

    public com.ixlerex.cardriver.bean.common.StatementCommonModel getStatementCommonModel() {
        return StatementCommonModel;
    }

    public void setStatementCommonModel(StatementCommonModel statementCommonModel) {
        StatementCommonModel = statementCommonModel;
    }

    /**
     * Returns the stored object or null, with the name spelled exactly as the field and type spell
     * it.
     */
    public ProvideerModel getProvideerModel() {
        return ProvideerModel;
    }

    public void setProvideerModel(ProvideerModel provideerModel) {
        ProvideerModel = provideerModel;
    }

    public com.ixlerex.cardriver.bean.common.ProjectsModel getProjectsModel() {
        return ProjectsModel;
    }

    public void setProjectsModel(ProjectsModel projectsModel) {
        ProjectsModel = projectsModel;
    }

    public ConsignfeeModel getConsignfeeModel() {
        return ConsignfeeModel;
    }

    public void setConsignfeeModel(ConsignfeeModel consignfeeModel) {
        ConsignfeeModel = consignfeeModel;
    }

    /**
     * Returns the nested arrival object; it is independent of both ArrivalTime and
     * ConsignmentArrivalModel_ArrivalTime, which are separate Strings.
     */
    public ConsignmentArrivalModel getConsignmentArrivalModel() {
        return ConsignmentArrivalModel;
    }

    public void setConsignmentArrivalModel(ConsignmentArrivalModel consignmentArrivalModel) {
        ConsignmentArrivalModel = consignmentArrivalModel;
    }

    public com.ixlerex.cardriver.bean.common.ConsignReceiptReturnModel getConsignReceiptReturnModel() {
        return ConsignReceiptReturnModel;
    }

    public void setConsignReceiptReturnModel(ConsignReceiptReturnModel consignReceiptReturnModel) {
        ConsignReceiptReturnModel = consignReceiptReturnModel;
    }

    public ConsignReceiptModel getConsignReceiptModel() {
        return ConsignReceiptModel;
    }

    /**
     * Stores the reference as given; passing null clears the nested receipt data.
     */
    public void setConsignReceiptModel(ConsignReceiptModel consignReceiptModel) {
        ConsignReceiptModel = consignReceiptModel;
    }

    public double getTonnageDWT() {
        return TonnageDWT;
    }

    /**
     * Stores any double, including negatives, NaN or infinities; 0.0 is also what an object
     * reports before this is ever called.
     */
    public void setTonnageDWT(double tonnageDWT) {
        TonnageDWT = tonnageDWT;
    }
}
