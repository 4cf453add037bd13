/*
 * Serves pager pages from one list of fragment and title pairs, so a page's position is its index
 * in the order addFragment was called and the page count is the list size.
 */
package com.syladex.camera.translate.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter extends FragmentPagerAdapter {

    private List<PageModel> pageModels = new ArrayList<>();

    public BasePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Appends to the end, so on an adapter already holding two pages the new page gets position 2.
     */
    public void addFragment(Fragment fragment, String title) {
        pageModels.add(new PageModel(fragment, title));
    }

    @Override
    public Fragment getItem(int position) {
        return pageModels.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageModels.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return pageModels.size();
    }
}
