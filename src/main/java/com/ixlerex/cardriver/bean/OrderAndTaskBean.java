/*
 * Holds a result wrapper with the same outer fields as MineResourceData: a code, a message, a
 * success flag and a record count. Here Data is a ContenData of nine system-wide string values.
 * Every field is public with direct getters and setters and no checks. Data stays null until set,
 * so callers must test it before reading any of the strings.
 */
package com.ixlerex.cardriver.bean;

public class OrderAndTaskBean {

    public int Code;
    public ContenData Data;
    public String Message;
    public boolean Success;
    /**
     * recordsTotal is independent of Data. Like Code, it defaults to 0 when unset.
     */
    public int recordsTotal;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public ContenData getData() {
        return Data;
    }

    public void setData(ContenData Data) {
        this.Data = Data;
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

    /**
     * ContenData holds only String fields. Each one is stored and returned unchanged, with no URL
     * or phone-number validation.
     */
    public static class ContenData {

        public String SystemName;
        public String SystemAddress;
        public String LogoUrl;
        public String SystemTel;
        public String QRCodeUrl;
        /**
         * ImgServer is kept separately from LogoUrl and QRCodeUrl. Nothing here combines them, so
         * any joining is up to the caller.
         */
        public String ImgServer;
        public String CarAuthenticateTel;
        public String PhoneValidationQ;
        public String OrderShareUrl;

        public String getSystemName() {
            return SystemName;
        }

        public void setSystemName(String SystemName) {
            this.SystemName = SystemName;
        }

        public String getSystemAddress() {
            return SystemAddress;
        }

        public void setSystemAddress(String SystemAddress) {
            this.SystemAddress = SystemAddress;
        }

        public String getLogoUrl() {
            return LogoUrl;
        }

        public void setLogoUrl(String LogoUrl) {
            this.LogoUrl = LogoUrl;
        }

        public String getSystemTel() {
            return SystemTel;
        }

        public void setSystemTel(String SystemTel) {
            this.SystemTel = SystemTel;
        }

        public String getQRCodeUrl() {
            return QRCodeUrl;
        }

        public void setQRCodeUrl(String QRCodeUrl) {
            this.QRCodeUrl = QRCodeUrl;
        }

        public String getImgServer() {
            return ImgServer;
        }

        public void setImgServer(String ImgServer) {
            this.ImgServer = ImgServer;
        }

        public String getCarAuthenticateTel() {
            return CarAuthenticateTel;
        }

        public void setCarAuthenticateTel(String CarAuthenticateTel) {
            this.CarAuthenticateTel = CarAuthenticateTel;
        }

        public String getPhoneValidationQ() {
            return PhoneValidationQ;
        }

        public void setPhoneValidationQ(String PhoneValidationQ) {
            this.PhoneValidationQ = PhoneValidationQ;
        }

        public String getOrderShareUrl() {
            return OrderShareUrl;
        }

        /**
         * Stores the given string as is. null is accepted and later returned from
         * getOrderShareUrl().
         */
        public void setOrderShareUrl(String OrderShareUrl) {
            this.OrderShareUrl = OrderShareUrl;
        }
    }
}
