/*
 * Holds an org name and a list of car brands. Each brand has a code, a name, a logo URL and a
 * nested chat record made of an id and an online flag.
 */
package com.cyradex.autoparts.beans.im;

import java.util.List;

public class IMCarBrandList {

    public String orgName;
    public List<CarBrandListBean> carBrandList;



    public static class CarBrandListBean {
        /**
         * carLogoCode : J001
         * carLogoName : 捷豹
         * imEmpChatVO : {"imId":"","online":false}
         */

        public String carLogoCode;
        public String carLogoName;
        public ImEmpChatVOBean imEmpChatVO;
        public String logoUrl;


        public static class ImEmpChatVOBean {
            /**
             * imId :
             * online : false
             */

            public String imId;
            /**
             * This is a primitive boolean, so it reads false when not set.
             */
            public boolean online;
        }
    }
}
