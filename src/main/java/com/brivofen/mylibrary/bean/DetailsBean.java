/*
 * Title and content of one item, fetched by id through Api.detail.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class DetailsBean implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
