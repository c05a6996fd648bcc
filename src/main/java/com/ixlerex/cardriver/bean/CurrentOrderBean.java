/*
 * Holds one result record and its nested detail as plain mutable objects. CurrentOrderBean carries
 * a boolean flag, an int code, a message string, an int total and a single DataBean. DataBean
 * carries scalar fields, references to five model types from the common package, lists, and five
 * nested static holder classes, one of which nests a further vehicle holder. No method computes,
 * validates or converts anything: each getter returns its field as stored and each setter
 * overwrites it. Every field is also public, so direct field access and the accessors reach the
 * same storage, and no call order is required. An unset field keeps its Java default, which is
 * null, 0, 0.0 or false.
 */
package com.ixlerex.cardriver.bean;

import com.ixlerex.cardriver.bean.common.CarrierModelBean;
import com.ixlerex.cardriver.bean.common.ConsignmentTracing;
import com.ixlerex.cardriver.bean.common.GoodsModel;
import com.ixlerex.cardriver.bean.common.ReceivingModelBean;
import com.ixlerex.cardriver.bean.common.ShipperModelBean;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one. A fresh new
 * CurrentOrderBean() therefore holds data null, Success false, Code 0, Message null and
 * recordsTotal 0. Nothing in this class creates a DataBean by itself, so code reading getData()
 * has to handle null before touching any DataBean field.
 */
public class CurrentOrderBean {

    /**
     * Holds exactly one DataBean, not a list. recordsTotal is kept separately and is never derived
     * from this field, so setting data leaves recordsTotal at whatever value it had before, 0 by
     * default.
     */
    public DataBean data;
    /**
     * Defaults to false, so an instance that was never filled reads as unsuccessful. Nothing ties
     * this flag to Code: Success true together with Code -1 is stored without complaint.
     */
    public boolean Success;
    /**
     * Plain int with default 0 and no enforced range. Negative and very large values are stored
     * unchanged.
     */
    public int Code;
    /**
     * Null until set. No empty-string default is supplied, so callers printing it must handle null
     * themselves.
     */
    public String Message;
    /**
     * Unlike its capitalised siblings this field starts lower-case, and its accessors are
     * getRecordsTotal and setRecordsTotal. It defaults to 0 and no method counts anything into it.
     */
    public int recordsTotal;

    /**
     * Returns the very DataBean instance that was stored, not a copy. Changing fields on the
     * returned object changes what every later caller of getData sees.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the stored reference and leaves the previous DataBean untouched. Passing null is
     * accepted, and later getData calls then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The boolean accessor uses the is prefix and reads the field directly, with no fallback
     * derived from Code.
     */
    public boolean isSuccess() {
        return Success;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would stay false.
     */
    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getCode() {
        return Code;
    }

    /**
     * Stores the value as given; setCode(-1) keeps -1, and nothing clamps or checks it.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    /**
     * Null is accepted and overwrites any earlier message.
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    /**
     * No validation happens here: setRecordsTotal(-1) stores -1, and the value does not have to
     * match whether data is null.
     */
    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * Static nested class, so it can be built with new CurrentOrderBean.DataBean() without an
     * outer instance, and it keeps no reference back to any CurrentOrderBean. Fields typed Object
     * accept any value, and their getters return Object, so a caller must cast to the type it
     * actually stored. A ClassCastException follows if the cast does not match.
     */
    public static class DataBean {

        public String AbnormalConsignmentId;
        public String AbnormalId;
        /**
         * Defaults to 0, which cannot be told apart from an explicitly stored 0. Any int is
         * accepted.
         */
        public int AcceptanceStatus;
        /**
         * AcceptanceTime and AcceptanceTime_str are two independent String fields. Calling
         * setAcceptanceTime with a value leaves AcceptanceTime_str null until it is set on its
         * own, and nothing parses either string into a date.
         */
        public String AcceptanceTime;
        public String AcceptanceTime_str;
        public int AccountsStatus;
        /**
         * Double with default 0.0. No other field in this class is computed from it.
         */
        public double AgentImproveFee;
        public String ArrivalTime;
        public String ArrivalTime_str;
        public String ArrivedLoadingAddressTime;
        public int AssignStatus;
        /**
         * AxesCount is an int here but a String in TransportVehicleModelBean. Copying between the
         * two needs String.valueOf one way and Integer.parseInt the other, and parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        public int AxesCount;
        /**
         * Typed Object, so a String, a number or any other value can be stored.
         * getBaiduTrack_PictUrl hands it back uncast.
         */
        public Object BaiduTrack_PictUrl;
        /**
         * Null until set, so iterating getBusinessLogModelList() on a fresh bean throws
         * NullPointerException unless the caller checks first. Elements are
         * BusinessLogModelListBean instances held by reference.
         */
        public List<BusinessLogModelListBean> BusinessLogModelList;
        /**
         * Typed Object, unlike the other identifier fields in this class, which are String.
         */
        public Object CarrierAgreementID;
        /**
         * Distinct from CarrierCreatreTicketState in ConsignfeeModelBean; the two names differ by
         * one letter, they sit in different classes, and nothing copies one into the other.
         */
        public int CarrierCreateTicketState;
        /**
         * Reference to a type from the common package. It is stored and returned as is, and stays
         * null when never set.
         */
        public CarrierModelBean CarrierModel;
        public Object CarrierRefuseRemark;
        public String CommanderAsked;
        /**
         * Declared as Object rather than List, so no element type is enforced and a caller must
         * cast before iterating.
         */
        public Object ConsignAbnormalModelList;
        public Object ConsignReceiptModel;
        public Object ConsignReceiptReturnModel;
        /**
         * The list and the flattened ConsignTruckModelList_* fields below are separate storage.
         * Setting a list whose first element carries a plate number leaves
         * ConsignTruckModelList_PlateNumber null, and nothing here keeps the two in step.
         */
        public List<ConsignTruckModelListBean> ConsignTruckModelList;
        public Object ConsignTruckModelList_DriverName;
        public Object ConsignTruckModelList_DriverTel;
        public Object ConsignTruckModelList_LoadingTime;
        /**
         * This is a String, while ConsignTruckModelListBean.NetWeight is a double. Moving a value
         * across needs Double.parseDouble or String.valueOf, and parseDouble throws on null or
         * non-numeric input.
         */
        public String ConsignTruckModelList_NetWeight;
        public Object ConsignTruckModelList_PlateNumber;
        /**
         * Nested fee holder. It is null until set, so reading any fee through getConsignfeeModel()
         * must check for null first.
         */
        public ConsignfeeModelBean ConsignfeeModel;
        public Object ConsignmentArrivalModel;
        public Object ConsignmentArrivalModel_ArrivalTime;
        /**
         * DataBean's ConsignmentId is a String. Several nested holders carry their own
         * ConsignmentId, and nothing checks that they match this one.
         */
        public String ConsignmentId;
        public Object ConsignmentSignModel;
        /**
         * ConsignmentSignModel is an untyped Object while this companion value is a String; they
         * are stored independently.
         */
        public String ConsignmentSignModel_NetWeight;
        public Object ConsignmentSignModel_SignDate;
        public String CreateTime;
        public String CreateTime_str;
        public String CustomerNumber;
        /**
         * The destination is split into address text plus city, district and province ids and
         * names. Each is set on its own, so changing DestinationCityId does not update
         * DestinationCityName.
         */
        public String DestinationAddress;
        public String DestinationCityId;
        public String DestinationCityName;
        public String DestinationDistrictId;
        public String DestinationDistrictName;
        public String DestinationProvinceId;
        public String DestinationProvinceName;
        /**
         * Typed Object, so any numeric or textual form can be stored. No calculation in this class
         * reads it.
         */
        public Object DifferenceRatio;
        /**
         * Nested discharge holder. It is null until assigned and is held by reference.
         */
        public DischargeCargoModelBean DischargeCargoModel;
        /**
         * DriverAcceptanceStatus is a bare int and DriverAcceptanceStatus_Name is a separate
         * String. Storing a new number does not refresh the name, so the two can disagree if only
         * one is set.
         */
        public int DriverAcceptanceStatus;
        public String DriverAcceptanceStatus_Name;
        public String DriverAcceptanceTime;
        public String DriverAcceptanceTime_str;
        public Object DriverRemark;
        public Object Entity_Name;
        /**
         * Holds GoodsModel instances from the common package. GoodsModelList_GoodsName below is a
         * separate Object field that nothing fills from this list.
         */
        public List<GoodsModel> GoodsModelList;
        public Object GoodsModelList_GoodsName;
        /**
         * Because the field name already starts with Is, the generated boolean accessor reads
         * isIsAbnormal. It defaults to false.
         */
        public boolean IsAbnormal;
        public String LastOperId;
        public String LastOperName;
        public String LastOperTime;
        /**
         * Double with default 0.0, stored exactly as given; no unit conversion happens here.
         */
        public double Mileage;
        /**
         * Typed Object with an unrestricted value.
         */
        public Object Order;
        public int OrderFrom;
        public String OrderId;
        public String OrderSysCode;
        public Object PackageDate;
        public Object PackageRemark;
        /**
         * Stored independently of OrderId. Nothing checks that the parent differs from the order
         * itself.
         */
        public String ParentOrderId;
        public String ParentOrderSysCode;
        public String PaymentMethod;
        /**
         * Int with default 0 and no range check.
         */
        public int Plan_Journey;
        public Object ProjectsModel;
        /**
         * Nested holder, null until set, that carries its own ConsignmentId and OrderId alongside
         * this bean's.
         */
        public ProvideerModelBean ProvideerModel;
        /**
         * ReceiptStatus and ReceiptStatus_Str are filled separately; the String is never produced
         * from the int here.
         */
        public int ReceiptStatus;
        public String ReceiptStatus_Str;
        /**
         * The typed ReceivingModel and the four ReceivingModel_* Object fields after it are
         * independent. Setting ReceivingModel does not populate them.
         */
        public ReceivingModelBean ReceivingModel;
        public Object ReceivingModel_CompanyName;
        public Object ReceivingModel_ReceivingAddress;
        public Object ReceivingModel_ReceivingName;
        public Object ReceivingModel_ReceivingTel;
        public Object ReleaseWay;
        public String Remark;
        public Object ReviewRemark;
        /**
         * Same arrangement as the receiving fields: the typed ShipperModel and its three flattened
         * Object companions are stored separately.
         */
        public ShipperModelBean ShipperModel;
        public Object ShipperModel_CompanyName;
        public Object ShipperModel_ShipperName;
        public Object ShipperModel_ShipperTel;
        /**
         * The starting point is split the same way as the destination: address text plus city,
         * district and province ids and names, each set on its own.
         */
        public String StartingAddress;
        public String StartingCityId;
        public String StartingCityName;
        public String StartingDistrictId;
        public String StartingDistrictName;
        public String StartingProvinceId;
        public String StartingProvinceName;
        public Object StatementCommonModel;
        /**
         * SysCode and OrderSysCode are independent strings, each null by default.
         */
        public String SysCode;
        /**
         * TakeTerm and TakeTerm_str are separate strings; neither is formatted from the other.
         */
        public String TakeTerm;
        public String TakeTerm_str;
        public Object TakeWay;
        /**
         * A TonnageDWT field also exists in TransportVehicleModelBean. The two are independent
         * doubles, both 0.0 by default.
         */
        public double TonnageDWT;
        /**
         * Holds a single ConsignmentTracing, not a list, by reference.
         */
        public ConsignmentTracing TopTracing;
        /**
         * TransportStatus and TransportStatus_Name are independent. TransportVehicleModelBean has
         * its own TransportStatus paired with TransportStatus_Str, and nothing links the two.
         */
        public int TransportStatus;
        public String TransportStatus_Name;
        /**
         * Accessor is isTruckISDump, built from the field name as spelled. It defaults to false.
         */
        public boolean TruckISDump;
        /**
         * VehicleType and VehicleType_Name are stored separately; TransportVehicleModelBean pairs
         * its own VehicleType with VehicleType_Str.
         */
        public String VehicleType;
        public String VehicleType_Name;
        public Object ZhongjiaoTrack_PictUrl;
        /**
         * Declared last but reachable through getLatitude and getLongitude. Both default to 0.0,
         * which is itself a valid coordinate pair, so an unset position cannot be told from 0.0,
         * 0.0 by value alone.
         */
        public double latitude;
        public double longitude;

        public String getAbnormalConsignmentId() {
            return AbnormalConsignmentId;
        }

        public void setAbnormalConsignmentId(String AbnormalConsignmentId) {
            this.AbnormalConsignmentId = AbnormalConsignmentId;
        }

        public String getAbnormalId() {
            return AbnormalId;
        }

        public void setAbnormalId(String AbnormalId) {
            this.AbnormalId = AbnormalId;
        }

        public int getAcceptanceStatus() {
            return AcceptanceStatus;
        }

        public void setAcceptanceStatus(int AcceptanceStatus) {
            this.AcceptanceStatus = AcceptanceStatus;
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

        public int getAccountsStatus() {
            return AccountsStatus;
        }

        public void setAccountsStatus(int AccountsStatus) {
            this.AccountsStatus = AccountsStatus;
        }

        public double getAgentImproveFee() {
            return AgentImproveFee;
        }

        public void setAgentImproveFee(double AgentImproveFee) {
            this.AgentImproveFee = AgentImproveFee;
        }

        public String getArrivalTime() {
            return ArrivalTime;
        }

        public void setArrivalTime(String ArrivalTime) {
            this.ArrivalTime = ArrivalTime;
        }

        public String getArrivalTime_str() {
            return ArrivalTime_str;
        }

        public void setArrivalTime_str(String ArrivalTime_str) {
            this.ArrivalTime_str = ArrivalTime_str;
        }

        public String getArrivedLoadingAddressTime() {
            return ArrivedLoadingAddressTime;
        }

        public void setArrivedLoadingAddressTime(String ArrivedLoadingAddressTime) {
            this.ArrivedLoadingAddressTime = ArrivedLoadingAddressTime;
        }

        public int getAssignStatus() {
            return AssignStatus;
        }

        public void setAssignStatus(int AssignStatus) {
            this.AssignStatus = AssignStatus;
        }

        public int getAxesCount() {
            return AxesCount;
        }

        public void setAxesCount(int AxesCount) {
            this.AxesCount = AxesCount;
        }

        public Object getBaiduTrack_PictUrl() {
            return BaiduTrack_PictUrl;
        }

        public void setBaiduTrack_PictUrl(Object BaiduTrack_PictUrl) {
            this.BaiduTrack_PictUrl = BaiduTrack_PictUrl;
        }

        /**
         * Returns the live list. list.add on the result changes this bean's contents, and null
         * comes back when nothing was set.
         */
        public List<BusinessLogModelListBean> getBusinessLogModelList() {
            return BusinessLogModelList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show up through the getter.
         */
        public void setBusinessLogModelList(List<BusinessLogModelListBean> BusinessLogModelList) {
            this.BusinessLogModelList = BusinessLogModelList;
        }

        public Object getCarrierAgreementID() {
            return CarrierAgreementID;
        }

        public void setCarrierAgreementID(Object CarrierAgreementID) {
            this.CarrierAgreementID = CarrierAgreementID;
        }

        public int getCarrierCreateTicketState() {
            return CarrierCreateTicketState;
        }

        public void setCarrierCreateTicketState(int CarrierCreateTicketState) {
            this.CarrierCreateTicketState = CarrierCreateTicketState;
        }

        public CarrierModelBean getCarrierModel() {
            return CarrierModel;
        }

        public void setCarrierModel(CarrierModelBean CarrierModel) {
            this.CarrierModel = CarrierModel;
        }

        public Object getCarrierRefuseRemark() {
            return CarrierRefuseRemark;
        }

        public void setCarrierRefuseRemark(Object CarrierRefuseRemark) {
            this.CarrierRefuseRemark = CarrierRefuseRemark;
        }

        public String getCommanderAsked() {
            return CommanderAsked;
        }

        public void setCommanderAsked(String CommanderAsked) {
            this.CommanderAsked = CommanderAsked;
        }

        public Object getConsignAbnormalModelList() {
            return ConsignAbnormalModelList;
        }

        public void setConsignAbnormalModelList(Object ConsignAbnormalModelList) {
            this.ConsignAbnormalModelList = ConsignAbnormalModelList;
        }

        public Object getConsignReceiptModel() {
            return ConsignReceiptModel;
        }

        public void setConsignReceiptModel(Object ConsignReceiptModel) {
            this.ConsignReceiptModel = ConsignReceiptModel;
        }

        public Object getConsignReceiptReturnModel() {
            return ConsignReceiptReturnModel;
        }

        public void setConsignReceiptReturnModel(Object ConsignReceiptReturnModel) {
            this.ConsignReceiptReturnModel = ConsignReceiptReturnModel;
        }

        /**
         * Returns the stored list object itself; removing an element through the result removes it
         * from this bean too.
         */
        public List<ConsignTruckModelListBean> getConsignTruckModelList() {
            return ConsignTruckModelList;
        }

        /**
         * Stores the given list by reference. Null is accepted and simply clears the field.
         */
        public void setConsignTruckModelList(List<ConsignTruckModelListBean> ConsignTruckModelList) {
            this.ConsignTruckModelList = ConsignTruckModelList;
        }

        public Object getConsignTruckModelList_DriverName() {
            return ConsignTruckModelList_DriverName;
        }

        public void setConsignTruckModelList_DriverName(Object ConsignTruckModelList_DriverName) {
            this.ConsignTruckModelList_DriverName = ConsignTruckModelList_DriverName;
        }

        public Object getConsignTruckModelList_DriverTel() {
            return ConsignTruckModelList_DriverTel;
        }

        public void setConsignTruckModelList_DriverTel(Object ConsignTruckModelList_DriverTel) {
            this.ConsignTruckModelList_DriverTel = ConsignTruckModelList_DriverTel;
        }

        public Object getConsignTruckModelList_LoadingTime() {
            return ConsignTruckModelList_LoadingTime;
        }

        public void setConsignTruckModelList_LoadingTime(Object ConsignTruckModelList_LoadingTime) {
            this.ConsignTruckModelList_LoadingTime = ConsignTruckModelList_LoadingTime;
        }

        /**
         * Returns text, not a number; parse it before doing any arithmetic.
         */
        public String getConsignTruckModelList_NetWeight() {
            return ConsignTruckModelList_NetWeight;
        }

        public void setConsignTruckModelList_NetWeight(String ConsignTruckModelList_NetWeight) {
            this.ConsignTruckModelList_NetWeight = ConsignTruckModelList_NetWeight;
        }

        public Object getConsignTruckModelList_PlateNumber() {
            return ConsignTruckModelList_PlateNumber;
        }

        public void setConsignTruckModelList_PlateNumber(Object ConsignTruckModelList_PlateNumber) {
            this.ConsignTruckModelList_PlateNumber = ConsignTruckModelList_PlateNumber;
        }

        public ConsignfeeModelBean getConsignfeeModel() {
            return ConsignfeeModel;
        }

        public void setConsignfeeModel(ConsignfeeModelBean ConsignfeeModel) {
            this.ConsignfeeModel = ConsignfeeModel;
        }

        public Object getConsignmentArrivalModel() {
            return ConsignmentArrivalModel;
        }

        public void setConsignmentArrivalModel(Object ConsignmentArrivalModel) {
            this.ConsignmentArrivalModel = ConsignmentArrivalModel;
        }

        public Object getConsignmentArrivalModel_ArrivalTime() {
            return ConsignmentArrivalModel_ArrivalTime;
        }

        public void setConsignmentArrivalModel_ArrivalTime(Object ConsignmentArrivalModel_ArrivalTime) {
            this.ConsignmentArrivalModel_ArrivalTime = ConsignmentArrivalModel_ArrivalTime;
        }

        public String getConsignmentId() {
            return ConsignmentId;
        }

        public void setConsignmentId(String ConsignmentId) {
            this.ConsignmentId = ConsignmentId;
        }

        public Object getConsignmentSignModel() {
            return ConsignmentSignModel;
        }

        public void setConsignmentSignModel(Object ConsignmentSignModel) {
            this.ConsignmentSignModel = ConsignmentSignModel;
        }

        public String getConsignmentSignModel_NetWeight() {
            return ConsignmentSignModel_NetWeight;
        }

        public void setConsignmentSignModel_NetWeight(String ConsignmentSignModel_NetWeight) {
            this.ConsignmentSignModel_NetWeight = ConsignmentSignModel_NetWeight;
        }

        public Object getConsignmentSignModel_SignDate() {
            return ConsignmentSignModel_SignDate;
        }

        public void setConsignmentSignModel_SignDate(Object ConsignmentSignModel_SignDate) {
            this.ConsignmentSignModel_SignDate = ConsignmentSignModel_SignDate;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTime_str() {
            return CreateTime_str;
        }

        public void setCreateTime_str(String CreateTime_str) {
            this.CreateTime_str = CreateTime_str;
        }

        public String getCustomerNumber() {
            return CustomerNumber;
        }

        public void setCustomerNumber(String CustomerNumber) {
            this.CustomerNumber = CustomerNumber;
        }

        public String getDestinationAddress() {
            return DestinationAddress;
        }

        public void setDestinationAddress(String DestinationAddress) {
            this.DestinationAddress = DestinationAddress;
        }

        public String getDestinationCityId() {
            return DestinationCityId;
        }

        public void setDestinationCityId(String DestinationCityId) {
            this.DestinationCityId = DestinationCityId;
        }

        public String getDestinationCityName() {
            return DestinationCityName;
        }

        public void setDestinationCityName(String DestinationCityName) {
            this.DestinationCityName = DestinationCityName;
        }

        public String getDestinationDistrictId() {
            return DestinationDistrictId;
        }

        public void setDestinationDistrictId(String DestinationDistrictId) {
            this.DestinationDistrictId = DestinationDistrictId;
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

        public String getDestinationProvinceName() {
            return DestinationProvinceName;
        }

        public void setDestinationProvinceName(String DestinationProvinceName) {
            this.DestinationProvinceName = DestinationProvinceName;
        }

        public Object getDifferenceRatio() {
            return DifferenceRatio;
        }

        public void setDifferenceRatio(Object DifferenceRatio) {
            this.DifferenceRatio = DifferenceRatio;
        }

        public DischargeCargoModelBean getDischargeCargoModel() {
            return DischargeCargoModel;
        }

        public void setDischargeCargoModel(DischargeCargoModelBean DischargeCargoModel) {
            this.DischargeCargoModel = DischargeCargoModel;
        }

        public int getDriverAcceptanceStatus() {
            return DriverAcceptanceStatus;
        }

        public void setDriverAcceptanceStatus(int DriverAcceptanceStatus) {
            this.DriverAcceptanceStatus = DriverAcceptanceStatus;
        }

        public String getDriverAcceptanceStatus_Name() {
            return DriverAcceptanceStatus_Name;
        }

        public void setDriverAcceptanceStatus_Name(String DriverAcceptanceStatus_Name) {
            this.DriverAcceptanceStatus_Name = DriverAcceptanceStatus_Name;
        }

        public String getDriverAcceptanceTime() {
            return DriverAcceptanceTime;
        }

        public void setDriverAcceptanceTime(String DriverAcceptanceTime) {
            this.DriverAcceptanceTime = DriverAcceptanceTime;
        }

        public String getDriverAcceptanceTime_str() {
            return DriverAcceptanceTime_str;
        }

        public void setDriverAcceptanceTime_str(String DriverAcceptanceTime_str) {
            this.DriverAcceptanceTime_str = DriverAcceptanceTime_str;
        }

        public Object getDriverRemark() {
            return DriverRemark;
        }

        public void setDriverRemark(Object DriverRemark) {
            this.DriverRemark = DriverRemark;
        }

        public Object getEntity_Name() {
            return Entity_Name;
        }

        public void setEntity_Name(Object Entity_Name) {
            this.Entity_Name = Entity_Name;
        }

        /**
         * Returns the same list object that was set, or null when none was.
         */
        public List<GoodsModel> getGoodsModelList() {
            return GoodsModelList;
        }

        public void setGoodsModelList(List<GoodsModel> GoodsModelList) {
            this.GoodsModelList = GoodsModelList;
        }

        public Object getGoodsModelList_GoodsName() {
            return GoodsModelList_GoodsName;
        }

        public void setGoodsModelList_GoodsName(Object GoodsModelList_GoodsName) {
            this.GoodsModelList_GoodsName = GoodsModelList_GoodsName;
        }

        /**
         * Reads the boolean directly; false is returned both when it was set false and when it was
         * never set.
         */
        public boolean isIsAbnormal() {
            return IsAbnormal;
        }

        public void setIsAbnormal(boolean IsAbnormal) {
            this.IsAbnormal = IsAbnormal;
        }

        public String getLastOperId() {
            return LastOperId;
        }

        public void setLastOperId(String LastOperId) {
            this.LastOperId = LastOperId;
        }

        public String getLastOperName() {
            return LastOperName;
        }

        public void setLastOperName(String LastOperName) {
            this.LastOperName = LastOperName;
        }

        public String getLastOperTime() {
            return LastOperTime;
        }

        public void setLastOperTime(String LastOperTime) {
            this.LastOperTime = LastOperTime;
        }

        /**
         * Returns latitude even though it is declared after the remaining fields; declaration
         * order does not affect access in Java.
         */
        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double Mileage) {
            this.Mileage = Mileage;
        }

        public Object getOrder() {
            return Order;
        }

        public void setOrder(Object Order) {
            this.Order = Order;
        }

        public int getOrderFrom() {
            return OrderFrom;
        }

        public void setOrderFrom(int OrderFrom) {
            this.OrderFrom = OrderFrom;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderSysCode() {
            return OrderSysCode;
        }

        public void setOrderSysCode(String OrderSysCode) {
            this.OrderSysCode = OrderSysCode;
        }

        public Object getPackageDate() {
            return PackageDate;
        }

        public void setPackageDate(Object PackageDate) {
            this.PackageDate = PackageDate;
        }

        public Object getPackageRemark() {
            return PackageRemark;
        }

        public void setPackageRemark(Object PackageRemark) {
            this.PackageRemark = PackageRemark;
        }

        public String getParentOrderId() {
            return ParentOrderId;
        }

        public void setParentOrderId(String ParentOrderId) {
            this.ParentOrderId = ParentOrderId;
        }

        public String getParentOrderSysCode() {
            return ParentOrderSysCode;
        }

        public void setParentOrderSysCode(String ParentOrderSysCode) {
            this.ParentOrderSysCode = ParentOrderSysCode;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String PaymentMethod) {
            this.PaymentMethod = PaymentMethod;
        }

        public int getPlan_Journey() {
            return Plan_Journey;
        }

        public void setPlan_Journey(int Plan_Journey) {
            this.Plan_Journey = Plan_Journey;
        }

        public Object getProjectsModel() {
            return ProjectsModel;
        }

        public void setProjectsModel(Object ProjectsModel) {
            this.ProjectsModel = ProjectsModel;
        }

        public ProvideerModelBean getProvideerModel() {
            return ProvideerModel;
        }

        public void setProvideerModel(ProvideerModelBean ProvideerModel) {
            this.ProvideerModel = ProvideerModel;
        }

        public int getReceiptStatus() {
            return ReceiptStatus;
        }

        public void setReceiptStatus(int ReceiptStatus) {
            this.ReceiptStatus = ReceiptStatus;
        }

        public String getReceiptStatus_Str() {
            return ReceiptStatus_Str;
        }

        public void setReceiptStatus_Str(String ReceiptStatus_Str) {
            this.ReceiptStatus_Str = ReceiptStatus_Str;
        }

        public ReceivingModelBean getReceivingModel() {
            return ReceivingModel;
        }

        public void setReceivingModel(ReceivingModelBean ReceivingModel) {
            this.ReceivingModel = ReceivingModel;
        }

        public Object getReceivingModel_CompanyName() {
            return ReceivingModel_CompanyName;
        }

        public void setReceivingModel_CompanyName(Object ReceivingModel_CompanyName) {
            this.ReceivingModel_CompanyName = ReceivingModel_CompanyName;
        }

        public Object getReceivingModel_ReceivingAddress() {
            return ReceivingModel_ReceivingAddress;
        }

        public void setReceivingModel_ReceivingAddress(Object ReceivingModel_ReceivingAddress) {
            this.ReceivingModel_ReceivingAddress = ReceivingModel_ReceivingAddress;
        }

        public Object getReceivingModel_ReceivingName() {
            return ReceivingModel_ReceivingName;
        }

        public void setReceivingModel_ReceivingName(Object ReceivingModel_ReceivingName) {
            this.ReceivingModel_ReceivingName = ReceivingModel_ReceivingName;
        }

        public Object getReceivingModel_ReceivingTel() {
            return ReceivingModel_ReceivingTel;
        }

        public void setReceivingModel_ReceivingTel(Object ReceivingModel_ReceivingTel) {
            this.ReceivingModel_ReceivingTel = ReceivingModel_ReceivingTel;
        }

        public Object getReleaseWay() {
            return ReleaseWay;
        }

        public void setReleaseWay(Object ReleaseWay) {
            this.ReleaseWay = ReleaseWay;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public Object getReviewRemark() {
            return ReviewRemark;
        }

        public void setReviewRemark(Object ReviewRemark) {
            this.ReviewRemark = ReviewRemark;
        }

        public ShipperModelBean getShipperModel() {
            return ShipperModel;
        }

        public void setShipperModel(ShipperModelBean ShipperModel) {
            this.ShipperModel = ShipperModel;
        }

        public Object getShipperModel_CompanyName() {
            return ShipperModel_CompanyName;
        }

        public void setShipperModel_CompanyName(Object ShipperModel_CompanyName) {
            this.ShipperModel_CompanyName = ShipperModel_CompanyName;
        }

        public Object getShipperModel_ShipperName() {
            return ShipperModel_ShipperName;
        }

        public void setShipperModel_ShipperName(Object ShipperModel_ShipperName) {
            this.ShipperModel_ShipperName = ShipperModel_ShipperName;
        }

        public Object getShipperModel_ShipperTel() {
            return ShipperModel_ShipperTel;
        }

        public void setShipperModel_ShipperTel(Object ShipperModel_ShipperTel) {
            this.ShipperModel_ShipperTel = ShipperModel_ShipperTel;
        }

        public String getStartingAddress() {
            return StartingAddress;
        }

        public void setStartingAddress(String StartingAddress) {
            this.StartingAddress = StartingAddress;
        }

        public String getStartingCityId() {
            return StartingCityId;
        }

        public void setStartingCityId(String StartingCityId) {
            this.StartingCityId = StartingCityId;
        }

        public String getStartingCityName() {
            return StartingCityName;
        }

        public void setStartingCityName(String StartingCityName) {
            this.StartingCityName = StartingCityName;
        }

        public String getStartingDistrictId() {
            return StartingDistrictId;
        }

        public void setStartingDistrictId(String StartingDistrictId) {
            this.StartingDistrictId = StartingDistrictId;
        }

        public String getStartingDistrictName() {
            return StartingDistrictName;
        }

        public void setStartingDistrictName(String StartingDistrictName) {
            this.StartingDistrictName = StartingDistrictName;
        }

        public String getStartingProvinceId() {
            return StartingProvinceId;
        }

        public void setStartingProvinceId(String StartingProvinceId) {
            this.StartingProvinceId = StartingProvinceId;
        }

        public String getStartingProvinceName() {
            return StartingProvinceName;
        }

        public void setStartingProvinceName(String StartingProvinceName) {
            this.StartingProvinceName = StartingProvinceName;
        }

        public Object getStatementCommonModel() {
            return StatementCommonModel;
        }

        public void setStatementCommonModel(Object StatementCommonModel) {
            this.StatementCommonModel = StatementCommonModel;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public String getTakeTerm() {
            return TakeTerm;
        }

        public void setTakeTerm(String TakeTerm) {
            this.TakeTerm = TakeTerm;
        }

        public String getTakeTerm_str() {
            return TakeTerm_str;
        }

        public void setTakeTerm_str(String TakeTerm_str) {
            this.TakeTerm_str = TakeTerm_str;
        }

        public Object getTakeWay() {
            return TakeWay;
        }

        public void setTakeWay(Object TakeWay) {
            this.TakeWay = TakeWay;
        }

        public double getTonnageDWT() {
            return TonnageDWT;
        }

        public void setTonnageDWT(double TonnageDWT) {
            this.TonnageDWT = TonnageDWT;
        }

        public ConsignmentTracing getTopTracing() {
            return TopTracing;
        }

        public void setTopTracing(ConsignmentTracing TopTracing) {
            this.TopTracing = TopTracing;
        }

        public int getTransportStatus() {
            return TransportStatus;
        }

        public void setTransportStatus(int TransportStatus) {
            this.TransportStatus = TransportStatus;
        }

        public String getTransportStatus_Name() {
            return TransportStatus_Name;
        }

        public void setTransportStatus_Name(String TransportStatus_Name) {
            this.TransportStatus_Name = TransportStatus_Name;
        }

        /**
         * Returns false until set, with no fallback to any vehicle-level data.
         */
        public boolean isTruckISDump() {
            return TruckISDump;
        }

        public void setTruckISDump(boolean TruckISDump) {
            this.TruckISDump = TruckISDump;
        }

        public String getVehicleType() {
            return VehicleType;
        }

        public void setVehicleType(String VehicleType) {
            this.VehicleType = VehicleType;
        }

        public String getVehicleType_Name() {
            return VehicleType_Name;
        }

        public void setVehicleType_Name(String VehicleType_Name) {
            this.VehicleType_Name = VehicleType_Name;
        }

        public Object getZhongjiaoTrack_PictUrl() {
            return ZhongjiaoTrack_PictUrl;
        }

        public void setZhongjiaoTrack_PictUrl(Object ZhongjiaoTrack_PictUrl) {
            this.ZhongjiaoTrack_PictUrl = ZhongjiaoTrack_PictUrl;
        }

        /**
         * Static nested holder, created with new CurrentOrderBean.DataBean.ConsignfeeModelBean().
         * Its numeric fields are doubles that start at 0.0, and no arithmetic joins them. With
         * ShipperReceivablefee 100.0, ShipperReceivablefeeIncrease 20.0 and
         * ShipperReceivablefeeReduce 5.0, all three keep exactly those values, and no combined
         * total is computed or stored.
         */
        public static class ConsignfeeModelBean {

            /**
             * Typed Object here, unlike the String ConsignmentId in DataBean. Comparing the two
             * needs a cast or a toString call.
             */
            public Object ConsignmentId;
            /**
             * The accessor for this field is isIsverification. It defaults to false.
             */
            public boolean Isverification;
            public double AgentDamagefee;
            public double AgentReceivablefeeIncrease;
            public double AgentReceivablefeeReduce;
            public double AgentReceivablefee;
            /**
             * Int status with default 0; no text companion exists for it in this class.
             */
            public int AgentTicketRequestStatus;
            public double CarrierAdjustmentfee;
            public double CarrierDamagefee;
            public double CarrierReceivablefeeIncrease;
            public double CarrierReceivablefeeReduce;
            public double CarrierReceivablefee;
            /**
             * Carrier, shipper and driver each have their own settlement status int. They are set
             * independently, and a change to one leaves the others as they were.
             */
            public int CarrierSettlementStatus;
            /**
             * This name differs by one letter from DataBean's CarrierCreateTicketState. They are
             * distinct fields, and setting either leaves the other unchanged.
             */
            public int CarrierCreatreTicketState;
            /**
             * Typed Object, while IsCarrierStatement below is a boolean. Setting an id does not
             * flip that flag.
             */
            public Object CarrierStatementId;
            public double ShipperDamagefee;
            public double ShipperReceivablefeeIncrease;
            public double ShipperReceivablefeeReduce;
            public double ShipperReceivablefee;
            public int ShipperSettlementStatus;
            public int ShipperCreatreTicketState;
            public Object ShipperStatementId;
            /**
             * The four handling fees are separate doubles with default 0.0; no sum of them is kept
             * here.
             */
            public double Dischargefee;
            public double Hoistingfee;
            public double Placingfee;
            public double Deliverfee;
            public Object AgentRemark;
            public Object CarrierRemark;
            public Object ShipperRemark;
            public int DriverSettlementStatus;
            public int DriverPayStatus;
            /**
             * IsShipperStatement and IsCarrierStatement are booleans whose accessors read
             * isIsShipperStatement and isIsCarrierStatement.
             */
            public boolean IsShipperStatement;
            public boolean IsCarrierStatement;
            public Object Operator;
            public Object FinancialNotesModel;
            /**
             * Plain String; no date parsing or formatting happens on it.
             */
            public String CreateTime;
            public Object CarrierRefuseRemark;
            /**
             * The three RealPaymen doubles are independent of the receivable fee fields above, and
             * none is computed from them.
             */
            public double ShipperRealPaymen;
            public double AgentRealPaymen;
            public double CarrierRealPaymen;
            public Object OperatorId;

            public Object getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(Object ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            /**
             * Returns the raw flag; false covers both never set and explicitly false.
             */
            public boolean isIsverification() {
                return Isverification;
            }

            public void setIsverification(boolean Isverification) {
                this.Isverification = Isverification;
            }

            public double getAgentDamagefee() {
                return AgentDamagefee;
            }

            public void setAgentDamagefee(double AgentDamagefee) {
                this.AgentDamagefee = AgentDamagefee;
            }

            public double getAgentReceivablefeeIncrease() {
                return AgentReceivablefeeIncrease;
            }

            public void setAgentReceivablefeeIncrease(double AgentReceivablefeeIncrease) {
                this.AgentReceivablefeeIncrease = AgentReceivablefeeIncrease;
            }

            public double getAgentReceivablefeeReduce() {
                return AgentReceivablefeeReduce;
            }

            public void setAgentReceivablefeeReduce(double AgentReceivablefeeReduce) {
                this.AgentReceivablefeeReduce = AgentReceivablefeeReduce;
            }

            public double getAgentReceivablefee() {
                return AgentReceivablefee;
            }

            public void setAgentReceivablefee(double AgentReceivablefee) {
                this.AgentReceivablefee = AgentReceivablefee;
            }

            public int getAgentTicketRequestStatus() {
                return AgentTicketRequestStatus;
            }

            public void setAgentTicketRequestStatus(int AgentTicketRequestStatus) {
                this.AgentTicketRequestStatus = AgentTicketRequestStatus;
            }

            public double getCarrierAdjustmentfee() {
                return CarrierAdjustmentfee;
            }

            public void setCarrierAdjustmentfee(double CarrierAdjustmentfee) {
                this.CarrierAdjustmentfee = CarrierAdjustmentfee;
            }

            public double getCarrierDamagefee() {
                return CarrierDamagefee;
            }

            public void setCarrierDamagefee(double CarrierDamagefee) {
                this.CarrierDamagefee = CarrierDamagefee;
            }

            public double getCarrierReceivablefeeIncrease() {
                return CarrierReceivablefeeIncrease;
            }

            public void setCarrierReceivablefeeIncrease(double CarrierReceivablefeeIncrease) {
                this.CarrierReceivablefeeIncrease = CarrierReceivablefeeIncrease;
            }

            public double getCarrierReceivablefeeReduce() {
                return CarrierReceivablefeeReduce;
            }

            public void setCarrierReceivablefeeReduce(double CarrierReceivablefeeReduce) {
                this.CarrierReceivablefeeReduce = CarrierReceivablefeeReduce;
            }

            public double getCarrierReceivablefee() {
                return CarrierReceivablefee;
            }

            public void setCarrierReceivablefee(double CarrierReceivablefee) {
                this.CarrierReceivablefee = CarrierReceivablefee;
            }

            public int getCarrierSettlementStatus() {
                return CarrierSettlementStatus;
            }

            public void setCarrierSettlementStatus(int CarrierSettlementStatus) {
                this.CarrierSettlementStatus = CarrierSettlementStatus;
            }

            public int getCarrierCreatreTicketState() {
                return CarrierCreatreTicketState;
            }

            public void setCarrierCreatreTicketState(int CarrierCreatreTicketState) {
                this.CarrierCreatreTicketState = CarrierCreatreTicketState;
            }

            public Object getCarrierStatementId() {
                return CarrierStatementId;
            }

            public void setCarrierStatementId(Object CarrierStatementId) {
                this.CarrierStatementId = CarrierStatementId;
            }

            public double getShipperDamagefee() {
                return ShipperDamagefee;
            }

            public void setShipperDamagefee(double ShipperDamagefee) {
                this.ShipperDamagefee = ShipperDamagefee;
            }

            public double getShipperReceivablefeeIncrease() {
                return ShipperReceivablefeeIncrease;
            }

            public void setShipperReceivablefeeIncrease(double ShipperReceivablefeeIncrease) {
                this.ShipperReceivablefeeIncrease = ShipperReceivablefeeIncrease;
            }

            public double getShipperReceivablefeeReduce() {
                return ShipperReceivablefeeReduce;
            }

            public void setShipperReceivablefeeReduce(double ShipperReceivablefeeReduce) {
                this.ShipperReceivablefeeReduce = ShipperReceivablefeeReduce;
            }

            public double getShipperReceivablefee() {
                return ShipperReceivablefee;
            }

            public void setShipperReceivablefee(double ShipperReceivablefee) {
                this.ShipperReceivablefee = ShipperReceivablefee;
            }

            public int getShipperSettlementStatus() {
                return ShipperSettlementStatus;
            }

            public void setShipperSettlementStatus(int ShipperSettlementStatus) {
                this.ShipperSettlementStatus = ShipperSettlementStatus;
            }

            public int getShipperCreatreTicketState() {
                return ShipperCreatreTicketState;
            }

            public void setShipperCreatreTicketState(int ShipperCreatreTicketState) {
                this.ShipperCreatreTicketState = ShipperCreatreTicketState;
            }

            public Object getShipperStatementId() {
                return ShipperStatementId;
            }

            public void setShipperStatementId(Object ShipperStatementId) {
                this.ShipperStatementId = ShipperStatementId;
            }

            public double getDischargefee() {
                return Dischargefee;
            }

            public void setDischargefee(double Dischargefee) {
                this.Dischargefee = Dischargefee;
            }

            public double getHoistingfee() {
                return Hoistingfee;
            }

            public void setHoistingfee(double Hoistingfee) {
                this.Hoistingfee = Hoistingfee;
            }

            public double getPlacingfee() {
                return Placingfee;
            }

            public void setPlacingfee(double Placingfee) {
                this.Placingfee = Placingfee;
            }

            public double getDeliverfee() {
                return Deliverfee;
            }

            public void setDeliverfee(double Deliverfee) {
                this.Deliverfee = Deliverfee;
            }

            public Object getAgentRemark() {
                return AgentRemark;
            }

            public void setAgentRemark(Object AgentRemark) {
                this.AgentRemark = AgentRemark;
            }

            public Object getCarrierRemark() {
                return CarrierRemark;
            }

            public void setCarrierRemark(Object CarrierRemark) {
                this.CarrierRemark = CarrierRemark;
            }

            public Object getShipperRemark() {
                return ShipperRemark;
            }

            public void setShipperRemark(Object ShipperRemark) {
                this.ShipperRemark = ShipperRemark;
            }

            public int getDriverSettlementStatus() {
                return DriverSettlementStatus;
            }

            public void setDriverSettlementStatus(int DriverSettlementStatus) {
                this.DriverSettlementStatus = DriverSettlementStatus;
            }

            public int getDriverPayStatus() {
                return DriverPayStatus;
            }

            public void setDriverPayStatus(int DriverPayStatus) {
                this.DriverPayStatus = DriverPayStatus;
            }

            /**
             * Returns false until set; it does not look at ShipperStatementId.
             */
            public boolean isIsShipperStatement() {
                return IsShipperStatement;
            }

            public void setIsShipperStatement(boolean IsShipperStatement) {
                this.IsShipperStatement = IsShipperStatement;
            }

            public boolean isIsCarrierStatement() {
                return IsCarrierStatement;
            }

            public void setIsCarrierStatement(boolean IsCarrierStatement) {
                this.IsCarrierStatement = IsCarrierStatement;
            }

            public Object getOperator() {
                return Operator;
            }

            public void setOperator(Object Operator) {
                this.Operator = Operator;
            }

            public Object getFinancialNotesModel() {
                return FinancialNotesModel;
            }

            public void setFinancialNotesModel(Object FinancialNotesModel) {
                this.FinancialNotesModel = FinancialNotesModel;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public Object getCarrierRefuseRemark() {
                return CarrierRefuseRemark;
            }

            public void setCarrierRefuseRemark(Object CarrierRefuseRemark) {
                this.CarrierRefuseRemark = CarrierRefuseRemark;
            }

            public double getShipperRealPaymen() {
                return ShipperRealPaymen;
            }

            public void setShipperRealPaymen(double ShipperRealPaymen) {
                this.ShipperRealPaymen = ShipperRealPaymen;
            }

            public double getAgentRealPaymen() {
                return AgentRealPaymen;
            }

            public void setAgentRealPaymen(double AgentRealPaymen) {
                this.AgentRealPaymen = AgentRealPaymen;
            }

            public double getCarrierRealPaymen() {
                return CarrierRealPaymen;
            }

            public void setCarrierRealPaymen(double CarrierRealPaymen) {
                this.CarrierRealPaymen = CarrierRealPaymen;
            }

            public Object getOperatorId() {
                return OperatorId;
            }

            public void setOperatorId(Object OperatorId) {
                this.OperatorId = OperatorId;
            }
        }

        /**
         * Static nested holder with String identifiers and two doubles for the position. Nothing
         * is computed; each value is kept exactly as assigned.
         */
        public static class ProvideerModelBean {

            public String Id;
            public String ProvideerAdressId;
            public String ProvideerName;
            public String ProvideerTel;
            public String Adress;
            public String OrganizationCode;
            public String MemberId;
            public String CompanyId;
            public String CompanyName;
            /**
             * This holder's ConsignmentId and OrderId are not checked against those of the
             * enclosing DataBean.
             */
            public String ConsignmentId;
            public String AddressHead;
            public String CreateTime;
            public String OrderId;
            /**
             * Typed Object; callers must cast to read its contents.
             */
            public Object SysOrganizationModel;
            /**
             * Longitude is declared before Latitude and both are doubles. A call that swaps the
             * two arguments compiles and stores the swapped values without complaint.
             */
            public double Longitude;
            public double Latitude;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getProvideerAdressId() {
                return ProvideerAdressId;
            }

            public void setProvideerAdressId(String ProvideerAdressId) {
                this.ProvideerAdressId = ProvideerAdressId;
            }

            public String getProvideerName() {
                return ProvideerName;
            }

            public void setProvideerName(String ProvideerName) {
                this.ProvideerName = ProvideerName;
            }

            public String getProvideerTel() {
                return ProvideerTel;
            }

            public void setProvideerTel(String ProvideerTel) {
                this.ProvideerTel = ProvideerTel;
            }

            public String getAdress() {
                return Adress;
            }

            public void setAdress(String Adress) {
                this.Adress = Adress;
            }

            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String OrganizationCode) {
                this.OrganizationCode = OrganizationCode;
            }

            public String getMemberId() {
                return MemberId;
            }

            public void setMemberId(String MemberId) {
                this.MemberId = MemberId;
            }

            public String getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(String CompanyId) {
                this.CompanyId = CompanyId;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(String ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            public String getAddressHead() {
                return AddressHead;
            }

            public void setAddressHead(String AddressHead) {
                this.AddressHead = AddressHead;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public Object getSysOrganizationModel() {
                return SysOrganizationModel;
            }

            public void setSysOrganizationModel(Object SysOrganizationModel) {
                this.SysOrganizationModel = SysOrganizationModel;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public double getLatitude() {
                return Latitude;
            }

            public void setLatitude(double Latitude) {
                this.Latitude = Latitude;
            }
        }

        /**
         * Element type of DataBean.BusinessLogModelList. This class neither orders nor filters
         * entries; any ordering comes from whoever fills the list.
         */
        public static class BusinessLogModelListBean {

            public String LogId;
            public String UserName;
            public String UserAccount;
            public String ActionDesc;
            public String ConsignmentId;
            public String OrderId;
            /**
             * CreateTime is a String. Sorting entries with String.compareTo orders them by
             * character, so a value starting with 9 sorts after one starting with 10 unless the
             * text is parsed first.
             */
            public String CreateTime;
            public String CreateTime_str;
            public String OrderNumber;
            /**
             * Accessor is isIsLogisticsPath. It defaults to false.
             */
            public boolean IsLogisticsPath;
            public String OrganizationCode;
            public String OrganizationName;
            /**
             * Int with default 0 that is paired with nothing; OrganizationName is stored
             * separately.
             */
            public int OrganizationType;
            public String SysCode;

            public String getLogId() {
                return LogId;
            }

            public void setLogId(String LogId) {
                this.LogId = LogId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserAccount() {
                return UserAccount;
            }

            public void setUserAccount(String UserAccount) {
                this.UserAccount = UserAccount;
            }

            public String getActionDesc() {
                return ActionDesc;
            }

            public void setActionDesc(String ActionDesc) {
                this.ActionDesc = ActionDesc;
            }

            public String getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(String ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCreateTime_str() {
                return CreateTime_str;
            }

            public void setCreateTime_str(String CreateTime_str) {
                this.CreateTime_str = CreateTime_str;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public boolean isIsLogisticsPath() {
                return IsLogisticsPath;
            }

            public void setIsLogisticsPath(boolean IsLogisticsPath) {
                this.IsLogisticsPath = IsLogisticsPath;
            }

            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String OrganizationCode) {
                this.OrganizationCode = OrganizationCode;
            }

            public String getOrganizationName() {
                return OrganizationName;
            }

            public void setOrganizationName(String OrganizationName) {
                this.OrganizationName = OrganizationName;
            }

            public int getOrganizationType() {
                return OrganizationType;
            }

            public void setOrganizationType(int OrganizationType) {
                this.OrganizationType = OrganizationType;
            }

            public String getSysCode() {
                return SysCode;
            }

            public void setSysCode(String SysCode) {
                this.SysCode = SysCode;
            }
        }

        /**
         * Element type of DataBean.ConsignTruckModelList. It carries weights, charges, driver
         * details and one nested vehicle holder, and is created with new
         * CurrentOrderBean.DataBean.ConsignTruckModelListBean().
         */
        public static class ConsignTruckModelListBean {

            public String ConsignTruckId;
            public String ConsignmentId;
            public String StartingAddress;
            public String DestinationAddress;
            public String DeliveryAddress;
            public String GoodsSummary;
            public String OrderId;
            /**
             * TruckNumber and PlateNumber are separate Strings. TransportVehicleModel holds its
             * own PlateNumber, which is not synchronised with this one.
             */
            public String TruckNumber;
            public String PlateNumber;
            /**
             * The three weights are independent doubles. With GrossWeight 30.0 and TareWeight
             * 10.0, NetWeight stays 0.0 unless it is set explicitly, because no method derives it.
             */
            public double TareWeight;
            public double GrossWeight;
            public double NetWeight;
            /**
             * ChargingWays is an int and ChargingWays_str a String; the text is never generated
             * from the number here.
             */
            public int ChargingWays;
            public String ChargingWays_str;
            /**
             * DriverId, DriverName and DriverTel are Strings here but Objects in
             * TransportVehicleModelBean, so copying between the two needs a cast or toString.
             */
            public String DriverId;
            public String DriverName;
            public String DriverTel;
            /**
             * Stored separately from CarriageExpenses. A unit value of 50.0 with NetWeight 20.0
             * does not produce 1000.0 anywhere in this class.
             */
            public double CarriageUnitExpenses;
            public double CarriageExpenses;
            public String CreateTime;
            public String CreateTime_str;
            /**
             * ExpectedArrivalTime is an Object while its _str companion is a String. The two are
             * set independently.
             */
            public Object ExpectedArrivalTime;
            public String ExpectedArrivalTime_str;
            public String LoadingAddress;
            /**
             * LoadingTime is an Object and LoadingTime_str a String, with no conversion between
             * them.
             */
            public Object LoadingTime;
            public String LoadingTime_str;
            public Object Remark;
            /**
             * This PlateBackNumber is a String; the one inside TransportVehicleModelBean is an
             * Object.
             */
            public String PlateBackNumber;
            public String CreateUserName;
            public Object ConsignmentModel;
            /**
             * A List<?> wildcard. Elements read through it come back as Object, and only null can
             * be added through that static type.
             */
            public List<?> ConsignPictureModelList;
            /**
             * Nested vehicle holder, null until set, so chained calls such as
             * getTransportVehicleModel().getPlateNumber() need a null check.
             */
            public TransportVehicleModelBean TransportVehicleModel;

            public String getConsignTruckId() {
                return ConsignTruckId;
            }

            public void setConsignTruckId(String ConsignTruckId) {
                this.ConsignTruckId = ConsignTruckId;
            }

            public String getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(String ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            public String getStartingAddress() {
                return StartingAddress;
            }

            public void setStartingAddress(String StartingAddress) {
                this.StartingAddress = StartingAddress;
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

            public String getGoodsSummary() {
                return GoodsSummary;
            }

            public void setGoodsSummary(String GoodsSummary) {
                this.GoodsSummary = GoodsSummary;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getTruckNumber() {
                return TruckNumber;
            }

            public void setTruckNumber(String TruckNumber) {
                this.TruckNumber = TruckNumber;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public void setPlateNumber(String PlateNumber) {
                this.PlateNumber = PlateNumber;
            }

            public double getTareWeight() {
                return TareWeight;
            }

            public void setTareWeight(double TareWeight) {
                this.TareWeight = TareWeight;
            }

            public double getGrossWeight() {
                return GrossWeight;
            }

            public void setGrossWeight(double GrossWeight) {
                this.GrossWeight = GrossWeight;
            }

            public double getNetWeight() {
                return NetWeight;
            }

            public void setNetWeight(double NetWeight) {
                this.NetWeight = NetWeight;
            }

            public int getChargingWays() {
                return ChargingWays;
            }

            public void setChargingWays(int ChargingWays) {
                this.ChargingWays = ChargingWays;
            }

            public String getChargingWays_str() {
                return ChargingWays_str;
            }

            public void setChargingWays_str(String ChargingWays_str) {
                this.ChargingWays_str = ChargingWays_str;
            }

            public String getDriverId() {
                return DriverId;
            }

            public void setDriverId(String DriverId) {
                this.DriverId = DriverId;
            }

            public String getDriverName() {
                return DriverName;
            }

            public void setDriverName(String DriverName) {
                this.DriverName = DriverName;
            }

            public String getDriverTel() {
                return DriverTel;
            }

            public void setDriverTel(String DriverTel) {
                this.DriverTel = DriverTel;
            }

            public double getCarriageUnitExpenses() {
                return CarriageUnitExpenses;
            }

            public void setCarriageUnitExpenses(double CarriageUnitExpenses) {
                this.CarriageUnitExpenses = CarriageUnitExpenses;
            }

            public double getCarriageExpenses() {
                return CarriageExpenses;
            }

            public void setCarriageExpenses(double CarriageExpenses) {
                this.CarriageExpenses = CarriageExpenses;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCreateTime_str() {
                return CreateTime_str;
            }

            public void setCreateTime_str(String CreateTime_str) {
                this.CreateTime_str = CreateTime_str;
            }

            public Object getExpectedArrivalTime() {
                return ExpectedArrivalTime;
            }

            public void setExpectedArrivalTime(Object ExpectedArrivalTime) {
                this.ExpectedArrivalTime = ExpectedArrivalTime;
            }

            public String getExpectedArrivalTime_str() {
                return ExpectedArrivalTime_str;
            }

            public void setExpectedArrivalTime_str(String ExpectedArrivalTime_str) {
                this.ExpectedArrivalTime_str = ExpectedArrivalTime_str;
            }

            public String getLoadingAddress() {
                return LoadingAddress;
            }

            public void setLoadingAddress(String LoadingAddress) {
                this.LoadingAddress = LoadingAddress;
            }

            public Object getLoadingTime() {
                return LoadingTime;
            }

            public void setLoadingTime(Object LoadingTime) {
                this.LoadingTime = LoadingTime;
            }

            public String getLoadingTime_str() {
                return LoadingTime_str;
            }

            public void setLoadingTime_str(String LoadingTime_str) {
                this.LoadingTime_str = LoadingTime_str;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public String getPlateBackNumber() {
                return PlateBackNumber;
            }

            public void setPlateBackNumber(String PlateBackNumber) {
                this.PlateBackNumber = PlateBackNumber;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String CreateUserName) {
                this.CreateUserName = CreateUserName;
            }

            public Object getConsignmentModel() {
                return ConsignmentModel;
            }

            public void setConsignmentModel(Object ConsignmentModel) {
                this.ConsignmentModel = ConsignmentModel;
            }

            /**
             * Returns the stored wildcard list itself; callers cast the elements they read.
             */
            public List<?> getConsignPictureModelList() {
                return ConsignPictureModelList;
            }

            /**
             * Accepts a list of any element type and stores the reference unchanged.
             */
            public void setConsignPictureModelList(List<?> ConsignPictureModelList) {
                this.ConsignPictureModelList = ConsignPictureModelList;
            }

            public TransportVehicleModelBean getTransportVehicleModel() {
                return TransportVehicleModel;
            }

            public void setTransportVehicleModel(TransportVehicleModelBean TransportVehicleModel) {
                this.TransportVehicleModel = TransportVehicleModel;
            }

            /**
             * Static nested two levels deep, built with new
             * CurrentOrderBean.DataBean.ConsignTruckModelListBean.TransportVehicleModelBean().
             * Like the other holders it keeps no reference to its enclosing objects, and every
             * value is stored as given.
             */
            public static class TransportVehicleModelBean {

                public String Id;
                public String Auditor;
                /**
                 * AuditTime and AuditTimeStr are separate Strings, with no formatting between
                 * them.
                 */
                public String AuditTime;
                public String AuditTimeStr;
                public Object AuditRemark;
                /**
                 * AppStatus is an int paired with a separately stored AppStatusText.
                 */
                public int AppStatus;
                public String AppStatusText;
                /**
                 * Width and Length are doubles with default 0.0; no unit is applied here.
                 */
                public double Width;
                public double Length;
                public String PlateNumber;
                public String VehicleType;
                public String VehicleType_Str;
                public double TonnageDWT;
                public String PlateColor;
                public String PlateColorText;
                /**
                 * A String here, while DataBean.AxesCount is an int.
                 */
                public String AxesCount;
                /**
                 * Starts with a lower-case b, and its accessors capitalise it as getBStop and
                 * setBStop. Int with default 0.
                 */
                public int bStop;
                public String bStopText;
                /**
                 * Int with default 0 and no range check.
                 */
                public int FromPlat;
                /**
                 * Accessor is isIsHeadstock. It defaults to false.
                 */
                public boolean IsHeadstock;
                /**
                 * Typed Object, as are several identifier and date fields in this holder; each
                 * needs a cast when read.
                 */
                public Object VIN;
                public Object EngineNumber;
                public String OperatingLicensePicture;
                public Object VCIExpData;
                public Object CarPicture;
                public Object VehicleInspectionDate;
                public String LicensePlateTypeCode;
                public String LicensePlateTypeCodeText;
                public Object PurchasedDate;
                public String DrivingLicensePicture;
                public Object Remark;
                /**
                 * Driver fields are Objects here but Strings in the enclosing
                 * ConsignTruckModelListBean.
                 */
                public Object DriverId;
                public Object DriverName;
                public Object DriverTel;
                public String RoadTransportCertificateNumber;
                public Object FailReason;
                public String CreateTime;
                /**
                 * TransportStatus with TransportStatus_Str, independent of DataBean's
                 * TransportStatus and TransportStatus_Name.
                 */
                public int TransportStatus;
                public String TransportStatus_Str;
                public Object TCIExpData;
                /**
                 * An int rather than a boolean. Any value is stored, and no method maps it to true
                 * or false.
                 */
                public int IsEnable;
                public int SaveMineVehicle;
                /**
                 * Double weight, unrelated to the Gross, Tare and Net weights of the enclosing
                 * truck entry.
                 */
                public double Weight;
                /**
                 * Typed Object with unrestricted contents.
                 */
                public Object AddressPosition;
                public Object PlateBackNumber;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getAuditor() {
                    return Auditor;
                }

                public void setAuditor(String Auditor) {
                    this.Auditor = Auditor;
                }

                public String getAuditTime() {
                    return AuditTime;
                }

                public void setAuditTime(String AuditTime) {
                    this.AuditTime = AuditTime;
                }

                public String getAuditTimeStr() {
                    return AuditTimeStr;
                }

                public void setAuditTimeStr(String AuditTimeStr) {
                    this.AuditTimeStr = AuditTimeStr;
                }

                public Object getAuditRemark() {
                    return AuditRemark;
                }

                public void setAuditRemark(Object AuditRemark) {
                    this.AuditRemark = AuditRemark;
                }

                public int getAppStatus() {
                    return AppStatus;
                }

                public void setAppStatus(int AppStatus) {
                    this.AppStatus = AppStatus;
                }

                public String getAppStatusText() {
                    return AppStatusText;
                }

                public void setAppStatusText(String AppStatusText) {
                    this.AppStatusText = AppStatusText;
                }

                public double getWidth() {
                    return Width;
                }

                public void setWidth(double Width) {
                    this.Width = Width;
                }

                public double getLength() {
                    return Length;
                }

                public void setLength(double Length) {
                    this.Length = Length;
                }

                public String getPlateNumber() {
                    return PlateNumber;
                }

                public void setPlateNumber(String PlateNumber) {
                    this.PlateNumber = PlateNumber;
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

                public double getTonnageDWT() {
                    return TonnageDWT;
                }

                public void setTonnageDWT(double TonnageDWT) {
                    this.TonnageDWT = TonnageDWT;
                }

                public String getPlateColor() {
                    return PlateColor;
                }

                public void setPlateColor(String PlateColor) {
                    this.PlateColor = PlateColor;
                }

                public String getPlateColorText() {
                    return PlateColorText;
                }

                public void setPlateColorText(String PlateColorText) {
                    this.PlateColorText = PlateColorText;
                }

                public String getAxesCount() {
                    return AxesCount;
                }

                public void setAxesCount(String AxesCount) {
                    this.AxesCount = AxesCount;
                }

                /**
                 * Returns bStop unchanged; the accessor name capitalises the field's first letter.
                 */
                public int getBStop() {
                    return bStop;
                }

                public void setBStop(int bStop) {
                    this.bStop = bStop;
                }

                public String getBStopText() {
                    return bStopText;
                }

                public void setBStopText(String bStopText) {
                    this.bStopText = bStopText;
                }

                public int getFromPlat() {
                    return FromPlat;
                }

                public void setFromPlat(int FromPlat) {
                    this.FromPlat = FromPlat;
                }

                public boolean isIsHeadstock() {
                    return IsHeadstock;
                }

                public void setIsHeadstock(boolean IsHeadstock) {
                    this.IsHeadstock = IsHeadstock;
                }

                public Object getVIN() {
                    return VIN;
                }

                public void setVIN(Object VIN) {
                    this.VIN = VIN;
                }

                public Object getEngineNumber() {
                    return EngineNumber;
                }

                public void setEngineNumber(Object EngineNumber) {
                    this.EngineNumber = EngineNumber;
                }

                public String getOperatingLicensePicture() {
                    return OperatingLicensePicture;
                }

                public void setOperatingLicensePicture(String OperatingLicensePicture) {
                    this.OperatingLicensePicture = OperatingLicensePicture;
                }

                public Object getVCIExpData() {
                    return VCIExpData;
                }

                public void setVCIExpData(Object VCIExpData) {
                    this.VCIExpData = VCIExpData;
                }

                public Object getCarPicture() {
                    return CarPicture;
                }

                public void setCarPicture(Object CarPicture) {
                    this.CarPicture = CarPicture;
                }

                public Object getVehicleInspectionDate() {
                    return VehicleInspectionDate;
                }

                public void setVehicleInspectionDate(Object VehicleInspectionDate) {
                    this.VehicleInspectionDate = VehicleInspectionDate;
                }

                public String getLicensePlateTypeCode() {
                    return LicensePlateTypeCode;
                }

                public void setLicensePlateTypeCode(String LicensePlateTypeCode) {
                    this.LicensePlateTypeCode = LicensePlateTypeCode;
                }

                public String getLicensePlateTypeCodeText() {
                    return LicensePlateTypeCodeText;
                }

                public void setLicensePlateTypeCodeText(String LicensePlateTypeCodeText) {
                    this.LicensePlateTypeCodeText = LicensePlateTypeCodeText;
                }

                public Object getPurchasedDate() {
                    return PurchasedDate;
                }

                public void setPurchasedDate(Object PurchasedDate) {
                    this.PurchasedDate = PurchasedDate;
                }

                public String getDrivingLicensePicture() {
                    return DrivingLicensePicture;
                }

                public void setDrivingLicensePicture(String DrivingLicensePicture) {
                    this.DrivingLicensePicture = DrivingLicensePicture;
                }

                public Object getRemark() {
                    return Remark;
                }

                public void setRemark(Object Remark) {
                    this.Remark = Remark;
                }

                public Object getDriverId() {
                    return DriverId;
                }

                public void setDriverId(Object DriverId) {
                    this.DriverId = DriverId;
                }

                public Object getDriverName() {
                    return DriverName;
                }

                public void setDriverName(Object DriverName) {
                    this.DriverName = DriverName;
                }

                public Object getDriverTel() {
                    return DriverTel;
                }

                public void setDriverTel(Object DriverTel) {
                    this.DriverTel = DriverTel;
                }

                public String getRoadTransportCertificateNumber() {
                    return RoadTransportCertificateNumber;
                }

                public void setRoadTransportCertificateNumber(String RoadTransportCertificateNumber) {
                    this.RoadTransportCertificateNumber = RoadTransportCertificateNumber;
                }

                public Object getFailReason() {
                    return FailReason;
                }

                public void setFailReason(Object FailReason) {
                    this.FailReason = FailReason;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getTransportStatus() {
                    return TransportStatus;
                }

                public void setTransportStatus(int TransportStatus) {
                    this.TransportStatus = TransportStatus;
                }

                public String getTransportStatus_Str() {
                    return TransportStatus_Str;
                }

                public void setTransportStatus_Str(String TransportStatus_Str) {
                    this.TransportStatus_Str = TransportStatus_Str;
                }

                public Object getTCIExpData() {
                    return TCIExpData;
                }

                public void setTCIExpData(Object TCIExpData) {
                    this.TCIExpData = TCIExpData;
                }

                /**
                 * Returns the raw int, so callers decide for themselves which values count as
                 * enabled.
                 */
                public int getIsEnable() {
                    return IsEnable;
                }

                public void setIsEnable(int IsEnable) {
                    this.IsEnable = IsEnable;
                }

                public int getSaveMineVehicle() {
                    return SaveMineVehicle;
                }

                public void setSaveMineVehicle(int SaveMineVehicle) {
                    this.SaveMineVehicle = SaveMineVehicle;
                }

                public double getWeight() {
                    return Weight;
                }

                public void setWeight(double Weight) {
                    this.Weight = Weight;
                }

                public Object getAddressPosition() {
                    return AddressPosition;
                }

                /**
                 * The parameter is lower-case, so the bare name on the left refers to the field
                 * and this. is not needed. Renaming the parameter to AddressPosition would shadow
                 * the field and turn the line into a self-assignment that leaves the field null.
                 */
                public void setAddressPosition(Object addressPosition) {
                    AddressPosition = addressPosition;
                }

                public Object getPlateBackNumber() {
                    return PlateBackNumber;
                }

                /**
                 * Same pattern as setAddressPosition: the lower-case parameter lets the bare field
                 * name take the assignment.
                 */
                public void setPlateBackNumber(Object plateBackNumber) {
                    PlateBackNumber = plateBackNumber;
                }
            }
        }

        /**
         * Static nested holder built with new CurrentOrderBean.DataBean.DischargeCargoModelBean().
         * Apart from the Weight double, all its values are Strings that stay null until set.
         */
        public static class DischargeCargoModelBean {

            /**
             * ConsignmentId and OrderId are not checked against the enclosing DataBean's values.
             */
            public String ConsignmentId;
            public String OrderId;
            public String AddressId;
            public String AddressName;
            public String MemberId;
            public String MemberTel;
            public String MemberName;
            public String Id;
            public String CreateTime;
            /**
             * Double with default 0.0, separate from every weight in the truck and vehicle
             * holders.
             */
            public double Weight;

            public String getConsignmentId() {
                return ConsignmentId;
            }

            public void setConsignmentId(String ConsignmentId) {
                this.ConsignmentId = ConsignmentId;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getAddressId() {
                return AddressId;
            }

            public void setAddressId(String AddressId) {
                this.AddressId = AddressId;
            }

            public String getAddressName() {
                return AddressName;
            }

            public void setAddressName(String AddressName) {
                this.AddressName = AddressName;
            }

            public String getMemberId() {
                return MemberId;
            }

            public void setMemberId(String MemberId) {
                this.MemberId = MemberId;
            }

            public String getMemberTel() {
                return MemberTel;
            }

            public void setMemberTel(String MemberTel) {
                this.MemberTel = MemberTel;
            }

            public String getMemberName() {
                return MemberName;
            }

            public void setMemberName(String MemberName) {
                this.MemberName = MemberName;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public double getWeight() {
                return Weight;
            }

            /**
             * Stores the value as given; negative numbers are accepted.
             */
            public void setWeight(double Weight) {
                this.Weight = Weight;
            }
        }
    }
}
