package com.lannera.healthy.bean;

/**
 * An activity banner: its title, image and the H5 page it opens.
 */
public class FitActivityBean {
    public String title;
    public String imgUrl;
    public String webUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
