/*
 * Describes a three-page pager on a FragmentManager: getCount is fixed at 3, titles come from a
 * switch on position, and getItem only records the position it was last asked for in
 * mCurrentPosition.
 */
package com.dorrovik.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPagerAdapter  extends FragmentPagerAdapter {
    private int mCurrentPosition;
    public ViewPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        mCurrentPosition = position;
return null;
    }

    @Override
    public int getCount() {
        return 3;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Includes";
            case 1:
                return "Outcomes";
            case 2:
                return "Requirements";
        }

        // Positions outside 0 to 2 fall through the switch and get no title.
        return null;
    }
}
