/*
 * One message entry, listed through SPageBase by Api.information.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class StyemTipBean implements Serializable {

    private String id;
    private String title;
    private String createTime;
    private String content;
    /**
     * read has a setter but no getter, so a flag set here can be seen only reflectively or through
     * serialization.
     */
    private boolean read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
