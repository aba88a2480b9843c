/*
 * One level from Api.getKkhLevels, with name, money and kukaDuration as Strings plus an explain
 * list of VipListitemBean entries that is null unless supplied.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;
import java.util.List;

public class VipListBean implements Serializable {

    private String name;
    private String money;
    private String kukaDuration;
    private List<VipListitemBean> explain;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getKukaDuration() {
        return kukaDuration;
    }

    public List<VipListitemBean> getExplain() {
        return explain;
    }
}
