/*
 * Holds aggregate counts and weight totals as six public int fields, with plain getters and
 * setters that neither check nor compute anything.
 */
package com.ixlerex.cardriver.bean;

public class TotalInfo {

    /**
     * All totals are int, so fractional weights cannot be held: a value like 12.7 must be rounded
     * or cut by whoever sets it, and values above 2147483647 do not fit. Nothing here derives
     * SumNetWeight or SumResidualWeight from the other fields.
     */
    public int SumWeight;
    public int SumNetWeight;
    public int SumResidualWeight;
    /**
     * OrdersCount is stored on its own and is not counted from any list, so it holds whatever
     * value was set, or 0 if never set.
     */
    public int OrdersCount;
    public int ConsignTruckModelList_NetWeight;
    public int ConsignmentSignModel_NetWeight;

    public int getSumWeight() {
        return SumWeight;
    }

    public void setSumWeight(int SumWeight) {
        this.SumWeight = SumWeight;
    }

    public int getSumNetWeight() {
        return SumNetWeight;
    }

    public void setSumNetWeight(int SumNetWeight) {
        this.SumNetWeight = SumNetWeight;
    }

    public int getSumResidualWeight() {
        return SumResidualWeight;
    }

    public void setSumResidualWeight(int SumResidualWeight) {
        this.SumResidualWeight = SumResidualWeight;
    }

    public int getOrdersCount() {
        return OrdersCount;
    }

    public void setOrdersCount(int OrdersCount) {
        this.OrdersCount = OrdersCount;
    }

    public int getConsignTruckModelList_NetWeight() {
        return ConsignTruckModelList_NetWeight;
    }

    public void setConsignTruckModelList_NetWeight(int ConsignTruckModelList_NetWeight) {
        this.ConsignTruckModelList_NetWeight = ConsignTruckModelList_NetWeight;
    }

    public int getConsignmentSignModel_NetWeight() {
        return ConsignmentSignModel_NetWeight;
    }

    public void setConsignmentSignModel_NetWeight(int ConsignmentSignModel_NetWeight) {
        this.ConsignmentSignModel_NetWeight = ConsignmentSignModel_NetWeight;
    }
}
