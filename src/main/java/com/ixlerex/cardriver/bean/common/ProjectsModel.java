/*
 * Aggregates one project: header fields for mode, audit state, insurance flag, names, leader,
 * agent and creator, plus child lists for carriers, goods, pickup companies, unload consignees,
 * receiving companies, track types and operators. Each child type carries its own ProjectId, and
 * nothing in this class fills those ids or checks them against ProjectId, so a caller assembling
 * the model must keep them consistent. Getters hand back the stored list references and setters
 * keep the list passed in, so changes made on either side show up on the other. Every list starts
 * null, not empty.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

public class ProjectsModel {

    public String ProjectId;
    /**
     * TransactionalMode, AuditType and AuditStatus are ints defaulting to 0. Their meanings are
     * not defined in this class, so 0 cannot be told apart from never set.
     */
    public int TransactionalMode;
    public int AuditType;
    public int AuditStatus;
    /**
     * The accessors for this flag are isInsurance and setInsurance, so JavaBeans introspection
     * names the property insurance while the field itself is IsInsurance. Code reading fields and
     * code reading bean properties therefore see different names for the same value.
     */
    public boolean IsInsurance;
    public String Remark;
    public String ProjectName;
    public String ProjectLeaderId;
    public String ProjectLeaderName;
    /**
     * AgentId, AgentName and AgentOrganizationCode hold, as flat fields, the same three values
     * that ProjectAgent keeps as Id, Name and OrganizationCode; nothing here converts between the
     * two shapes.
     */
    public String AgentId;
    public String AgentName;
    public String AgentOrganizationCode;
    public String OrganizationCode;
    public String AuditRemark;
    public String CreateAccountId;
    public String CreateAccountName;
    /**
     * CreateTime is kept as text and is never parsed here.
     */
    public String CreateTime;
    /**
     * OperData is held by reference only; this class neither creates it nor reads into it.
     */
    public OperData OperData;
    /**
     * CarrirerList and AddedCarrirerList share the element type ProjectsCarrierModel. The class
     * does not keep them disjoint, so one carrier object may sit in both.
     */
    public List<ProjectsCarrierModel> CarrirerList;
    public List<ProjectsCarrierModel> AddedCarrirerList;
    public List<ProjectsGoodsModel> GoodsList;
    public List<ProjectsPickupCompanyModel> PickupAddressList;
    /**
     * RevcoConsigneeList holds ProjectsUnLoadModel entries, and its accessors keep the field's
     * spelling.
     */
    public List<ProjectsUnLoadModel> RevcoConsigneeList;
    public List<ProjectsReceiveCompanyModel> ReceiveCompanyList;
    public List<ProjectTrackTypeModel> TrackTypeList;
    public List<ProjectShipperOperModel> OperList;

    public String getProjectId() {
        return ProjectId;
    }

    public int getTransactionalMode() {
        return TransactionalMode;
    }

    public int getAuditType() {
        return AuditType;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public boolean isInsurance() {
        return IsInsurance;
    }

    public String getRemark() {
        return Remark;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getProjectLeaderId() {
        return ProjectLeaderId;
    }

    public String getProjectLeaderName() {
        return ProjectLeaderName;
    }

    public String getAgentId() {
        return AgentId;
    }

    public String getAgentName() {
        return AgentName;
    }

    public String getAgentOrganizationCode() {
        return AgentOrganizationCode;
    }

    public String getOrganizationCode() {
        return OrganizationCode;
    }

    public String getAuditRemark() {
        return AuditRemark;
    }

    public String getCreateAccountId() {
        return CreateAccountId;
    }

    public String getCreateAccountName() {
        return CreateAccountName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setTransactionalMode(int TransactionalMode) {
        this.TransactionalMode = TransactionalMode;
    }

    public void setAuditType(int AuditType) {
        this.AuditType = AuditType;
    }

    public void setAuditStatus(int AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public void setInsurance(boolean IsInsurance) {
        this.IsInsurance = IsInsurance;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public void setProjectLeaderId(String ProjectLeaderId) {
        this.ProjectLeaderId = ProjectLeaderId;
    }

    public void setProjectLeaderName(String ProjectLeaderName) {
        this.ProjectLeaderName = ProjectLeaderName;
    }

    public void setAgentId(String AgentId) {
        this.AgentId = AgentId;
    }

    public void setAgentName(String AgentName) {
        this.AgentName = AgentName;
    }

    public void setAgentOrganizationCode(String AgentOrganizationCode) {
        this.AgentOrganizationCode = AgentOrganizationCode;
    }

    public void setOrganizationCode(String OrganizationCode) {
        this.OrganizationCode = OrganizationCode;
    }

    public void setAuditRemark(String AuditRemark) {
        this.AuditRemark = AuditRemark;
    }

    public void setCreateAccountId(String CreateAccountId) {
        this.CreateAccountId = CreateAccountId;
    }

    public void setCreateAccountName(String CreateAccountName) {
        this.CreateAccountName = CreateAccountName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this model; the result is
     * null until a list is set.
     */
    public List<ProjectsCarrierModel> getCarrirerList() {
        return CarrirerList;
    }

    /**
     * Stores the given reference as it is. Passing null clears the list, and later edits to the
     * caller's list are seen here.
     */
    public void setCarrirerList(List<ProjectsCarrierModel> carrirerList) {
        CarrirerList = carrirerList;
    }

    public OperData getOperData() {
        return OperData;
    }

    public void setOperData(OperData operData) {
        OperData = operData;
    }

    public List<ProjectsCarrierModel> getAddedCarrirerList() {
        return AddedCarrirerList;
    }

    public void setAddedCarrirerList(List<ProjectsCarrierModel> addedCarrirerList) {
        AddedCarrirerList = addedCarrirerList;
    }

    public List<ProjectsGoodsModel> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<ProjectsGoodsModel> goodsList) {
        GoodsList = goodsList;
    }

    public List<ProjectsPickupCompanyModel> getPickupAddressList() {
        return PickupAddressList;
    }

    public void setPickupAddressList(List<ProjectsPickupCompanyModel> pickupAddressList) {
        PickupAddressList = pickupAddressList;
    }

    public List<ProjectsUnLoadModel> getRevcoConsigneeList() {
        return RevcoConsigneeList;
    }

    public void setRevcoConsigneeList(List<ProjectsUnLoadModel> revcoConsigneeList) {
        RevcoConsigneeList = revcoConsigneeList;
    }

    public List<ProjectsReceiveCompanyModel> getReceiveCompanyList() {
        return ReceiveCompanyList;
    }

    public void setReceiveCompanyList(List<ProjectsReceiveCompanyModel> receiveCompanyList) {
        ReceiveCompanyList = receiveCompanyList;
    }

    public List<ProjectTrackTypeModel> getTrackTypeList() {
        return TrackTypeList;
    }

    public void setTrackTypeList(List<ProjectTrackTypeModel> trackTypeList) {
        TrackTypeList = trackTypeList;
    }

    public List<ProjectShipperOperModel> getOperList() {
        return OperList;
    }

    public void setOperList(List<ProjectShipperOperModel> operList) {
        OperList = operList;
    }
}
