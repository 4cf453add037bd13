/*
 * Immutable pair of a fragment and its title, both fixed in the constructor and only read
 * afterwards.
 */
package com.syladex.camera.translate.base;

import androidx.fragment.app.Fragment;

/**
 * One page of BasePagerAdapter: its fragment and its title.
 */
public class PageModel {
    private final Fragment fragment;
    private final String title;

    public PageModel(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
