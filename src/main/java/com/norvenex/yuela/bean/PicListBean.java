package com.norvenex.yuela.bean;

import java.util.List;

/**
 * The answer of an image upload (Api/v1/image/post.php): the URLs of the stored pictures, in the
 * order they were sent.
 */
public class PicListBean {
    private List<String> pic_urls;
    private String message;

    public List<String> getPic_urls() {
        return pic_urls;
    }

    public String getMessage() {
        return message;
    }

    public void setPic_urls(List<String> pic_urls) {
        this.pic_urls = pic_urls;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
