/*
 * Pairs a consignment id with a free-text reason, both public strings with pass-through accessors.
 */
package com.ixlerex.cardriver.bean.common;

public class ConsignReceiptReturnModel {
    public String ConsignmentId;
    public String Reason;

    public String getConsignmentId() {
        return ConsignmentId;
    }

    public void setConsignmentId(String consignmentId) {
        ConsignmentId = consignmentId;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
