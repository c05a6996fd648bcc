/*
 * Models a notification response. MessageBean carries Code, Message and Success, and its Data
 * points to a MessageData. MessageData groups MessageItemBean lists for drivers, carriers, agents
 * and the system, plus a general Items list. Every field is public and its accessors only read or
 * assign it. Unlike the other response classes here, there is no recordsTotal field.
 */
package com.ixlerex.cardriver.bean;

import java.util.List;

public class MessageBean {

    public int Code;
    public MessageData Data;
    public String Message;
    public boolean Success;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public MessageData getData() {
        return Data;
    }

    public void setData(MessageData Data) {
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


    public static class MessageData {

        /**
         * The four notification lists are independent references, and each may be null. An item
         * placed in one list is not copied into any other.
         */
        public List<MessageItemBean> driverNotificationModels;
        public List<MessageItemBean> carrierNotificationModels;
        public List<MessageItemBean> agentNotificationModels;
        public List<MessageItemBean> systemNotificationModels;


        public List<MessageItemBean> getDriverNotificationModels() {
            return driverNotificationModels;
        }

        public void setDriverNotificationModels(List<MessageItemBean> driverNotificationModels) {
            this.driverNotificationModels = driverNotificationModels;
        }

        public List<MessageItemBean> getCarrierNotificationModels() {
            return carrierNotificationModels;
        }

        public void setCarrierNotificationModels(List<MessageItemBean> carrierNotificationModels) {
            this.carrierNotificationModels = carrierNotificationModels;
        }

        public List<MessageItemBean> getAgentNotificationModels() {
            return agentNotificationModels;
        }

        public void setAgentNotificationModels(List<MessageItemBean> agentNotificationModels) {
            this.agentNotificationModels = agentNotificationModels;
        }

        public List<MessageItemBean> getSystemNotificationModels() {
            return systemNotificationModels;
        }

        public void setSystemNotificationModels(List<MessageItemBean> systemNotificationModels) {
            this.systemNotificationModels = systemNotificationModels;
        }

        /**
         * Items is declared after the other accessors but behaves like the four lists: getItems
         * returns the same reference that setItems stored.
         */
        public List<MessageItemBean> Items;

        public List<MessageItemBean> getItems() {
            return Items;
        }

        public void setItems(List<MessageItemBean> Items) {
            this.Items = Items;
        }

    }
}
