/*
 * Read-only game entry with id, name, main image, package name and haiMaGameType. There are no
 * setters, so the fields are filled only by reflection or deserialization. Serializable lets it be
 * passed whole.
 */
package com.brivofen.tuleyou.data.bean;

import java.io.Serializable;

public class AllGameListBean implements Serializable {

    private String id;
    private String gameName;
    private String gameMainImg;
    private String packageName;
    private String haiMaGameType;

    public String getId() {
        return id;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameMainImg() {
        return gameMainImg;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getHaiMaGameType() {
        return haiMaGameType;
    }
}
