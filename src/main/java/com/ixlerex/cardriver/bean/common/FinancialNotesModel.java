/*
 * Describes a funds flow note: the amount, the consignments it covers and their count, creation
 * and void details, state and type codes with text forms, an invoice number, and full company and
 * bank data for both payee and payer. Every field is public and each declared accessor only reads
 * or writes its field without checks. Codes and their text forms are set separately, and so are
 * the consignment list and its count, so nothing here keeps those pairs consistent.
 */
package com.ixlerex.cardriver.bean.common;

import java.util.List;

/**
 * 资金流水单
 */
public class FinancialNotesModel {

    /**
     * An int, so the amount holds whole units only and cannot represent a fraction. An unset
     * amount reads 0.
     */
    public int AmountMoney;
    /**
     * No getter or setter is declared for this list, so callers read and write the public field
     * directly. It is null until assigned.
     */
    public List<ConsignmentModel> ConsignmentModelList;//托运单集合信息
    /**
     * Stored on its own and never computed from ConsignmentModelList, so a list of 3 entries can
     * sit beside any count that was set.
     */
    public int ConsignmentCount;//托运单数量
    /**
     * CreateTime and CreateTime_str are independent strings. Setting one leaves the other
     * unchanged, and neither is parsed here.
     */
    public String CreateTime;//创建时间
    public String CreateTime_str;
    public String CreateUser;
    public String CreateUserId;
    public String Id;//资金流水单id
    public String InvoiceNumber;//发票号
    /**
     * The numeric state and NotesState_str are set apart. When unset, the number reads 0 and the
     * text reads null.
     */
    public int NotesState;//资金流水单状态
    public String NotesState_str;
    /**
     * The type code has no text companion and no range check, and it reads 0 when unset.
     */
    public int NotesType;//资金流水单类型
    /**
     * The Payee fields describe the receiving side, and the Payer fields further down mirror them
     * one for one for the paying side. Each of them is a free string.
     */
    public String PayeeAddress;//收款方信息  地址
    public String PayeeBankAccount;//收款方信息  银行账号
    public String PayeeCompanyName;//收款方信息  公司名称
    public String PayeeCompanyOrgCode;//收款方信息  组织结构代码
    public String PayeeOpeningBank;//收款方信息  开户银行
    public String PayeeTaxpayerIdentityNumber;//收款方信息  纳税人识别号
    public String PayeeTel;//收款方信息  电话
    /**
     * Its meaning shifts with the payment mode: it holds a name for a bank transfer and a phone
     * number for cash. Readers must know the mode before they interpret it.
     */
    public String Payeer;//收款人姓名（银行转账时使用,现金是收款人的电话）
    public String PayerAddress;//付款方信息  地址
    public String PayerBankAccount;//付款方信息  银行账号
    public String PayerCompanyName;//付款方信息  公司名称
    public String PayerCompanyOrgCode;//付款方信息  组织结构代码
    public String PayerOpeningBank;//付款方信息  开户银行
    public String PayerTaxpayerIdentityNumber;//付款方信息  纳税人识别号
    public String PayerTel;//付款方信息  电话
    /**
     * The four void fields are separate strings with no link to NotesState, and this class does
     * not set them when the state changes.
     */
    public String ToVoidTime;//作废操作人时间
    public String ToVoidTime_str;
    public String ToVoidUserId;//作废操作人id
    public String ToVoidUserName;//作废操作人姓名

    public int getAmountMoney() {
        return AmountMoney;
    }

    /**
     * Returns the stored count, not the size of ConsignmentModelList.
     */
    public int getConsignmentCount() {
        return ConsignmentCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateTime_str() {
        return CreateTime_str;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public String getId() {
        return Id;
    }

    public String getInvoiceNumber() {
        return InvoiceNumber;
    }

    public int getNotesState() {
        return NotesState;
    }

    public String getNotesState_str() {
        return NotesState_str;
    }

    public int getNotesType() {
        return NotesType;
    }

    public String getPayeeAddress() {
        return PayeeAddress;
    }

    public String getPayeeBankAccount() {
        return PayeeBankAccount;
    }

    public String getPayeeCompanyName() {
        return PayeeCompanyName;
    }

    public String getPayeeCompanyOrgCode() {
        return PayeeCompanyOrgCode;
    }

    public String getPayeeOpeningBank() {
        return PayeeOpeningBank;
    }

    public String getPayeeTaxpayerIdentityNumber() {
        return PayeeTaxpayerIdentityNumber;
    }

    public String getPayeeTel() {
        return PayeeTel;
    }

    public String getPayeer() {
        return Payeer;
    }

    public String getPayerAddress() {
        return PayerAddress;
    }

    public String getPayerBankAccount() {
        return PayerBankAccount;
    }

    public String getPayerCompanyName() {
        return PayerCompanyName;
    }

    public String getPayerCompanyOrgCode() {
        return PayerCompanyOrgCode;
    }

    public String getPayerOpeningBank() {
        return PayerOpeningBank;
    }

    public String getPayerTaxpayerIdentityNumber() {
        return PayerTaxpayerIdentityNumber;
    }

    public String getPayerTel() {
        return PayerTel;
    }

    public String getToVoidTime() {
        return ToVoidTime;
    }

    public String getToVoidTime_str() {
        return ToVoidTime_str;
    }

    public String getToVoidUserId() {
        return ToVoidUserId;
    }

    public String getToVoidUserName() {
        return ToVoidUserName;
    }

    /**
     * Accepts any int, including a negative one, without a check.
     */
    public void setAmountMoney(int amountMoney) {
        AmountMoney = amountMoney;
    }

    public void setConsignmentCount(int consignmentCount) {
        ConsignmentCount = consignmentCount;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateTime_str(String createTime_str) {
        CreateTime_str = createTime_str;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        InvoiceNumber = invoiceNumber;
    }

    public void setNotesState(int notesState) {
        NotesState = notesState;
    }

    public void setNotesState_str(String notesState_str) {
        NotesState_str = notesState_str;
    }

    public void setNotesType(int notesType) {
        NotesType = notesType;
    }

    public void setPayeeAddress(String payeeAddress) {
        PayeeAddress = payeeAddress;
    }

    public void setPayeeBankAccount(String payeeBankAccount) {
        PayeeBankAccount = payeeBankAccount;
    }

    public void setPayeeCompanyName(String payeeCompanyName) {
        PayeeCompanyName = payeeCompanyName;
    }

    public void setPayeeCompanyOrgCode(String payeeCompanyOrgCode) {
        PayeeCompanyOrgCode = payeeCompanyOrgCode;
    }

    public void setPayeeOpeningBank(String payeeOpeningBank) {
        PayeeOpeningBank = payeeOpeningBank;
    }

    public void setPayeeTaxpayerIdentityNumber(String payeeTaxpayerIdentityNumber) {
        PayeeTaxpayerIdentityNumber = payeeTaxpayerIdentityNumber;
    }

    public void setPayeeTel(String payeeTel) {
        PayeeTel = payeeTel;
    }

    public void setPayeer(String payeer) {
        Payeer = payeer;
    }

    public void setPayerAddress(String payerAddress) {
        PayerAddress = payerAddress;
    }

    public void setPayerBankAccount(String payerBankAccount) {
        PayerBankAccount = payerBankAccount;
    }

    public void setPayerCompanyName(String payerCompanyName) {
        PayerCompanyName = payerCompanyName;
    }

    public void setPayerCompanyOrgCode(String payerCompanyOrgCode) {
        PayerCompanyOrgCode = payerCompanyOrgCode;
    }

    public void setPayerOpeningBank(String payerOpeningBank) {
        PayerOpeningBank = payerOpeningBank;
    }

    public void setPayerTaxpayerIdentityNumber(String payerTaxpayerIdentityNumber) {
        PayerTaxpayerIdentityNumber = payerTaxpayerIdentityNumber;
    }

    public void setPayerTel(String payerTel) {
        PayerTel = payerTel;
    }

    public void setToVoidTime(String toVoidTime) {
        ToVoidTime = toVoidTime;
    }

    public void setToVoidTime_str(String toVoidTime_str) {
        ToVoidTime_str = toVoidTime_str;
    }

    public void setToVoidUserId(String toVoidUserId) {
        ToVoidUserId = toVoidUserId;
    }

    public void setToVoidUserName(String toVoidUserName) {
        ToVoidUserName = toVoidUserName;
    }
}
