/*
 * Supplies the two pages of the dial pad screen's pager: the keypad fragment first and the
 * contacts fragment second. getItem builds a new fragment for the requested index, and getCount
 * fixes the page count at 2.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlenor.magiccallerScreen.PhotoDialPad.CallerScreen_DialpadActivity;
import com.torlenor.magiccallerScreen.PhotoDialPad.fragments.CallerScreen_ContactsFragment;
import com.torlenor.magiccallerScreen.PhotoDialPad.fragments.CallerScreen_KeypadFragment;

public class CallerScreen_ViewpagerAdapter extends FragmentPagerAdapter {
    /**
     * key and the activity are stored at construction; getItem does not pass them to the fragments
     * it creates.
     */
    String key;
    CallerScreen_DialpadActivity callerScreenDialpadActivity;

    public CallerScreen_ViewpagerAdapter(@NonNull FragmentManager fm, String key, CallerScreen_DialpadActivity   callerScreenDialpadActivity) {
        super(fm);
        this.callerScreenDialpadActivity = callerScreenDialpadActivity;
        this.key = key;

    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only indexes 0 and 1 produce a fragment; any other index returns null, and the pager
        // asks only for indexes below getCount's 2.
        switch (position){
            case 0:{
                return new CallerScreen_KeypadFragment();
            }

            case 1:{
                return new CallerScreen_ContactsFragment();
            }
        }

        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
