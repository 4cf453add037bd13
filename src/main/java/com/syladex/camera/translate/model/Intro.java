/*
 * Immutable: all three fields are final and set only by the constructor, so a page read back from
 * arguments matches the one that was stored. imageRes is an int resource reference, not a loaded
 * image.
 */
package com.syladex.camera.translate.model;

import java.io.Serializable;

/**
 * One intro page: its picture, title and subtitle. Serializable so it can travel in a fragment's
 * arguments.
 */
public class Intro implements Serializable {
    private final int imageRes;
    private final String title;
    private final String subTitle;

    public Intro(int imageRes, String title, String subTitle) {
        this.imageRes = imageRes;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
