/*
 * Holds one note's detail: author values, text, like and collect state, review status, pin flags,
 * follow state, and four lists for linked products, topics, media files and action buttons. Each
 * list item is a nested plain object. Every accessor only stores or returns its field, so nothing
 * is validated, derived or copied; lists are shared by reference and read null until set. Flags
 * and counts are independent ints, and changing one never updates another, so a caller that
 * toggles is_like must adjust like_num itself.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class NoteDetailBean {
    /**
     * user_id and post_id are Strings, so comparing them with equals matches text exactly; "07"
     * and "7" are different ids.
     */
    private String user_id;
    private String nickname;
    private String avatar;
    private String post_id;
    private String title;
    private String content;
    /**
     * The note-level file_type is separate from each FileDataBean.file_type, and nothing here
     * keeps them in agreement.
     */
    private int file_type;
    /**
     * is_like, is_collect, is_top and is_user_top are ints rather than booleans and take any value
     * given; unset, they read 0.
     */
    private int is_like;
    private int is_collect;
    /**
     * Not tied to is_like: after setIs_like(1) with like_num at 5, getLike_num still returns 5
     * until setLike_num is called.
     */
    private int like_num;
    private String created_at;
    /**
     * status is an int, while status_text and reject_reason are separate Strings; setting one does
     * not change the others.
     */
    private int status;
    private String status_text;
    private String reject_reason;
    /**
     * follow_status and button_text_follow are stored apart, so a caller that changes one must set
     * the other itself to keep them consistent.
     */
    private int follow_status;
    private int is_top;
    private int is_user_top;
    private String button_text_follow;
    private List<ProductListBean> product_list;
    private List<TopicDataBean> topic_data;
    private List<FileDataBean> file_data;
    /**
     * Action buttons in the order set; each one carries its own show and disabled flags.
     */
    private List<ButtonsBean> buttons;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getFile_type() {
        return file_type;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getIs_user_top() {
        return is_user_top;
    }

    public String getButton_text_follow() {
        return button_text_follow;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public List<TopicDataBean> getTopic_data() {
        return topic_data;
    }

    public List<FileDataBean> getFile_data() {
        return file_data;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setIs_user_top(int is_user_top) {
        this.is_user_top = is_user_top;
    }

    public void setButton_text_follow(String button_text_follow) {
        this.button_text_follow = button_text_follow;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public void setTopic_data(List<TopicDataBean> topic_data) {
        this.topic_data = topic_data;
    }

    public void setFile_data(List<FileDataBean> file_data) {
        this.file_data = file_data;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    /**
     * One media item. width and height default to 0 when unset, so a caller computing height
     * divided by width as a ratio must handle a zero width.
     */
    public static class FileDataBean {
        private int file_type;
        private int height;
        /**
         * url and cover_url are independent Strings; either may be null while the other is set.
         */
        private String url;
        private String cover_url;
        private int width;

        public int getFile_type() {
            return file_type;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getWidth() {
            return width;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * One action button described entirely by its fields. The class runs no logic, so whether the
     * button is shown or enabled depends on how callers read is_show and is_disabled.
     */
    public static class ButtonsBean
    {
        private int type;
        private String button_text;
        private int is_show;
        /**
         * is_disabled is an int flag, and disabled_reason is a separate String that is not cleared
         * when is_disabled changes.
         */
        private int is_disabled;
        private String disabled_reason;
        private String debug_message;

        public int getType() {
            return type;
        }

        public String getButton_text() {
            return button_text;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getIs_disabled() {
            return is_disabled;
        }

        public String getDisabled_reason() {
            return disabled_reason;
        }

        public String getDebug_message() {
            return debug_message;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setIs_disabled(int is_disabled) {
            this.is_disabled = is_disabled;
        }

        public void setDisabled_reason(String disabled_reason) {
            this.disabled_reason = disabled_reason;
        }

        public void setDebug_message(String debug_message) {
            this.debug_message = debug_message;
        }
    }
    /**
     * A product linked to the note; every value here, prices included, is a String with no
     * parsing.
     */
    public static class ProductListBean
    {
        private String main_thumb_url;
        private String price_fee;
        private String name;
        private String note_buy_money;
        /**
         * price_suffix is kept apart from price_fee, so a caller that shows both must join them
         * itself.
         */
        private String price_suffix;
        /**
         * product_spu_id is the only identifier in this class and is held as text.
         */
        private String product_spu_id;

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public String getName() {
            return name;
        }

        public String getNote_buy_money() {
            return note_buy_money;
        }

        public String getPrice_suffix() {
            return price_suffix;
        }

        public String getProduct_spu_id() {
            return product_spu_id;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote_buy_money(String note_buy_money) {
            this.note_buy_money = note_buy_money;
        }

        public void setPrice_suffix(String price_suffix) {
            this.price_suffix = price_suffix;
        }

        public void setProduct_spu_id(String product_spu_id) {
            this.product_spu_id = product_spu_id;
        }
    }
    /**
     * A topic pairing a text id with its display name; the two are set separately, and nothing
     * checks that they match.
     */
    public static class TopicDataBean
    {
        private String topic_id;
        private String topic_name;

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }
    }
}
