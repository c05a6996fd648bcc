/*
 * Stores one attribute value of a goods item: the goods id, the category attribute id and object,
 * an attribute value id and object, and a typed input value. Each id and the object it refers to
 * are held side by side, and every accessor only reads or writes its field.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 货物属性值
 */
public class GoodsAttributesModel {

    /**
     * AttrValId and AttributeValueModel are set separately, and so are CategoryAttributeId and
     * CategoryAttributeModel. Nothing here keeps an id and its object describing the same entry.
     */
    public String AttrValId;//属性值编号
    public AttributeValueModel AttributeValueModel;//关联属性值
    public String CategoryAttributeId;//类目属性编号
    public com.ixlerex.cardriver.bean.common.CategoryAttributeModel CategoryAttributeModel;//类目属性
    public String ConsignGoodsId;//关联货物信息
    public String Id;//货物属性值标识
    /**
     * Free text kept apart from AttrValId. Both may be set at once, and the class does not choose
     * between them.
     */
    public String InputValue;//填写的属性值

    public String getAttrValId() {
        return AttrValId;
    }

    public AttributeValueModel getAttributeValueModel() {
        return AttributeValueModel;
    }

    public String getCategoryAttributeId() {
        return CategoryAttributeId;
    }

    public com.ixlerex.cardriver.bean.common.CategoryAttributeModel getCategoryAttributeModel() {
        return CategoryAttributeModel;
    }

    public String getConsignGoodsId() {
        return ConsignGoodsId;
    }

    public String getId() {
        return Id;
    }

    public String getInputValue() {
        return InputValue;
    }

    public void setAttrValId(String attrValId) {
        AttrValId = attrValId;
    }

    public void setAttributeValueModel(AttributeValueModel attributeValueModel) {
        AttributeValueModel = attributeValueModel;
    }

    public void setCategoryAttributeId(String categoryAttributeId) {
        CategoryAttributeId = categoryAttributeId;
    }

    public void setCategoryAttributeModel(com.ixlerex.cardriver.bean.common.CategoryAttributeModel categoryAttributeModel) {
        CategoryAttributeModel = categoryAttributeModel;
    }

    public void setConsignGoodsId(String consignGoodsId) {
        ConsignGoodsId = consignGoodsId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInputValue(String inputValue) {
        InputValue = inputValue;
    }
}
