/*
 * Holds one statement's amounts, status codes, parties, time strings, review data and fee list in
 * public fields, each read and written by a getter and setter over the same field. Amounts and
 * status codes are ints, times and ids are strings, and two flags are booleans. Each flag has two
 * accessor pairs over one field, so it appears under two property names. No method computes,
 * validates or relates any values: paired amounts such as AgentAlreadyPayMoney and
 * AgentNonPayMoney are stored independently.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

public class StatementCommonModel
{

        /**
         * Agent amounts are whole ints with the range of int and no fractional part; they default
         * to 0, so an unset amount reads as zero. Nothing here checks that already and non amounts
         * add up to any total.
         */
        public int AgentAlreadyPayMoney;
        public int AgentAlreadySettleMoney;
        public int AgentNonPayMoney;
        public int AgentNonSettleMoney;
        public int AgentPay;
        /**
         * AgentPayStatus and AgentSettlementStatus are int codes with no constants or checks in
         * this class, so any int is accepted, and 0 is both the default and a possible code.
         */
        public int AgentPayStatus;
        public int AgentRealPaymen;
        public int AgentReceivablefee;
        public int AgentSettlementStatus;
        /**
         * Carrier ticket amounts follow the same int rules as the agent amounts: the already and
         * non amounts are separate fields with no relation kept by code.
         */
        public int CarrierAlreadyOpenTickeMoney;
        public String CarrierCompanyName;
        public int CarrierNonOpenTickeMoney;
        public String CarrierOrganizationCode;
        /**
         * The fee list starts null, not empty, so code iterating it must handle null when the
         * setter was never called.
         */
        public List<ConsignfeeModel> ConsignfeeModelList;
        /**
         * Each time appears twice, as a raw string and an _str string; the class never fills one
         * from the other, so they can disagree if only one is set.
         */
        public String CreateTime;
        public String CreateTime_str;
        public String EndTime;
        public String EndTime_str;
        public String Id;
        /**
         * Both booleans default to false, so a missing value reads the same as an explicit false.
         */
        public boolean IsAgentTicketRequest;
        public boolean IsReview;
        /**
         * OpenTicketType, SettlementStatus, StatementType and TicketState are unchecked int codes,
         * and this class defines none of their values.
         */
        public int OpenTicketType;
        public String ReceiverOrganizationName;
        public String ReviewTime;
        public String ReviewTime_str;
        /**
         * The reviewer id, reviewer name and ReviewTime fields are independent of IsReview:
         * setting the flag fills none of them, so the caller must set them together.
         */
        public String ReviewUserId;
        public String ReviewUserName;
        public int SettlementStatus;
        /**
         * Shipper amounts follow the same rules as the agent and carrier amounts: they are whole
         * ints defaulting to 0 and set independently, with no computed relation between real
         * payment and receivable fee.
         */
        public int ShipperAlreadyOpenTickeMoney;
        public String ShipperCompanyName;
        public int ShipperNonOpenTickeMoney;
        public String ShipperOrganizationCode;
        public int ShipperRealPaymen;
        public int ShipperReceivablefee;
        public String StartTime;
        public String StartTime_str;
        public String StatementNumber;
        public int StatementType;
        public String StatementUserId;
        public String StatementUserName;
        public int TicketState;

    public int getAgentAlreadyPayMoney() {
        return AgentAlreadyPayMoney;
    }

    public void setAgentAlreadyPayMoney(int agentAlreadyPayMoney) {
        AgentAlreadyPayMoney = agentAlreadyPayMoney;
    }

    public int getAgentAlreadySettleMoney() {
        return AgentAlreadySettleMoney;
    }

    public void setAgentAlreadySettleMoney(int agentAlreadySettleMoney) {
        AgentAlreadySettleMoney = agentAlreadySettleMoney;
    }

    public int getAgentNonPayMoney() {
        return AgentNonPayMoney;
    }

    public void setAgentNonPayMoney(int agentNonPayMoney) {
        AgentNonPayMoney = agentNonPayMoney;
    }

    public int getAgentNonSettleMoney() {
        return AgentNonSettleMoney;
    }

    public void setAgentNonSettleMoney(int agentNonSettleMoney) {
        AgentNonSettleMoney = agentNonSettleMoney;
    }

    public int getAgentPay() {
        return AgentPay;
    }

    public void setAgentPay(int agentPay) {
        AgentPay = agentPay;
    }

    public int getAgentPayStatus() {
        return AgentPayStatus;
    }

    public void setAgentPayStatus(int agentPayStatus) {
        AgentPayStatus = agentPayStatus;
    }

    public int getAgentRealPaymen() {
        return AgentRealPaymen;
    }

    public void setAgentRealPaymen(int agentRealPaymen) {
        AgentRealPaymen = agentRealPaymen;
    }

    public int getAgentReceivablefee() {
        return AgentReceivablefee;
    }

    public void setAgentReceivablefee(int agentReceivablefee) {
        AgentReceivablefee = agentReceivablefee;
    }

    public int getAgentSettlementStatus() {
        return AgentSettlementStatus;
    }

    public void setAgentSettlementStatus(int agentSettlementStatus) {
        AgentSettlementStatus = agentSettlementStatus;
    }

    public int getCarrierAlreadyOpenTickeMoney() {
        return CarrierAlreadyOpenTickeMoney;
    }

    public void setCarrierAlreadyOpenTickeMoney(int carrierAlreadyOpenTickeMoney) {
        CarrierAlreadyOpenTickeMoney = carrierAlreadyOpenTickeMoney;
    }

    public String getCarrierCompanyName() {
        return CarrierCompanyName;
    }

    public void setCarrierCompanyName(String carrierCompanyName) {
        CarrierCompanyName = carrierCompanyName;
    }

    public int getCarrierNonOpenTickeMoney() {
        return CarrierNonOpenTickeMoney;
    }

    public void setCarrierNonOpenTickeMoney(int carrierNonOpenTickeMoney) {
        CarrierNonOpenTickeMoney = carrierNonOpenTickeMoney;
    }

    public String getCarrierOrganizationCode() {
        return CarrierOrganizationCode;
    }

    public void setCarrierOrganizationCode(String carrierOrganizationCode) {
        CarrierOrganizationCode = carrierOrganizationCode;
    }

    /**
     * Returns the same list reference the setter stored, so a caller that modifies it changes this
     * object's contents.
     */
    public List<ConsignfeeModel> getConsignfeeModelList() {
        return ConsignfeeModelList;
    }

    /**
     * Stores the given list reference as is, null included, so later changes the caller makes to
     * that list show through the getter.
     */
    public void setConsignfeeModelList(List<ConsignfeeModel> consignfeeModelList) {
        ConsignfeeModelList = consignfeeModelList;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getEndTime_str() {
        return EndTime_str;
    }

    public void setEndTime_str(String endTime_str) {
        EndTime_str = endTime_str;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Under JavaBeans naming this pair exposes a property named isAgentTicketRequest. The
     * isAgentTicketRequest/setAgentTicketRequest pair further down exposes agentTicketRequest over
     * the same field, so a write through either pair is read by both.
     */
    public boolean isIsAgentTicketRequest() {
        return IsAgentTicketRequest;
    }

    public void setIsAgentTicketRequest(boolean isAgentTicketRequest) {
        IsAgentTicketRequest = isAgentTicketRequest;
    }

    /**
     * As with the ticket-request flag, this pair and isReview/setReview share the one IsReview
     * field.
     */
    public boolean isIsReview() {
        return IsReview;
    }

    public void setIsReview(boolean isReview) {
        IsReview = isReview;
    }

    public int getOpenTicketType() {
        return OpenTicketType;
    }

    public void setOpenTicketType(int openTicketType) {
        OpenTicketType = openTicketType;
    }

    public String getReceiverOrganizationName() {
        return ReceiverOrganizationName;
    }

    public void setReceiverOrganizationName(String receiverOrganizationName) {
        ReceiverOrganizationName = receiverOrganizationName;
    }

    public String getReviewTime() {
        return ReviewTime;
    }

    public void setReviewTime(String reviewTime) {
        ReviewTime = reviewTime;
    }

    public String getReviewTime_str() {
        return ReviewTime_str;
    }

    public void setReviewTime_str(String reviewTime_str) {
        ReviewTime_str = reviewTime_str;
    }

    public String getReviewUserId() {
        return ReviewUserId;
    }

    public void setReviewUserId(String reviewUserId) {
        ReviewUserId = reviewUserId;
    }

    public String getReviewUserName() {
        return ReviewUserName;
    }

    public void setReviewUserName(String reviewUserName) {
        ReviewUserName = reviewUserName;
    }

    public int getSettlementStatus() {
        return SettlementStatus;
    }

    public void setSettlementStatus(int settlementStatus) {
        SettlementStatus = settlementStatus;
    }

    public int getShipperAlreadyOpenTickeMoney() {
        return ShipperAlreadyOpenTickeMoney;
    }

    public void setShipperAlreadyOpenTickeMoney(int shipperAlreadyOpenTickeMoney) {
        ShipperAlreadyOpenTickeMoney = shipperAlreadyOpenTickeMoney;
    }

    public String getShipperCompanyName() {
        return ShipperCompanyName;
    }

    public void setShipperCompanyName(String shipperCompanyName) {
        ShipperCompanyName = shipperCompanyName;
    }

    public int getShipperNonOpenTickeMoney() {
        return ShipperNonOpenTickeMoney;
    }

    public void setShipperNonOpenTickeMoney(int shipperNonOpenTickeMoney) {
        ShipperNonOpenTickeMoney = shipperNonOpenTickeMoney;
    }

    public String getShipperOrganizationCode() {
        return ShipperOrganizationCode;
    }

    public void setShipperOrganizationCode(String shipperOrganizationCode) {
        ShipperOrganizationCode = shipperOrganizationCode;
    }

    public int getShipperRealPaymen() {
        return ShipperRealPaymen;
    }

    public void setShipperRealPaymen(int shipperRealPaymen) {
        ShipperRealPaymen = shipperRealPaymen;
    }

    public int getShipperReceivablefee() {
        return ShipperReceivablefee;
    }

    public void setShipperReceivablefee(int shipperReceivablefee) {
        ShipperReceivablefee = shipperReceivablefee;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getStartTime_str() {
        return StartTime_str;
    }

    public void setStartTime_str(String startTime_str) {
        StartTime_str = startTime_str;
    }

    public String getStatementNumber() {
        return StatementNumber;
    }

    public void setStatementNumber(String statementNumber) {
        StatementNumber = statementNumber;
    }

    public int getStatementType() {
        return StatementType;
    }

    public void setStatementType(int statementType) {
        StatementType = statementType;
    }

    public String getStatementUserId() {
        return StatementUserId;
    }

    public void setStatementUserId(String statementUserId) {
        StatementUserId = statementUserId;
    }

    public String getStatementUserName() {
        return StatementUserName;
    }

    public void setStatementUserName(String statementUserName) {
        StatementUserName = statementUserName;
    }

    public int getTicketState() {
        return TicketState;
    }

    public void setTicketState(int ticketState) {
        TicketState = ticketState;
    }

    /**
     * Second accessor pair for IsAgentTicketRequest; it reads and writes the same field as
     * isIsAgentTicketRequest and setIsAgentTicketRequest, so the two pairs never hold different
     * values.
     */
    public boolean isAgentTicketRequest() {
        return IsAgentTicketRequest;
    }

    public void setAgentTicketRequest(boolean agentTicketRequest) {
        IsAgentTicketRequest = agentTicketRequest;
    }

    /**
     * Second pair for IsReview, sharing the field with isIsReview/setIsReview; for example, after
     * setReview(true), isIsReview() returns true.
     */
    public boolean isReview() {
        return IsReview;
    }

    public void setReview(boolean review) {
        IsReview = review;
    }
}
