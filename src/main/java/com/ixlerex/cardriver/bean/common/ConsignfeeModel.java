/*
 * Holds the financial record of one consignment as a flat set of public fields, with a getter and
 * setter for each field, and does no computation of its own. Amounts and status codes are plain
 * ints, ids and timestamps are plain Strings, and FinancialNotesModel is a nested object
 * reference. Every field is public, so callers can skip the accessors and read or write fields
 * directly; both paths touch the same storage. The two settlement-flag booleans each have two
 * accessor pairs that share one field. No method checks ranges, nulls or consistency between
 * amounts, so the caller is responsible for all of that.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * @Description: ConsignfeeModel 财务模型
 */

public class ConsignfeeModel {
    /**
     * ConsignmentId : 0ceea5ca-c7b3-4606-8c9b-d18cdd2db742
     * Hoistingfee : 0
     * Placingfee : 0
     * Deliverfee : 1000
     * Dischargefee : 2500
     * CarrierAdjustmentfee : 0
     * CarrierSettlementStatus : 0
     * CarrierReceivablefee : 3500
     * CarrierReceivablefeeIncrease : 0
     * CarrierReceivablefeeReduce : 0
     * CarrierRealPaymen : 0
     * CarrierDamagefee : 0
     * CarrierRemark :
     * AgentTicketRequestStatus : 0
     * AgentReceivablefee : 0
     * AgentReceivablefeeIncrease : 0
     * AgentReceivablefeeReduce : 0
     * AgentRealPaymen : 0
     * AgentDamagefee : 0
     * AgentRemark :
     * ShipperSettlementStatus : 0
     * ShipperReceivablefee : 0
     * ShipperReceivablefeeIncrease : 0
     * ShipperReceivablefeeReduce : 0
     * ShipperRealPaymen : 0
     * ShipperDamagefee : 0
     * ShipperRemark :
     * Isverification : false
     * IsCarrierStatement : false
     * IsShipperStatement : false
     * Operator : 最少配置
     * OperatorId : 80d82775-8095-43d4-9a48-b473006f8f15
     * CreateTime : 2017-03-14T14:22:05.7230000+08:00
     * ShipperRefuseRemark : null
     * CarrierRefuseRemark : null
     * ShipperCreatreTicketState : 0
     * CarrierCreatreTicketState : 0
     * FinancialNotesModel : null
     * CarrierStatementId : d6612a07ba4b4882bf6cb47298601c6c
     * ShipperStatementId : b67724b813ed4b0d83107109bffcf1d3
     * DriverSettlementStatus : 0
     * DriverPayStatus : 0
     */
    public int DriverSettlementStatus;      // "司机结算状态,//未结算 0,待结算 1,已结算 2,驳回 3"
    /**
     * Like every int status in this class, this starts at 0 on a new instance and is never
     * range-checked, so a setter will store any int, including codes outside those the field
     * comment lists.
     */
    public int DriverPayStatus;             // "司机支付状态,//未支付 0,支付中 1,已支付 2"
    /**
     * Field names keep the exact capitalised spelling of the keys in the sample listing above, and
     * anything that maps data onto this class by field name depends on that match. Renaming a
     * field, or changing a spelling such as RealPaymen or Creatre, would stop it matching.
     */
    public String ConsignmentId;
    /**
     * Amounts are ints with no unit conversion or overflow guard: a value above 2147483647 cannot
     * be held, and sums that callers compute from these fields can wrap around.
     */
    public int Hoistingfee;                 // "吊装费
    public int Placingfee;                  // "摆盘费
    public int Deliverfee;                  // "运费
    public int Dischargefee;                // "卸货费
    public int CarrierAdjustmentfee;        // "车主调费金额
    public int CarrierSettlementStatus;     // "车主结算状态,未结算 0,待结算 1,已结算 2,驳回 3"
    /**
     * Nothing here derives this from the other fees. In the sample listing it reads 3500 where
     * Deliverfee is 1000 and Dischargefee is 2500, which equals their sum, but a caller that
     * changes one fee must update this value itself or the record will no longer agree with
     * itself.
     */
    public int CarrierReceivablefee;        // "车主应收
    public int CarrierReceivablefeeIncrease;//"   车主应收加
    public int CarrierReceivablefeeReduce;  // "车主应收减
    public int CarrierRealPaymen;           // "车主实收
    public int CarrierDamagefee;            // "车损费
    /**
     * Remark Strings start as null rather than empty, while the sample listing shows them empty,
     * so readers should handle both cases.
     */
    public String CarrierRemark;            // "车主自定义财务备注"
    public int AgentTicketRequestStatus;    // "代办开票状态,//无 0,开票中 1,已开票 2"
    public int AgentReceivablefee;          // "代办应收
    public int AgentReceivablefeeIncrease;  // "代办应收加
    public int AgentReceivablefeeReduce;    // "代办应收减
    public int AgentRealPaymen;             // "代办实收
    public int AgentDamagefee;              // "代办车损费
    public String AgentRemark;              // "代办自定义财务备注"
    public int ShipperSettlementStatus;     // "货主结算状态,未结算 0,待结算 1,已结算 2,驳回 3"
    public int ShipperReceivablefee;        // "货主应收
    public int ShipperReceivablefeeIncrease;// "货主应收加
    public int ShipperReceivablefeeReduce;  // "货主应收减
    public int ShipperRealPaymen;           // "货主实收
    public int ShipperDamagefee;            // "货主车损费
    public String ShipperRemark;            // "货主自定义财务备注"
    /**
     * Booleans start false on a new instance.
     */
    public boolean Isverification;          // "是否销账,true 是车主已回款"
    public boolean IsCarrierStatement;      // "是否车主已结算,true 是"
    public boolean IsShipperStatement;      // "是否货主已结算,true 是"
    public String Operator;                 // "操作路径 如:货主已结算"
    public String OperatorId;               // "操作用户Id"
    /**
     * Kept as the raw text received; nothing in this class parses, formats or validates it, so any
     * date arithmetic must parse it first.
     */
    public String CreateTime;               // "创建时间"
    public String CarrierRefuseRemark;
    public int ShipperCreatreTicketState;   // "货主开票状态,//无 0,开票中 1,已开票 2"
    public int CarrierCreatreTicketState;   // "车主开票状态,//无 0,开票中 1,已开票 2"
    /**
     * The field and its type share one name. In a type position the name means the class, and as
     * an expression it means the field, which is why the getter's return type and returned value
     * read the same. It starts null, so callers must check it before reading through it.
     */
    public FinancialNotesModel FinancialNotesModel;
    public String CarrierStatementId;       // "车主结算Id"
    public String ShipperStatementId;       // "货主结算Id"

    public int getDriverSettlementStatus() {
        return DriverSettlementStatus;
    }

    /**
     * Unlike most setters here, the parameter is in lower camel case, so the bare field name on
     * the left is not shadowed and needs no this prefix.
     */
    public void setDriverSettlementStatus(int driverSettlementStatus) {
        DriverSettlementStatus = driverSettlementStatus;
    }

    public int getDriverPayStatus() {
        return DriverPayStatus;
    }

    public void setDriverPayStatus(int driverPayStatus) {
        DriverPayStatus = driverPayStatus;
    }

    public String getConsignmentId() {
        return ConsignmentId;
    }

    /**
     * The parameter has exactly the field's name and shadows it, so the this prefix is what makes
     * the assignment reach the field. Without it, the parameter would be assigned to itself and
     * the field would stay unchanged. The same holds for every setter below whose parameter
     * repeats its field's name.
     */
    public void setConsignmentId(String ConsignmentId) {
        this.ConsignmentId = ConsignmentId;
    }

    public int getHoistingfee() {
        return Hoistingfee;
    }

    public void setHoistingfee(int Hoistingfee) {
        this.Hoistingfee = Hoistingfee;
    }

    public int getPlacingfee() {
        return Placingfee;
    }

    public void setPlacingfee(int Placingfee) {
        this.Placingfee = Placingfee;
    }

    public int getDeliverfee() {
        return Deliverfee;
    }

    public void setDeliverfee(int Deliverfee) {
        this.Deliverfee = Deliverfee;
    }

    public int getDischargefee() {
        return Dischargefee;
    }

    public void setDischargefee(int Dischargefee) {
        this.Dischargefee = Dischargefee;
    }

    public int getCarrierAdjustmentfee() {
        return CarrierAdjustmentfee;
    }

    public void setCarrierAdjustmentfee(int CarrierAdjustmentfee) {
        this.CarrierAdjustmentfee = CarrierAdjustmentfee;
    }

    public int getCarrierSettlementStatus() {
        return CarrierSettlementStatus;
    }

    public void setCarrierSettlementStatus(int CarrierSettlementStatus) {
        this.CarrierSettlementStatus = CarrierSettlementStatus;
    }

    public int getCarrierReceivablefee() {
        return CarrierReceivablefee;
    }

    public void setCarrierReceivablefee(int CarrierReceivablefee) {
        this.CarrierReceivablefee = CarrierReceivablefee;
    }

    public int getCarrierReceivablefeeIncrease() {
        return CarrierReceivablefeeIncrease;
    }

    public void setCarrierReceivablefeeIncrease(int CarrierReceivablefeeIncrease) {
        this.CarrierReceivablefeeIncrease = CarrierReceivablefeeIncrease;
    }

    public int getCarrierReceivablefeeReduce() {
        return CarrierReceivablefeeReduce;
    }

    public void setCarrierReceivablefeeReduce(int CarrierReceivablefeeReduce) {
        this.CarrierReceivablefeeReduce = CarrierReceivablefeeReduce;
    }

    public int getCarrierRealPaymen() {
        return CarrierRealPaymen;
    }

    public void setCarrierRealPaymen(int CarrierRealPaymen) {
        this.CarrierRealPaymen = CarrierRealPaymen;
    }

    public int getCarrierDamagefee() {
        return CarrierDamagefee;
    }

    public void setCarrierDamagefee(int CarrierDamagefee) {
        this.CarrierDamagefee = CarrierDamagefee;
    }

    public String getCarrierRemark() {
        return CarrierRemark;
    }

    public void setCarrierRemark(String CarrierRemark) {
        this.CarrierRemark = CarrierRemark;
    }

    public int getAgentTicketRequestStatus() {
        return AgentTicketRequestStatus;
    }

    public void setAgentTicketRequestStatus(int AgentTicketRequestStatus) {
        this.AgentTicketRequestStatus = AgentTicketRequestStatus;
    }

    public int getAgentReceivablefee() {
        return AgentReceivablefee;
    }

    public void setAgentReceivablefee(int AgentReceivablefee) {
        this.AgentReceivablefee = AgentReceivablefee;
    }

    public int getAgentReceivablefeeIncrease() {
        return AgentReceivablefeeIncrease;
    }

    public void setAgentReceivablefeeIncrease(int AgentReceivablefeeIncrease) {
        this.AgentReceivablefeeIncrease = AgentReceivablefeeIncrease;
    }

    public int getAgentReceivablefeeReduce() {
        return AgentReceivablefeeReduce;
    }

    public void setAgentReceivablefeeReduce(int AgentReceivablefeeReduce) {
        this.AgentReceivablefeeReduce = AgentReceivablefeeReduce;
    }

    public int getAgentRealPaymen() {
        return AgentRealPaymen;
    }

    public void setAgentRealPaymen(int AgentRealPaymen) {
        this.AgentRealPaymen = AgentRealPaymen;
    }

    public int getAgentDamagefee() {
        return AgentDamagefee;
    }

    public void setAgentDamagefee(int AgentDamagefee) {
        this.AgentDamagefee = AgentDamagefee;
    }

    public String getAgentRemark() {
        return AgentRemark;
    }

    public void setAgentRemark(String AgentRemark) {
        this.AgentRemark = AgentRemark;
    }

    public int getShipperSettlementStatus() {
        return ShipperSettlementStatus;
    }

    public void setShipperSettlementStatus(int ShipperSettlementStatus) {
        this.ShipperSettlementStatus = ShipperSettlementStatus;
    }

    public int getShipperReceivablefee() {
        return ShipperReceivablefee;
    }

    public void setShipperReceivablefee(int ShipperReceivablefee) {
        this.ShipperReceivablefee = ShipperReceivablefee;
    }

    public int getShipperReceivablefeeIncrease() {
        return ShipperReceivablefeeIncrease;
    }

    public void setShipperReceivablefeeIncrease(int ShipperReceivablefeeIncrease) {
        this.ShipperReceivablefeeIncrease = ShipperReceivablefeeIncrease;
    }

    public int getShipperReceivablefeeReduce() {
        return ShipperReceivablefeeReduce;
    }

    public void setShipperReceivablefeeReduce(int ShipperReceivablefeeReduce) {
        this.ShipperReceivablefeeReduce = ShipperReceivablefeeReduce;
    }

    public int getShipperRealPaymen() {
        return ShipperRealPaymen;
    }

    public void setShipperRealPaymen(int ShipperRealPaymen) {
        this.ShipperRealPaymen = ShipperRealPaymen;
    }

    public int getShipperDamagefee() {
        return ShipperDamagefee;
    }

    public void setShipperDamagefee(int ShipperDamagefee) {
        this.ShipperDamagefee = ShipperDamagefee;
    }

    public String getShipperRemark() {
        return ShipperRemark;
    }

    public void setShipperRemark(String ShipperRemark) {
        this.ShipperRemark = ShipperRemark;
    }

    public boolean isIsverification() {
        return Isverification;
    }

    public void setIsverification(boolean Isverification) {
        this.Isverification = Isverification;
    }

    /**
     * This pair and the isCarrierStatement/setCarrierStatement pair further down both read and
     * write IsCarrierStatement, so a value set through either is seen by both getters. A
     * bean-style reader would list them as two properties backed by one field.
     */
    public boolean isIsCarrierStatement() {
        return IsCarrierStatement;
    }

    public void setIsCarrierStatement(boolean IsCarrierStatement) {
        this.IsCarrierStatement = IsCarrierStatement;
    }

    /**
     * Shares IsShipperStatement with the isShipperStatement/setShipperStatement pair below, in the
     * same way as the carrier flag.
     */
    public boolean isIsShipperStatement() {
        return IsShipperStatement;
    }

    public void setIsShipperStatement(boolean IsShipperStatement) {
        this.IsShipperStatement = IsShipperStatement;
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getShipperCreatreTicketState() {
        return ShipperCreatreTicketState;
    }

    public void setShipperCreatreTicketState(int ShipperCreatreTicketState) {
        this.ShipperCreatreTicketState = ShipperCreatreTicketState;
    }

    public int getCarrierCreatreTicketState() {
        return CarrierCreatreTicketState;
    }

    public void setCarrierCreatreTicketState(int CarrierCreatreTicketState) {
        this.CarrierCreatreTicketState = CarrierCreatreTicketState;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect this record.
     */
    public FinancialNotesModel getFinancialNotesModel() {
        return FinancialNotesModel;
    }

    public void setFinancialNotesModel(FinancialNotesModel FinancialNotesModel) {
        this.FinancialNotesModel = FinancialNotesModel;
    }

    public String getCarrierStatementId() {
        return CarrierStatementId;
    }

    public void setCarrierStatementId(String CarrierStatementId) {
        this.CarrierStatementId = CarrierStatementId;
    }

    public String getShipperStatementId() {
        return ShipperStatementId;
    }

    public void setShipperStatementId(String ShipperStatementId) {
        this.ShipperStatementId = ShipperStatementId;
    }

    public String getCarrierRefuseRemark() {
        return CarrierRefuseRemark;
    }

    public void setCarrierRefuseRemark(String CarrierRefuseRemark) {
        this.CarrierRefuseRemark = CarrierRefuseRemark;
    }

    /**
     * A second getter for the same flag as isIsCarrierStatement; the two always agree because
     * there is only one field.
     */
    public boolean isCarrierStatement() {
        return IsCarrierStatement;
    }

    /**
     * The parameter name differs from the field, so no this prefix is needed; this writes the same
     * field as setIsCarrierStatement.
     */
    public void setCarrierStatement(boolean CarrierStatement) {
        IsCarrierStatement = CarrierStatement;
    }

    /**
     * A second getter for the same flag as isIsShipperStatement, backed by the one field.
     */
    public boolean isShipperStatement() {
        return IsShipperStatement;
    }

    /**
     * Writes the same field as setIsShipperStatement.
     */
    public void setShipperStatement(boolean ShipperStatement) {
        IsShipperStatement = ShipperStatement;
    }
}
