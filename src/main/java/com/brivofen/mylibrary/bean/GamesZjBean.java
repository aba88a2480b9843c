/*
 * One game entry listed by Api.getZjGames, with id, name, thumbnail and launch fields.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class GamesZjBean implements Serializable {

    private String id;
    private String appName;
    private String appThumbnail;
    /**
     * A String here, though AppLibraryVO and TVHomePageBean hold the same-named field as an int;
     * moving a value between them needs parsing.
     */
    private String haiMaGameType;
    private String packageName;
    private String gameChannel;

    public String getId() {
        return id;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppThumbnail() {
        return appThumbnail;
    }

    public String getHaiMaGameType() {
        return haiMaGameType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getGameChannel() {
        return gameChannel;
    }
}
