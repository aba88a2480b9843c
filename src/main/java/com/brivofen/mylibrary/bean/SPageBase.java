/*
 * Page of StyemTipBean items delivered by Api.information; unlike RPageBase, it is not generic.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;
import java.util.List;

public class SPageBase implements Serializable {

    private List<StyemTipBean> list;

    public List<StyemTipBean> getList() {
        return list;
    }
}
