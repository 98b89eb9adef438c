/*
 * Holds one user's profile as public fields with getters and setters. LoginFragment parses it from
 * the login reply, saves its id and the isCode and isNew flags, and picks the next screen from
 * isNew and age. BeginFragment copies age, sex and flag from a later reply into the shared
 * instance and stores it as JSON.
 */
package com.lannera.healthy.bean;

public class UserBean {
    public String userUrl;
    public String userId;
    public String userName;
    public int userCode;
    public int userStar;
    public int sex;
    /**
     * AgeFragment offers the values 1 to 3, and LoginFragment treats 0 as not yet answered and
     * sends the user to the age screen.
     */
    public int age;
    public boolean isNew;
    public boolean isCode;
    /**
     * BeginFragment overwrites this only when the server reply carries a non-empty value.
     */
    public String flag;

    public int getAge() {
        return age;
    }

    public String getFlag() {
        return flag;
    }

    public int getSex() {
        return sex;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserStar() {
        return userStar;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public boolean isCode() {
        return isCode;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCode(boolean code) {
        isCode = code;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStar(int userStar) {
        this.userStar = userStar;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }
}
