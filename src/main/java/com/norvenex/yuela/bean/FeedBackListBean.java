/*
 * Describes one entry of a feedback list: its id, description, type name, status and creation
 * time, with an optional nested reply. The reply is a separate ReplyBean object held by reference.
 * A caller must check getReply for null before reading the reply's content or nickname.
 */
package com.norvenex.yuela.bean;

public class FeedBackListBean {
    private String created_at;
    private String description;
    private String id;
    /**
     * Null until setReply is called; nothing in this class creates a default reply.
     */
    private ReplyBean reply;
    private String status;
    private String type_name;

    public String getCreated_at() { return created_at;}

    public String getDescription() { return description;}

    public String getId() { return id;}

    public ReplyBean getReply() { return reply;}

    public String getStatus() { return status;}

    public String getType_name() { return type_name;}

    public void setCreated_at(String created_at) { this.created_at = created_at;}

    public void setDescription(String description) { this.description = description;}

    public void setId(String id) { this.id = id;}

    public void setReply(ReplyBean reply) { this.reply = reply;}

    public void setStatus(String status) { this.status = status;}

    public void setType_name(String type_name) { this.type_name = type_name;}

    public static class ReplyBean {
        private String content;
        private String nickname;
        private String r_replyed_at;
        /**
         * An int rather than a boolean, so it reads 0 when never set and callers compare it
         * against numeric values.
         */
        private int is_show;

        public String getContent() { return content;}

        public int getIs_show() { return is_show;}

        public String getNickname() { return nickname;}

        public String getR_replyed_at() { return r_replyed_at;}

        public void setContent(String content) { this.content = content;}

        public void setIs_show(int is_show) { this.is_show = is_show;}

        public void setNickname(String nickname) { this.nickname = nickname;}

        public void setR_replyed_at(String r_replyed_at) { this.r_replyed_at = r_replyed_at;}
    }
}
