/*
 * Detail record for one goods item, returned by Api.getGoodsById, with display text, a main image,
 * detail image URLs and launch fields.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;
import java.util.List;

public class AppLibraryVO implements Serializable {

    private String appName;
    private String appIntroduction;
    private String mainImage;
    /**
     * Null unless the response supplies a list, since the field has no initializer.
     */
    private List<String> detailImgUrls;
    private String packageName;
    private String gameChannel;
    /**
     * An int here, while GamesZjBean keeps the same-named field as a String.
     */
    private int haiMaGameType;

    public String getAppName() {
        return appName;
    }

    public String getAppIntroduction() {
        return appIntroduction;
    }

    public String getMainImage() {
        return mainImage;
    }

    public List<String> getDetailImgUrls() {
        return detailImgUrls;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getGameChannel() {
        return gameChannel;
    }

    public int getHaiMaGameType() {
        return haiMaGameType;
    }
}
