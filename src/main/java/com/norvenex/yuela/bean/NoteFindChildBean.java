/*
 * One note in a feed: author, text, media files and tied products, plus per-viewer state such as
 * like, collect, follow and pinning flags. All flags and counts are ints that read 0 when absent.
 * Media and products hang off two nested Serializable lists, and getters return those lists
 * themselves. The setters let a shown row be changed in place after a toggle call.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A note (post) in a list: channel, topic, user page, recommendations (v1/note/postList and the like).
 */
public class NoteFindChildBean implements Serializable {
    private String post_id;
    private String user_id;
    private String nickname;
    private String avatar;
    private String content;
    /**
     * file_type exists both here and on each FileDataBean, so the note's type and each file's type
     * are kept apart. Nothing here keeps them in agreement.
     */
    private int file_type;
    private int status;
    /**
     * is_top and is_user_top are separate ints. NoteLoveBean carries is_user_top but not is_top,
     * so only is_user_top can be copied from that answer.
     */
    private int is_top;
    private int is_user_top;
    /**
     * is_like and like_num are stored separately, so after a toggle both must be set, or the mark
     * and the count drift apart. For example, an answer with is_like 1 and like_num 13 needs
     * setIs_like(1) and setLike_num(13).
     */
    private int is_like;
    private int like_num;
    private int is_collect;
    /**
     * follow_status is an int, not a boolean, so it can hold more than two states. A missing value
     * reads as 0.
     */
    private int follow_status;
    /**
     * Either list is null when the answer omits it; a note without files yields null, not an empty
     * list, unless the answer sends an empty array.
     */
    private List<FileDataBean> file_data;
    private List<ProductListBean> product_list;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_user_top() {
        return is_user_top;
    }

    public void setIs_user_top(int is_user_top) {
        this.is_user_top = is_user_top;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public List<FileDataBean> getFile_data() {
        return file_data;
    }

    public void setFile_data(List<FileDataBean> file_data) {
        this.file_data = file_data;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    /**
     * Same shape as NoteSearchBean.PostListBean.FileDataBean but a different class, so neither can
     * be assigned to the other.
     */
    public static class FileDataBean implements Serializable {
        private int file_type;
        private String url;
        private String cover_url;
        /**
         * width and height are Strings, so size math must parse them first. Integer.parseInt
         * throws on null or on non-numeric text such as 720px.
         */
        private String width;
        private String height;

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

    }

    public static class ProductListBean implements Serializable {
        private String product_spu_id;
        private String name;
        private String main_thumb_url;
        /**
         * Prices are Strings kept as sent; nothing here parses or rounds them, or joins price_fee
         * with price_suffix.
         */
        private String price_fee;
        private String price_suffix;

        public String getProduct_spu_id() {
            return product_spu_id;
        }

        public void setProduct_spu_id(String product_spu_id) {
            this.product_spu_id = product_spu_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public String getPrice_suffix() {
            return price_suffix;
        }

        public void setPrice_suffix(String price_suffix) {
            this.price_suffix = price_suffix;
        }

    }
}
