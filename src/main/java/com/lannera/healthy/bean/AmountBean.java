/*
 * One withdraw grid item: its label, an optional description and a selection flag.
 */
package com.lannera.healthy.bean;

public class AmountBean {
    public String amount;
    public String description;
    public boolean isSelected;

    /**
     * description stays null unless setDescription is called, which WithdrawActivity does only for
     * type 2.
     */
    public AmountBean(boolean isSelected, String amount) {
        this.isSelected = isSelected;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
