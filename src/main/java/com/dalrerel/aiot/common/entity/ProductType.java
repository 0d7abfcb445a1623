/*
 * Describes one product sub-type and its models as a Serializable tree: ProductType holds sub-type
 * code, id, image and name plus its children models; each ProductModel carries model details and a
 * ModelConnect; ModelConnect holds four lists of ConnectStep, one for each connection mode. Every
 * nested class implements Serializable, so the whole tree can be serialized together.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;
import java.util.List;

public class ProductType implements Serializable {
    public List<ProductModel> children;
    /**
     * 产品小类编码
     */
    public String modelSubTypeCode;
    /**
     * 产品小类id
     */
    public String modelSubTypeId;
    /**
     * 产品图片链接
     */
    public String modelSubTypeImage;
    /**
     * 产品小类中文名
     */
    public String modelSubTypeName;

    /**
     * Defaults to false; nothing in this class sets it.
     */
    public boolean selected;

    public static class ProductModel implements Serializable {
        public String salesModelName;
        /**
         * 说明书
         */
        public String instructionsUrl;
        /**
         * 产品小类型
         */
        public String modelSubTypeId;
        /**
         * 产品小类编码
         */
        public String modelSubTypeCode;
        /**
         * 型号id
         */
        public String modelId;
        /**
         * 产品型号
         */
        public String modelName;
        /**
         * 产品图片链接
         */
        public String modelPicture;
        /**
         * 产品中文名
         */
        public String modelDisplayName;
        /**
         * 产品状态
         */
        public int modelStatus;
        /**
         * 具体配网步骤
         */
        public ModelConnect modelConnectMesg;
        /**
         * 产品状态描述
         */
        public String modelStatusName;
        public String networkTypeName;
        public int networkType;
        /**
         * 上行协议长度
         */
        public int upProtocolLength;
        /**
         * Starts as an empty string rather than null, so String methods can be called on it before
         * it is assigned.
         */
        public String pid = "";
        public String minuteParameter;
        public boolean isFood;

        //是否区分在线与离线产品 true-在线 false-离线
        public boolean isNeedOnline;
    }

    /**
     * All four lists start null, and nothing in this class fills them.
     */
    public static class ModelConnect implements Serializable {
        public List<ConnectStep> nfcConnect;
        public List<ConnectStep> apConnect;
        public List<ConnectStep> nfcHotConnect;
        public List<ConnectStep> apHotConnect;
    }

    public static class ConnectStep implements Serializable {
        public int connectType;
        /**
         * 向导图文本说明
         */
        public String connectDetail;
        /**
         * 向导图片
         */
        public String connectImage;
        /**
         * 动图
         */
        public String secondConnectImage;
        public String connectTypeName;
        public String modelSubTypeCode;
    }
}
