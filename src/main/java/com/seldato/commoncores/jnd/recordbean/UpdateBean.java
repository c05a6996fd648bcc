/*
 * Holds a response envelope of status code, message, success flag and record total that carries a
 * single UpdateData record instead of a list. UpdateData groups version details: id, creation date
 * string, force flag, path, type, name, size, remark and version code. Every field is public and
 * also has an accessor pair, so both routes read and write the same values, and nothing is
 * validated or derived.
 */
package com.seldato.commoncores.jnd.recordbean;

public class UpdateBean {

    public int Code;
    public String Message;
    public boolean Success;
    public int recordsTotal;
/**
 * A single object rather than a list; it stays null until assigned, so readers must check it
 * before reaching into its fields.
 */
public UpdateData data;


    public int getCode() {
        return Code;
    }

    public UpdateData getData() {
        return data;
    }

    public String getMessage() {
        return Message;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(UpdateData data) {
        this.data = data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public static class UpdateData {
        public String VId;
        public String CreateDate;
        /**
         * Defaults to false in a new UpdateData, just as the int fields default to 0 and the
         * strings to null.
         */
        public boolean IsForceUpdate;
        public String VersionPath;
        public int VersionType;
        public String VersionName;
        /**
         * An int, so sizes above Integer.MAX_VALUE cannot be held.
         */
        public int VersionSize;
        public String UpdateRemark;
        public int VersionCode;

        public String getCreateDate() {
            return CreateDate;
        }

        /**
         * Uses the get prefix on a boolean, so bean introspection reports a property named
         * isForceUpdate rather than forceUpdate.
         */
        public boolean getIsForceUpdate() {
            return IsForceUpdate;
        }

        public String getUpdateRemark() {
            return UpdateRemark;
        }

        public String getVId() {
            return VId;
        }

        public int getVersionCode() {
            return VersionCode;
        }

        public String getVersionName() {
            return VersionName;
        }

        public String getVersionPath() {
            return VersionPath;
        }

        public int getVersionSize() {
            return VersionSize;
        }

        public int getVersionType() {
            return VersionType;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public void setIsForceUpdate(boolean IsForceUpdate) {
            this.IsForceUpdate = IsForceUpdate;
        }

        public void setUpdateRemark(String UpdateRemark) {
            this.UpdateRemark = UpdateRemark;
        }

        public void setVId(String VId) {
            this.VId = VId;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }

        public void setVersionName(String vName) {
            this.VersionName = vName;
        }

        public void setVersionPath(String versionPath) {
            this.VersionPath = versionPath;
        }

        public void setVersionSize(int VersionSize) {
            this.VersionSize = VersionSize;
        }

        public void setVersionType(int VersionType) {
            this.VersionType = VersionType;
        }
    }
}
