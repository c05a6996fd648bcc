/*
 * Carries one receiving party on an order and consignment: a company id, name and organization
 * code, the receiver's name, phone and address with its head part, coordinates, a creation time in
 * two forms, and receiver and address ids. Fields are public and are set one by one, with no
 * checks and no links between them. Coordinates are doubles, so an unset latitude or longitude
 * reads 0.0, which is itself a valid coordinate and cannot be told apart from a real position at
 * that value. ProvideerModel keeps the same coordinates as strings instead.
 */
package com.ixlerex.cardriver.bean.common;

public class ReceivingModelBean  {

        public String Id;
        public String OrderId;
        public String ConsignmentId;
        public String CompanyId;
        public String CompanyName;
        public String OrganizationCode;
        public String ReceivingName;
        /**
         * The phone number is stored as text, so it keeps leading zeros.
         */
        public String ReceivingTel;
        /**
         * ReceivingAddress and AddressHead are stored separately, and nothing joins them.
         */
        public String ReceivingAddress;
        public String AddressHead;
        /**
         * A double can hold NaN or values outside the latitude and longitude ranges, and
         * setLatitude and setLongitude store whatever they are given.
         */
        public double Latitude;
        public double Longitude;
        /**
         * CreateTime and CreateTime_str are two separate strings. Setting one does not update the
         * other, so a caller that wants both must set both.
         */
        public String CreateTime;
        public String CreateTime_str;
        /**
         * ReceivingId and ReceivingAddressId are separate from Id, the record's own key, and from
         * CompanyId; nothing derives one from another.
         */
        public String ReceivingId;
        public String ReceivingAddressId;

        public String getId() {
            return Id;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getConsignmentId() {
            return ConsignmentId;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getOrganizationCode() {
            return OrganizationCode;
        }

        public String getReceivingName() {
            return ReceivingName;
        }

        public String getReceivingTel() {
            return ReceivingTel;
        }

        public String getReceivingAddress() {
            return ReceivingAddress;
        }

        public String getAddressHead() {
            return AddressHead;
        }

        public double getLatitude() {
            return Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateTime_str() {
            return CreateTime_str;
        }

        public String getReceivingId() {
            return ReceivingId;
        }

        public String getReceivingAddressId() {
            return ReceivingAddressId;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public void setConsignmentId(String ConsignmentId) {
            this.ConsignmentId = ConsignmentId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setOrganizationCode(String OrganizationCode) {
            this.OrganizationCode = OrganizationCode;
        }

        public void setReceivingName(String ReceivingName) {
            this.ReceivingName = ReceivingName;
        }

        public void setReceivingTel(String ReceivingTel) {
            this.ReceivingTel = ReceivingTel;
        }

        public void setReceivingAddress(String ReceivingAddress) {
            this.ReceivingAddress = ReceivingAddress;
        }

        public void setAddressHead(String AddressHead) {
            this.AddressHead = AddressHead;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateTime_str(String CreateTime_str) {
            this.CreateTime_str = CreateTime_str;
        }

        public void setReceivingId(String ReceivingId) {
            this.ReceivingId = ReceivingId;
        }

        public void setReceivingAddressId(String ReceivingAddressId) {
            this.ReceivingAddressId = ReceivingAddressId;
        }

}
