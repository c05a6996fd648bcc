/*
 * Holds one payment-detail result as plain mutable state: an outer object with a numeric code, a
 * message and a success flag, plus one nested DataBean. That DataBean carries money amounts,
 * status codes, identifiers and remarks for the agent, carrier, shipper and driver. Every field is
 * public, and every accessor only reads or assigns its field, so direct field access and the
 * getters and setters are interchangeable. Neither path checks, converts or copies anything, and
 * no call order is required. An object built with no setter calls holds 0, 0.0, false or null in
 * each field.
 */
package com.ixlerex.cardriver.bean;

/**
 * No equals or hashCode is declared, so equals falls back to identity: two instances holding the
 * same field values still compare as unequal.
 */
public class OrderPayDetail {

    /**
     * Code and Success are stored independently, and nothing here derives one from the other. A
     * caller checking only one can see Success false with Code 0, which is also exactly the state
     * of a freshly created object.
     */
    public int Code;
    /**
     * Data stays null until assigned, so a caller must null-check it before reading any nested
     * amount. getData returns the very DataBean instance that was stored, not a copy, so edits
     * through it change this object.
     */
    public DataBean Data;
    /**
     * Message is null on a fresh object and is returned exactly as stored, with no trimming or
     * default text supplied.
     */
    public String Message;
    public boolean Success;

    /**
     * The outer accessors touch the public fields directly, so a value written as Code = 5 is
     * returned by getCode as 5, and a value set with setCode is visible in the field.
     */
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

    /**
     * This is a static nested class, so a DataBean can be created alone with new
     * OrderPayDetail.DataBean() and attached later through setData. It keeps no link back to an
     * outer OrderPayDetail.
     */
    public static class DataBean {

        /**
         * The money amounts in this block are double values, and no field here is computed from
         * the others. Any total a caller builds is binary floating point, so adding 0.1 and 0.2
         * yields 0.30000000000000004 unless the caller rounds.
         */
        public double AgentDamagefee;
        public double AgentRealPaymen;
        public double AgentReceivablefee;
        public double AgentReceivablefeeIncrease;
        public double AgentReceivablefeeReduce;
        public String AgentRemark;
        /**
         * Status and state fields are plain int values with no range check, so any int is
         * accepted, negatives included. Each reads 0 on a fresh object, which means 0 cannot be
         * told apart from never set.
         */
        public int AgentTicketRequestStatus;
        /**
         * Only the carrier block has an adjustment amount; agent and shipper have no matching
         * field. Code that treats the three parties alike has nothing to read here for agent or
         * shipper.
         */
        public double CarrierAdjustmentfee;
        public int CarrierCreatreTicketState;
        public double CarrierDamagefee;
        public double CarrierRealPaymen;
        public double CarrierReceivablefee;
        public double CarrierReceivablefeeIncrease;
        public double CarrierReceivablefeeReduce;
        public String CarrierRefuseRemark;
        public String CarrierRemark;
        public int CarrierSettlementStatus;
        /**
         * CarrierStatementId and ShipperStatementId are kept apart from the IsCarrierStatement and
         * IsShipperStatement flags. Nothing here keeps a flag true only when its id is set, so the
         * two can disagree.
         */
        public String CarrierStatementId;
        /**
         * Identifiers and CreateTime are kept as String, with no parsing or format check. A caller
         * needing a date must parse CreateTime itself and handle a null or malformed value.
         */
        public String ConsignmentId;
        public String CreateTime;
        public double Deliverfee;
        public double Dischargefee;
        /**
         * The driver has only these two status codes here and no amount fields, unlike agent,
         * carrier and shipper.
         */
        public int DriverPayStatus;
        public int DriverSettlementStatus;
        /**
         * FinancialNotesModel is typed Object, so any value can be stored in it. A reader must
         * check the runtime type before casting; the getter returns whatever reference was set, or
         * null.
         */
        public Object FinancialNotesModel;
        public double Hoistingfee;
        /**
         * The three boolean flags default to false, so an object that never had them set reads as
         * false rather than unknown.
         */
        public boolean IsCarrierStatement;
        public boolean IsShipperStatement;
        public boolean Isverification;
        public String Operator;
        public String OperatorId;
        public double Placingfee;
        /**
         * ServierChargeRate is a String, unlike the double amounts around it, and turning it into
         * a number is left to the caller. That caller must handle null or non-numeric text, for
         * example by catching the NumberFormatException that Double.parseDouble throws.
         */
        public String ServierChargeRate;
        public int ShipperCreatreTicketState;
        public double ShipperDamagefee;
        public double ShipperRealPaymen;
        public double ShipperReceivablefee;
        public double ShipperReceivablefeeIncrease;
        public double ShipperReceivablefeeReduce;
        public String ShipperRemark;
        public int ShipperSettlementStatus;
        public String ShipperStatementId;

        /**
         * Each getter in this class returns its field as is, and each setter overwrites it without
         * validation. A negative amount such as -5.0 is therefore stored and later returned
         * unchanged.
         */
        public double getAgentDamagefee() {
            return AgentDamagefee;
        }

        public void setAgentDamagefee(double AgentDamagefee) {
            this.AgentDamagefee = AgentDamagefee;
        }

        public double getAgentRealPaymen() {
            return AgentRealPaymen;
        }

        public void setAgentRealPaymen(double AgentRealPaymen) {
            this.AgentRealPaymen = AgentRealPaymen;
        }

        public double getAgentReceivablefee() {
            return AgentReceivablefee;
        }

        public void setAgentReceivablefee(double AgentReceivablefee) {
            this.AgentReceivablefee = AgentReceivablefee;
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

        public String getAgentRemark() {
            return AgentRemark;
        }

        public void setAgentRemark(String AgentRemark) {
            this.AgentRemark = AgentRemark;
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

        public int getCarrierCreatreTicketState() {
            return CarrierCreatreTicketState;
        }

        public void setCarrierCreatreTicketState(int CarrierCreatreTicketState) {
            this.CarrierCreatreTicketState = CarrierCreatreTicketState;
        }

        public double getCarrierDamagefee() {
            return CarrierDamagefee;
        }

        public void setCarrierDamagefee(double CarrierDamagefee) {
            this.CarrierDamagefee = CarrierDamagefee;
        }

        public double getCarrierRealPaymen() {
            return CarrierRealPaymen;
        }

        public void setCarrierRealPaymen(double CarrierRealPaymen) {
            this.CarrierRealPaymen = CarrierRealPaymen;
        }

        public double getCarrierReceivablefee() {
            return CarrierReceivablefee;
        }

        public void setCarrierReceivablefee(double CarrierReceivablefee) {
            this.CarrierReceivablefee = CarrierReceivablefee;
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

        public String getCarrierRefuseRemark() {
            return CarrierRefuseRemark;
        }

        public void setCarrierRefuseRemark(String CarrierRefuseRemark) {
            this.CarrierRefuseRemark = CarrierRefuseRemark;
        }

        public String getCarrierRemark() {
            return CarrierRemark;
        }

        public void setCarrierRemark(String CarrierRemark) {
            this.CarrierRemark = CarrierRemark;
        }

        public int getCarrierSettlementStatus() {
            return CarrierSettlementStatus;
        }

        public void setCarrierSettlementStatus(int CarrierSettlementStatus) {
            this.CarrierSettlementStatus = CarrierSettlementStatus;
        }

        public String getCarrierStatementId() {
            return CarrierStatementId;
        }

        public void setCarrierStatementId(String CarrierStatementId) {
            this.CarrierStatementId = CarrierStatementId;
        }

        public String getConsignmentId() {
            return ConsignmentId;
        }

        public void setConsignmentId(String ConsignmentId) {
            this.ConsignmentId = ConsignmentId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getDeliverfee() {
            return Deliverfee;
        }

        public void setDeliverfee(double Deliverfee) {
            this.Deliverfee = Deliverfee;
        }

        public double getDischargefee() {
            return Dischargefee;
        }

        public void setDischargefee(double Dischargefee) {
            this.Dischargefee = Dischargefee;
        }

        public int getDriverPayStatus() {
            return DriverPayStatus;
        }

        public void setDriverPayStatus(int DriverPayStatus) {
            this.DriverPayStatus = DriverPayStatus;
        }

        public int getDriverSettlementStatus() {
            return DriverSettlementStatus;
        }

        public void setDriverSettlementStatus(int DriverSettlementStatus) {
            this.DriverSettlementStatus = DriverSettlementStatus;
        }

        public Object getFinancialNotesModel() {
            return FinancialNotesModel;
        }

        public void setFinancialNotesModel(Object FinancialNotesModel) {
            this.FinancialNotesModel = FinancialNotesModel;
        }

        public double getHoistingfee() {
            return Hoistingfee;
        }

        public void setHoistingfee(double Hoistingfee) {
            this.Hoistingfee = Hoistingfee;
        }

        /**
         * Each boolean getter is formed from is plus the full field name, so the getter for
         * IsCarrierStatement is isIsCarrierStatement, and callers must use that exact name.
         */
        public boolean isIsCarrierStatement() {
            return IsCarrierStatement;
        }

        public void setIsCarrierStatement(boolean IsCarrierStatement) {
            this.IsCarrierStatement = IsCarrierStatement;
        }

        public boolean isIsShipperStatement() {
            return IsShipperStatement;
        }

        public void setIsShipperStatement(boolean IsShipperStatement) {
            this.IsShipperStatement = IsShipperStatement;
        }

        public boolean isIsverification() {
            return Isverification;
        }

        public void setIsverification(boolean Isverification) {
            this.Isverification = Isverification;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getOperatorId() {
            return OperatorId;
        }

        public void setOperatorId(String OperatorId) {
            this.OperatorId = OperatorId;
        }

        public double getPlacingfee() {
            return Placingfee;
        }

        public void setPlacingfee(double Placingfee) {
            this.Placingfee = Placingfee;
        }

        public String getServierChargeRate() {
            return ServierChargeRate;
        }

        public void setServierChargeRate(String ServierChargeRate) {
            this.ServierChargeRate = ServierChargeRate;
        }

        public int getShipperCreatreTicketState() {
            return ShipperCreatreTicketState;
        }

        public void setShipperCreatreTicketState(int ShipperCreatreTicketState) {
            this.ShipperCreatreTicketState = ShipperCreatreTicketState;
        }

        public double getShipperDamagefee() {
            return ShipperDamagefee;
        }

        public void setShipperDamagefee(double ShipperDamagefee) {
            this.ShipperDamagefee = ShipperDamagefee;
        }

        public double getShipperRealPaymen() {
            return ShipperRealPaymen;
        }

        public void setShipperRealPaymen(double ShipperRealPaymen) {
            this.ShipperRealPaymen = ShipperRealPaymen;
        }

        public double getShipperReceivablefee() {
            return ShipperReceivablefee;
        }

        public void setShipperReceivablefee(double ShipperReceivablefee) {
            this.ShipperReceivablefee = ShipperReceivablefee;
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

        public String getShipperRemark() {
            return ShipperRemark;
        }

        public void setShipperRemark(String ShipperRemark) {
            this.ShipperRemark = ShipperRemark;
        }

        public int getShipperSettlementStatus() {
            return ShipperSettlementStatus;
        }

        public void setShipperSettlementStatus(int ShipperSettlementStatus) {
            this.ShipperSettlementStatus = ShipperSettlementStatus;
        }

        public String getShipperStatementId() {
            return ShipperStatementId;
        }

        public void setShipperStatementId(String ShipperStatementId) {
            this.ShipperStatementId = ShipperStatementId;
        }
    }
}
