/*
 * Holds one goods category's id, name, icon text, loss rate, display order and attribute list in
 * public fields. Its accessors store and return values as given, without copying or checking them.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

public class TransportGoodsCategoryModel
{
    /**
     * The attribute list starts null. The setter stores the caller's list reference, so later
     * changes to that list show through the getter.
     */
    public List<CategoryAttributeModel> CategoryAttributeModelList;
    public String CategoryId;
    public int DisplayOrder;
    public String Icons;
    /**
     * LossRate is a string, so it is neither parsed nor range-checked here, and an unset value
     * reads as null.
     */
    public String LossRate;
    public String Name;

    public List<CategoryAttributeModel> getCategoryAttributeModelList() {
        return CategoryAttributeModelList;
    }

    public void setCategoryAttributeModelList(List<CategoryAttributeModel> categoryAttributeModelList) {
        CategoryAttributeModelList = categoryAttributeModelList;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public String getIcons() {
        return Icons;
    }

    public void setIcons(String icons) {
        Icons = icons;
    }

    public String getLossRate() {
        return LossRate;
    }

    public void setLossRate(String lossRate) {
        LossRate = lossRate;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
