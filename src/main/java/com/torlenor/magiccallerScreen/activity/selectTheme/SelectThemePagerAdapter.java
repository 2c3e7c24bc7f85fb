/*
 * Feeds a ViewPager2 with one theme preview page per ThemeModel in the given list, choosing the
 * fragment type from the model's button count.
 */
package com.torlenor.magiccallerScreen.activity.selectTheme;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torlenor.magiccallerScreen.model.ThemeModel;

import java.util.ArrayList;

public class SelectThemePagerAdapter extends FragmentStateAdapter {

    private ArrayList<ThemeModel> models;

    public SelectThemePagerAdapter(FragmentActivity fragmentActivity, ArrayList<ThemeModel> models) {
        super(fragmentActivity);
        this.models = models;
    }

    @Override
    public Fragment createFragment(int position) {

        ThemeModel model = models.get(position);

        // Exactly 2 buttons gives the two-button page; any other count, such as 0, 1 or 3, falls
        // back to the one-button page.
        if (model.getButtons() == 2) {
            return TwoBtnThemeFragment.newInstance(model);
        } else {
            return OneButtonThemeFragment.newInstance(model);
        }

    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
