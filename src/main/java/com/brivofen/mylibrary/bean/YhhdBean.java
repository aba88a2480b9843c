/*
 * Image path and title, delivered as a list by Api.getYhhdImages.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class YhhdBean implements Serializable {

    private String imagePath;
    private String title;

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }
}
