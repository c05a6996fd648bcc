/*
 * Holds one attribute value as four text fields. Each field can be read or written directly as a
 * public field or through its getter and setter, and neither path checks or converts anything.
 */
package com.ixlerex.cardriver.bean.common;

public class AttributeValueModel {
    public String AttrValId;
    public String AttributeId;
    public String AttrValue;
    /**
     * DisplayOrder is text here, so ordering by it compares characters unless it is parsed first:
     * "10" comes before "9".
     */
    public String DisplayOrder;

    public String getAttrValId() {
        return AttrValId;
    }

    public void setAttrValId(String attrValId) {
        AttrValId = attrValId;
    }

    public String getAttributeId() {
        return AttributeId;
    }

    public void setAttributeId(String attributeId) {
        AttributeId = attributeId;
    }

    public String getAttrValue() {
        return AttrValue;
    }

    public void setAttrValue(String attrValue) {
        AttrValue = attrValue;
    }

    public String getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        DisplayOrder = displayOrder;
    }
}
