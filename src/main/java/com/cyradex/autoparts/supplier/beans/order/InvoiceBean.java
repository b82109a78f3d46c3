/*
 * Holds invoice details that Gson maps from JSON, mostly under keys that differ from the Java
 * names, with plain getters and setters and no validation of any value.
 */
package com.cyradex.autoparts.supplier.beans.order;

import com.google.gson.annotations.SerializedName;

public class InvoiceBean {
    /**
     * Read from the key type; being an int, it holds 0 when that key is absent.
     */
    @SerializedName("type")
    private int invoiceType;
    /**
     * The key invoice fills the organization name here as a string. In OrderDetailsBean the same
     * key fills an int, so the two payloads give it different meanings.
     */
    @SerializedName("invoice")
    private String applyOrganizationName;
    @SerializedName("taxCode")
    private String taxNumber;
    @SerializedName("bank")
    private String bankOpenAccount;
    @SerializedName("bankAccount")
    private String accountNumber;
    /**
     * The address comes from orgAddress and the phone below from phone; the getter names do not
     * match these keys.
     */
    @SerializedName("orgAddress")
    private String receiptAddress;
    @SerializedName("phone")
    private String receiptPhone;
    /**
     * Not annotated, so Gson fills it only from a key spelled exactly legalPhone.
     */
    private String legalPhone;

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getApplyOrganizationName() {
        return applyOrganizationName;
    }

    public void setApplyOrganizationName(String applyOrganizationName) {
        this.applyOrganizationName = applyOrganizationName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getBankOpenAccount() {
        return bankOpenAccount;
    }

    public void setBankOpenAccount(String bankOpenAccount) {
        this.bankOpenAccount = bankOpenAccount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getReceiptAddress() {
        return receiptAddress;
    }

    public void setReceiptAddress(String receiptAddress) {
        this.receiptAddress = receiptAddress;
    }

    public String getReceiptPhone() {
        return receiptPhone;
    }

    public void setReceiptPhone(String receiptPhone) {
        this.receiptPhone = receiptPhone;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

}
