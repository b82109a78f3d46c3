/*
 * Wraps a list of quote chat entries. Each entry holds an org name, an org id and a nested record
 * of a chat id and an online flag.
 */
package com.cyradex.autoparts.beans.im;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteChatBean {

    public List<QuoteChatBeaner> quoteChat;

    public static class QuoteChatBeaner {
        /**
         * Gson reads the JSON key quoteMainId into the field id.
         */
        @SerializedName("quoteMainId")
        public String id;
        public String orgName;
        public String orgId;
        public ImEmpChatVOBean imEmpChatVO;

        public static class ImEmpChatVOBean {
            public String imId;
            public boolean online;
        }
    }
}
