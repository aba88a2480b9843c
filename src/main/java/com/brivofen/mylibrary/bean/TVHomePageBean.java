/*
 * One game entry of the TV home, listed by Api.tvHomePage; callers can overwrite id, name, icon,
 * package, channel and haiMaGameType in place.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class TVHomePageBean implements Serializable {

    private String id;
    private String gameName;
    /**
     * gameDesc and gameMainImg have getters only, so they keep the response's values.
     */
    private String gameDesc;
    private String gameMainImg;
    /**
     * gameIcon has a setter but no getter, so a value set here can't be read back through this
     * class.
     */
    private String gameIcon;
    private String packageName;
    private String gameChannel;
    /**
     * An int, matching AppLibraryVO, while GamesZjBean keeps the same-named field as a String.
     */
    private int haiMaGameType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public String getGameMainImg() {
        return gameMainImg;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGameChannel() {
        return gameChannel;
    }

    public void setGameChannel(String gameChannel) {
        this.gameChannel = gameChannel;
    }

    public int getHaiMaGameType() {
        return haiMaGameType;
    }

    public void setHaiMaGameType(int haiMaGameType) {
        this.haiMaGameType = haiMaGameType;
    }
}
