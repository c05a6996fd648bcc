/*
 * Holds one dictionary entry as public fields, each with a getter and setter that only read or
 * assign it. Unset fields keep Java defaults: null for the strings and 0 for SortIndex, TypeId and
 * type.
 */
package com.ixlerex.cardriver.bean;

public class DictionaryData {

    public String Code;
    public String Content;
    public String CreateTime;
    public String Id;
    /**
     * SortIndex is only stored here, and this class applies no ordering by it.
     */
    public int SortIndex;
    public int TypeId;
    public String TypeName;
    /**
     * The lowercase type field is separate from TypeId, so setting one leaves the other unchanged.
     */
    public int type;


    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int SortIndex) {
        this.SortIndex = SortIndex;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int TypeId) {
        this.TypeId = TypeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public int getType() {
        return type;
    }

    public void  setType(int type) {
        this.type = type;
    }
}
