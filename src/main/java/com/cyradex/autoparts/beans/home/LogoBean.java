/*
 * Plain holder for two strings, logo and unionId, each with a getter and setter, and both null
 * until set.
 */
package com.cyradex.autoparts.beans.home;

public class LogoBean {

    private String logo;
    private String unionId;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
