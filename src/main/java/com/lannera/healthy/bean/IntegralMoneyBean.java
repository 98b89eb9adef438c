/*
 * Serializable so that WithdrawActivity can read it from the "serializable" intent extra.
 */
package com.lannera.healthy.bean;

import java.io.Serializable;

public class IntegralMoneyBean implements Serializable {

    public int integral;
    public double money;
    /**
     * Points per unit of money: WithdrawActivity shows integral / subratio as money and charges
     * amount * subratio points.
     */
    public int subratio;

    public int getIntegral() {
        return integral;
    }

    public double getMoney() {
        return money;
    }

    public int getSubratio() {
        return subratio;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setSubratio(int subratio) {
        this.subratio = subratio;
    }
}
