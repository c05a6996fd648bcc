/*
 * Links one operator to one project by holding a row key, the project id, and the operator's id
 * and name; ProjectsModel keeps a list of these in OperList.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 项目中的操作员
 */
public class ProjectShipperOperModel {

    /**
     * PkId and ProjectId are plain strings, and nothing here checks ProjectId against the owning
     * ProjectsModel.
     */
    public String PkId;
    public String ProjectId;
    public String OperId;
    public String OperName;

    public String getPkId() {
        return PkId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getOperId() {
        return OperId;
    }

    public String getOperName() {
        return OperName;
    }

    public void setPkId(String PkId) {
        this.PkId = PkId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setOperId(String OperId) {
        this.OperId = OperId;
    }

    public void setOperName(String OperName) {
        this.OperName = OperName;
    }
}
