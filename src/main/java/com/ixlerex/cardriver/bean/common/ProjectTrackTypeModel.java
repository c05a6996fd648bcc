/*
 * Pairs a project id with an integer track type, forming one entry of ProjectsModel.TrackTypeList;
 * TrackType reads 0 when never set, so 0 cannot be told apart from absent here.
 */
package com.ixlerex.cardriver.bean.common;

/**
 * 项目跟踪方式
 */
public class ProjectTrackTypeModel {

    public String PkId;
    public String ProjectId;
    public int TrackType;

    public String getPkId() {
        return PkId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public int getTrackType() {
        return TrackType;
    }

    public void setPkId(String PkId) {
        this.PkId = PkId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setTrackType(int TrackType) {
        this.TrackType = TrackType;
    }
}
