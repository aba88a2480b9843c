/*
 * One category id and name listed by Api.tvHomePageCategory; the id is a String, the type
 * Api.tvHomePage takes as categoryId.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class HomeCategoryInfo implements Serializable {

    private String id;
    private String furnishName;

    public String getId() {
        return id;
    }

    public String getFurnishName() {
        return furnishName;
    }
}
