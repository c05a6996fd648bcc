/*
 * Holds a dictionary-list response: the shared envelope fields plus Data, a list of DictionaryData
 * entries. All fields are public, and each accessor passes its value straight through, so nothing
 * here sorts, filters or copies the list.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

public class DictionaryBean {

    /**
     * Code : 0
     * Message :
     * Success : true
     * recordsTotal : 0
     * Data : [{"IsParent":false,"ParentValue":"0","Name":"工业","Value":"1"},{"IsParent":false,"ParentValue":"0","Name":"农业","Value":"2"},{"IsParent":false,"ParentValue":"0","Name":"商业","Value":"3"},{"IsParent":false,"ParentValue":"0","Name":"餐饮","Value":"4"},{"IsParent":false,"ParentValue":"0","Name":"煤炭","Value":"5"},{"IsParent":false,"ParentValue":"0","Name":"快消","Value":"6"},{"IsParent":false,"ParentValue":"0","Name":"纺织","Value":"7"},{"IsParent":false,"ParentValue":"0","Name":"机械、电子","Value":"8"},{"IsParent":false,"ParentValue":"0","Name":"家居、建材","Value":"9"},{"IsParent":false,"ParentValue":"0","Name":"汽车、汽配","Value":"10"},{"IsParent":false,"ParentValue":"0","Name":"烟酒、食品","Value":"11"},{"IsParent":false,"ParentValue":"0","Name":"快递","Value":"12"},{"IsParent":false,"ParentValue":"0","Name":"化工","Value":"13"},{"IsParent":false,"ParentValue":"0","Name":"电商","Value":"14"}]
     */

    public int Code;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal is independent of the list. In the sample above it reads 0 while Data holds
     * fourteen entries, so count entries with Data.size() rather than this field.
     */
    public int recordsTotal;
    /**
     * Data is null when never set and empty when set to an empty list, so callers should handle
     * both cases. getData returns the stored list itself.
     */
    public List<DictionaryData> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<DictionaryData> getData() {
        return Data;
    }

    public void setData(List<DictionaryData> Data) {
        this.Data = Data;
    }


}
