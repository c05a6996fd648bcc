/*
 * Models the login response. LoginData carries the status fields Code, Message and Success and a
 * recordsTotal count. Its Data points to a ContenData holding system-level strings: an image
 * server, logo, share and QR-code URLs, and system name, address and phone values. Each field is
 * public, with accessors that only read or assign it, and no field is checked or derived from
 * another.
 */
package com.ixlerex.cardriver.bean;

public class LoginData {

    public int Code;
    /**
     * Data is null until assigned, so reading any ContenData value through getData needs a null
     * check first.
     */
    public ContenData Data;
    public String Message;
    /**
     * Success defaults to false, and Code and recordsTotal default to 0 until set.
     */
    public boolean Success;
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
     * ContenData is static, so it can be built without a LoginData instance. All nine of its
     * fields are Strings that default to null and are stored without any URL or phone-number
     * check.
     */
    public static class ContenData {

        public String CarAuthenticateTel;
        /**
         * ImgServer is held apart from LogoUrl, OrderShareUrl and QRCodeUrl, and nothing here
         * joins a server value onto any path.
         */
        public String ImgServer;
        public String LogoUrl;
        public String OrderShareUrl;
        public String PhoneValidationQ;
        public String SystemAddress;
        public String SystemName;
        public String SystemTel;
        public String QRCodeUrl;

        public String getCarAuthenticateTel() {
            return CarAuthenticateTel;
        }

        public void setCarAuthenticateTel(String CarAuthenticateTel) {
            this.CarAuthenticateTel = CarAuthenticateTel;
        }

        public String getImgServer() {
            return ImgServer;
        }

        public void setImgServer(String ImgServer) {
            this.ImgServer = ImgServer;
        }

        public String getLogoUrl() {
            return LogoUrl;
        }

        public void setLogoUrl(String LogoUrl) {
            this.LogoUrl = LogoUrl;
        }

        public String getOrderShareUrl() {
            return OrderShareUrl;
        }

        public void setOrderShareUrl(String OrderShareUrl) {
            this.OrderShareUrl = OrderShareUrl;
        }

        public String getPhoneValidationQ() {
            return PhoneValidationQ;
        }

        public void setPhoneValidationQ(String PhoneValidationQ) {
            this.PhoneValidationQ = PhoneValidationQ;
        }

        public String getSystemAddress() {
            return SystemAddress;
        }

        public void setSystemAddress(String SystemAddress) {
            this.SystemAddress = SystemAddress;
        }

        public String getSystemName() {
            return SystemName;
        }

        public void setSystemName(String SystemName) {
            this.SystemName = SystemName;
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
    }
}
