/*
 * Carries one consignment's arrival report: raw and formatted arrival and discharge times, a
 * remark and a list of attached picture models, with a plain getter and setter for each public
 * field. Nothing here computes the formatted fields from the raw ones, so whoever fills the object
 * must keep each pair consistent.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

/**
 * @Description: ConsignmentArrivalModel 车主报到
 */

public class ConsignmentArrivalModel {


    /**
     * ConsignmentId : 76b63fd1-5e2b-4951-9087-82ccfcbdf01f
     * ArrivalTime : 2017-03-18T17:27:59.8270000 空车实际到场时间(摆盘前添加)
     * DischargingTime : 2017-03-18T17:29:59.8270000 //卸盘时间，在卸盘确认页面应该可以修改
     * CreateTime : 2017-03-18T17:27:59.8270000
     * ArrivalTimeFmt : 到场
     * DischargingTimeFmt : 到场
     * ArrivalRemark : 到场比预计时间晚，情况说明：因下雪高速封路。
     * ConsignPictureModelList
     */

    public String ConsignmentId;           // "托运单Id"
    /**
     * All times are Strings stored as given; nothing parses them or checks that DischargingTime
     * falls after ArrivalTime.
     */
    public String ArrivalTime;             // ("裸车到达时间")
    public String DischargingTime;         // "卸货时间"
    public String CreateTime;              // "创建时间"
    public String ArrivalTimeFmt;          // "裸车到达时间 格式化"
    public String DischargingTimeFmt;      // "卸货时间 格式化"
    public String ArrivalRemark;           // ("不按时说明")
    /**
     * Starts null, not as an empty list, so callers that iterate it must check for null first.
     */
    public List<ConsignPictureModel> ConsignPictureModelList;

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String ConsignmentId) {
        this.ConsignmentId = ConsignmentId;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String ArrivalTime) {
        this.ArrivalTime = ArrivalTime;
    }

    public String getDischargingTime() {
        return DischargingTime;
    }

    public void setDischargingTime(String DischargingTime) {
        this.DischargingTime = DischargingTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getArrivalTimeFmt() {
        return ArrivalTimeFmt;
    }

    public void setArrivalTimeFmt(String ArrivalTimeFmt) {
        this.ArrivalTimeFmt = ArrivalTimeFmt;
    }

    public String getDischargingTimeFmt() {
        return DischargingTimeFmt;
    }

    public void setDischargingTimeFmt(String DischargingTimeFmt) {
        this.DischargingTimeFmt = DischargingTimeFmt;
    }

    public String getArrivalRemark() {
        return ArrivalRemark;
    }

    public void setArrivalRemark(String ArrivalRemark) {
        this.ArrivalRemark = ArrivalRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the returned
     * reference changes this model; the setter likewise keeps whatever list it is given.
     */
    public List<ConsignPictureModel> getConsignPictureModelList() {
        return ConsignPictureModelList;
    }

    public void setConsignPictureModelList(List<ConsignPictureModel> ConsignPictureModelList) {
        this.ConsignPictureModelList = ConsignPictureModelList;
    }
}
