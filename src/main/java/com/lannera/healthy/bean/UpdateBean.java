/*
 * Holds version update data as public fields: a numeric version code, a display name, change text,
 * a download URL and a force flag, each with a getter and setter. The flag's accessors are named
 * isForce and setForce, not after the field.
 */
package com.lannera.healthy.bean;

public class UpdateBean {
    public int versionCode;
    public String versionContent;
    public String versionName;
    public String versionUrl;
    public boolean isForce;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
