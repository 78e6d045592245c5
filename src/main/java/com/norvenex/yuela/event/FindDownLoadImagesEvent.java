/*
 * Carries a list of picture URLs. The list reference is stored as given, so later changes to it
 * show through the getter.
 */
package com.norvenex.yuela.event;

import java.util.List;

/**
 * Save these discover pictures to the phone (the main screen asks for the storage permission first).
 */
public class FindDownLoadImagesEvent {
    private List<String> imagesUrl;

    public FindDownLoadImagesEvent(List<String> imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public List<String> getImagesUrl() {
        return imagesUrl;
    }
}
