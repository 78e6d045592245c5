/*
 * Holds a comment list together with one summary object, each a nested bean with no behaviour. The
 * outer setters keep whatever list or object they receive, and the getters return those same
 * references. The list therefore stays shared with whoever supplied it.
 */
package com.norvenex.yuela.mvp.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class GoodsCommentInfo implements Serializable {
    /**
     * Null until set and possibly empty. The list's runtime class must be serializable for this
     * object to serialize.
     */
    private List<GoodsCommentInfo.Comment> comment;
    private GoodsCommentInfo.Top top;

    public List<GoodsCommentInfo.Comment> getComment() {
        return comment;
    }

    public void setComment(List<GoodsCommentInfo.Comment> comment) {
        this.comment = comment;
    }

    public GoodsCommentInfo.Top getTop() {
        return top;
    }

    public void setTop(GoodsCommentInfo.Top top) {
        this.top = top;
    }

    public static class Comment implements Serializable {
        /**
         * Keep the name amonut as spelled. The getter and setter carry the same spelling, and
         * renaming the field changes the serialized form.
         */
        private String amonut;
        private String avatar;
        /**
         * better is text here and in Top, while Top's good_comment is an int. The class never
         * converts between them.
         */
        private String better;
        private String content;
        /**
         * created_at is a raw string, so sorting by it needs parsing unless every value shares one
         * fixed-width format.
         */
        private String created_at;
        private int goods;
        /**
         * id is a long, unlike goods and is_comment, which are ints that default to 0.
         */
        private long id;
        private int is_comment;
        private String nickname;
        private String p_attrs;
        private String p_name;
        /**
         * photos may be null or empty. get(0) needs size() > 0, or it throws
         * IndexOutOfBoundsException.
         */
        private List<String> photos;
        /**
         * price is text, so "12.50".equals("12.5") is false although the amounts match. Compare
         * parsed values instead.
         */
        private String price;
        private String thumb;

        public String getAmonut() {
            return amonut;
        }

        public void setAmonut(String amonut) {
            this.amonut = amonut;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBetter() {
            return better;
        }

        public void setBetter(String better) {
            this.better = better;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getGoods() {
            return goods;
        }

        public void setGoods(int goods) {
            this.goods = goods;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getP_attrs() {
            return p_attrs;
        }

        public void setP_attrs(String p_attrs) {
            this.p_attrs = p_attrs;
        }

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * Summary holder with one text field and one int field, both stored as received.
     */
    public static class Top implements Serializable {
        private String better;
        private int good_comment;

        public String getBetter() {
            return better;
        }

        public void setBetter(String better) {
            this.better = better;
        }

        public int getGood_comment() {
            return good_comment;
        }

        public void setGood_comment(int good_comment) {
            this.good_comment = good_comment;
        }
    }
}
