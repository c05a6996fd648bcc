/*
 * Links one goods entry to a project through a link key, the project id, and the goods id and
 * name, plus a creation time; ProjectsModel collects these in GoodsList.
 */
package com.ixlerex.cardriver.bean.common;

public class ProjectsGoodsModel {

    public String PgoodsId;
    public String ProjectId;
    public String GoodsId;
    public String GoodsName;
    /**
     * CreateTime is an unparsed string, so its format is whatever was written into it, and nothing
     * here compares or parses it.
     */
    public String CreateTime;

    public String getPgoodsId() {
        return PgoodsId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setPgoodsId(String PgoodsId) {
        this.PgoodsId = PgoodsId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
