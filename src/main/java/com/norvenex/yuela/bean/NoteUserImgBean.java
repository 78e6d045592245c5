/*
 * Both a url and a drawable can be set at once, and nothing here picks which one is used. Unlike
 * the note beans, it is not Serializable, so it cannot be passed as a Serializable extra.
 */
package com.norvenex.yuela.bean;

import android.graphics.drawable.Drawable;

/**
 * One small picture of a row of pictures (buyers' avatars, note pictures): a url, or a drawable
 * already at hand.
 */
public class NoteUserImgBean {
    private String url;
    private Drawable drawable;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
