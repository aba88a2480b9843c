/*
 * Page of code entries returned by Api.getConvertList; each ListDTO holds an id, a code, a goods
 * name and two time strings.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;
import java.util.List;

public class ConvertListBean implements Serializable {

    /**
     * Null unless the response supplies a list.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Static nested class, so an entry exists without any ConvertListBean instance and can be
     * serialized on its own.
     */
    public static class ListDTO implements Serializable {

        private String id;
        private String code;
        private String createTime;
        private String goodsName;
        private String codeEndTime;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCodeEndTime() {
            return codeEndTime;
        }
    }
}
