/*
 * Describes one attribute of a goods category together with the values it can take: a nested
 * category object, a list of AttributeValueModel entries, ids, a name, a multi-choice flag and an
 * order. The list getter returns the stored list itself, so edits made through it change this
 * object.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

public class CategoryAttributeModel {
    public TransportGoodsCategoryModel TransportGoodsCategoryModel;
    /**
     * Null until set. Nothing here checks that each entry's AttributeId matches
     * CategoryAttributeId.
     */
    public List<AttributeValueModel> AttributeValueModelList;
    public String CategoryAttributeId;
    public String CategoryId;
    public String CateAttrName;
    /**
     * Read through isMulti and written through setMulti; it is false when never set.
     */
    public boolean IsMulti;
    /**
     * An int here, unlike the text DisplayOrder of AttributeValueModel, so it orders numerically:
     * 9 comes before 10.
     */
    public int DisplayOrder;

    public TransportGoodsCategoryModel getTransportGoodsCategoryModel() {
        return TransportGoodsCategoryModel;
    }

    public void setTransportGoodsCategoryModel(TransportGoodsCategoryModel transportGoodsCategoryModel) {
        TransportGoodsCategoryModel = transportGoodsCategoryModel;
    }

    public List<AttributeValueModel> getAttributeValueModelList() {
        return AttributeValueModelList;
    }

    public void setAttributeValueModelList(List<AttributeValueModel> attributeValueModelList) {
        AttributeValueModelList = attributeValueModelList;
    }

    public String getCategoryAttributeId() {
        return CategoryAttributeId;
    }

    public void setCategoryAttributeId(String categoryAttributeId) {
        CategoryAttributeId = categoryAttributeId;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCateAttrName() {
        return CateAttrName;
    }

    public void setCateAttrName(String cateAttrName) {
        CateAttrName = cateAttrName;
    }

    public boolean isMulti() {
        return IsMulti;
    }

    public void setMulti(boolean multi) {
        IsMulti = multi;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }
}
