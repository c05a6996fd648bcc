/*
 * Groups eight lists of related records, carriers and their links, pickup and receiving companies,
 * agents, goods, leaders and operators, into one object. Each list is held by reference behind a
 * plain getter and setter, with no copying, merging or checks between them. Lists never set stay
 * null, and no order of calls is needed.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

public class OperData {

    /**
     * Some element types are written fully qualified and others by simple name; both resolve to
     * the same classes in this package, since java.util.List is the only import.
     */
    public List<com.ixlerex.cardriver.bean.common.CarrierInfo> CarrierInfoList;
    /**
     * Every list field starts as null, not as an empty list, so a caller looping over one must
     * check for null first.
     */
    public List<CarrierLinkInfo> CarrierLinkInfoList;
    public List<com.ixlerex.cardriver.bean.common.PickupCompanyInfo> PickupCompanyInfoList;
    public List<ProjectAgent> ProjectAgentList;
    public List<com.ixlerex.cardriver.bean.common.ProjectGoods> ProjectGoodsList;
    public List<ProjectLeader> ProjectLeaderList;
    public List<com.ixlerex.cardriver.bean.common.ProjectOper> ProjectOperList;
    /**
     * The spelling ProjectRecevieCompany is used alike in the element type, the field and the
     * accessor names, so any code that refers to them by name has to match it exactly.
     */
    public List<ProjectRecevieCompany> ProjectRecevieCompanyList;

    /**
     * Each getter returns the held list itself, so adding to or removing from the returned list
     * changes this object's contents; likewise a list passed to a setter stays shared with whoever
     * passed it.
     */
    public List<com.ixlerex.cardriver.bean.common.CarrierInfo> getCarrierInfoList() {
        return CarrierInfoList;
    }

    public List<com.ixlerex.cardriver.bean.common.CarrierLinkInfo> getCarrierLinkInfoList() {
        return CarrierLinkInfoList;
    }

    public List<com.ixlerex.cardriver.bean.common.PickupCompanyInfo> getPickupCompanyInfoList() {
        return PickupCompanyInfoList;
    }

    public List<com.ixlerex.cardriver.bean.common.ProjectAgent> getProjectAgentList() {
        return ProjectAgentList;
    }

    public List<com.ixlerex.cardriver.bean.common.ProjectGoods> getProjectGoodsList() {
        return ProjectGoodsList;
    }

    public List<com.ixlerex.cardriver.bean.common.ProjectLeader> getProjectLeaderList() {
        return ProjectLeaderList;
    }

    public List<com.ixlerex.cardriver.bean.common.ProjectOper> getProjectOperList() {
        return ProjectOperList;
    }

    public List<com.ixlerex.cardriver.bean.common.ProjectRecevieCompany> getProjectRecevieCompanyList() {
        return ProjectRecevieCompanyList;
    }

    public void setCarrierInfoList(List<com.ixlerex.cardriver.bean.common.CarrierInfo> carrierInfoList) {
        CarrierInfoList = carrierInfoList;
    }

    public void setCarrierLinkInfoList(List<com.ixlerex.cardriver.bean.common.CarrierLinkInfo> carrierLinkInfoList) {
        CarrierLinkInfoList = carrierLinkInfoList;
    }

    public void setPickupCompanyInfoList(List<com.ixlerex.cardriver.bean.common.PickupCompanyInfo> pickupCompanyInfoList) {
        PickupCompanyInfoList = pickupCompanyInfoList;
    }

    public void setProjectAgentList(List<com.ixlerex.cardriver.bean.common.ProjectAgent> projectAgentList) {
        ProjectAgentList = projectAgentList;
    }

    public void setProjectGoodsList(List<com.ixlerex.cardriver.bean.common.ProjectGoods> projectGoodsList) {
        ProjectGoodsList = projectGoodsList;
    }

    public void setProjectLeaderList(List<com.ixlerex.cardriver.bean.common.ProjectLeader> projectLeaderList) {
        ProjectLeaderList = projectLeaderList;
    }

    public void setProjectOperList(List<com.ixlerex.cardriver.bean.common.ProjectOper> projectOperList) {
        ProjectOperList = projectOperList;
    }

    public void setProjectRecevieCompanyList(List<com.ixlerex.cardriver.bean.common.ProjectRecevieCompany> projectRecevieCompanyList) {
        ProjectRecevieCompanyList = projectRecevieCompanyList;
    }
}
