/*
 * Carries a list of picture URLs. The reference is kept as given, so changes made to the list
 * later are seen by the receiver.
 */
package com.norvenex.yuela.event;

import java.util.List;

/**
 * Share these discover pictures to WeChat (the main screen asks for the storage permission first).
 */
public class ShareImagesToWxEvent {
    private List<String> imagesUrl;

    public ShareImagesToWxEvent(List<String> imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public List<String> getImagesUrl() {
        return imagesUrl;
    }
}
