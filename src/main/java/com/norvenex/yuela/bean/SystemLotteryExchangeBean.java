/*
 * Groups the strings for one exchange view: a background, two button labels, a phone image, a
 * prize code and body text, plus a nested GenerateImgBean with images, path and title. Every
 * method stores or returns one field as given, with no checks or formatting.
 */
package com.norvenex.yuela.bean;

public class SystemLotteryExchangeBean {
    private String bg_home;
    private String first_btn_text;
    /**
     * Null until setGenerate_img is called; check it before calling its getters.
     */
    private GenerateImgBean generate_img;
    private String phone_img;
    /**
     * Stored as a string, so any leading zeros or letters it carries pass through unchanged.
     */
    private String prize_code;
    private String second_btn_text;
    private String text;

    public String getBg_home() {
        return bg_home;
    }

    public String getFirst_btn_text() {
        return first_btn_text;
    }

    public GenerateImgBean getGenerate_img() {
        return generate_img;
    }

    public String getPhone_img() {
        return phone_img;
    }

    public String getPrize_code() {
        return prize_code;
    }

    public String getSecond_btn_text() {
        return second_btn_text;
    }

    public String getText() {
        return text;
    }

    public void setBg_home(String bg_home) {
        this.bg_home = bg_home;
    }

    public void setFirst_btn_text(String first_btn_text) {
        this.first_btn_text = first_btn_text;
    }

    public void setGenerate_img(GenerateImgBean generate_img) {
        this.generate_img = generate_img;
    }

    public void setPhone_img(String phone_img) {
        this.phone_img = phone_img;
    }

    public void setPrize_code(String prize_code) {
        this.prize_code = prize_code;
    }

    public void setSecond_btn_text(String second_btn_text) {
        this.second_btn_text = second_btn_text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static, so it can be created without an outer SystemLotteryExchangeBean and holds no
     * reference to one; its three strings read null until set.
     */
    public static class GenerateImgBean {
        private String images;
        private String path;
        private String title;

        public String getImages() {
            return images;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
