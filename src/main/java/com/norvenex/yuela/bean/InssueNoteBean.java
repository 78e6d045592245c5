/*
 * Request body for creating or editing a note: the post id, title, text, topic id, linked goods
 * SPU id and a list of attached files. Each FileDataBean gives one file's type, URL, cover URL,
 * width and height. Both classes are Serializable, so a draft can be passed between screens
 * intact.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The body of a new or edited note (v1/note/postCreate, postUpdate).
 */
public class InssueNoteBean implements Serializable {
    private String post_id;
    private String title;
    private String content;
    private String topic_id;
    private String product_spu_id;
    private List<FileDataBean> file_data;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getProduct_spu_id() {
        return product_spu_id;
    }

    public void setProduct_spu_id(String product_spu_id) {
        this.product_spu_id = product_spu_id;
    }

    public List<FileDataBean> getFile_data() {
        return file_data;
    }

    public void setFile_data(List<FileDataBean> file_data) {
        this.file_data = file_data;
    }

    /**
     * Static nested and Serializable, so files are serialized with the note; a non-static inner
     * class would also carry a hidden reference to its outer note.
     */
    public static class FileDataBean implements Serializable {
        /**
         * An int, so an unset file type reads as 0.
         */
        private int file_type;
        private String url;
        private String cover_url;
        /**
         * width and height are ints that default to 0, so a caller computing an aspect ratio such
         * as 1080/1920 must guard against a zero height.
         */
        private int width;
        private int height;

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

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

    }
}
