package com.torlenor.magiccallerScreen.activity;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.afterInterstitial;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;

import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.adapter.ISD_Adapter;
import com.torlenor.magiccallerScreen.databinding.ActivityIsdCodesBinding;
import com.torlenor.magiccallerScreen.model.STD;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Looks up ISD (country calling) codes: fisd/fcountry choose searching by code or by country name,
 * typing filters the list through ISD_Adapter, and the picked entry (ISD_Adapter stores its id in
 * pos) shows in isd and country. The rows are STD objects whose cityname holds the country.
 */
public class ISD_Codes_Activity extends AppCompatActivity {
    /** Static because ISD_Adapter reaches the search box and the list panels through it. */
    public static ActivityIsdCodesBinding sc;
    /** Id of the entry picked in the list, -1 while none is. */
    public static int pos = -1;

    ArrayList<STD> isdlist = new ArrayList<>();
    ISD_Adapter adapter;
    /** "std" searches by code; anything else searches by country name (see ISD_Adapter). */
    String key = "std";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityIsdCodesBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();

        // Ids in this list equal their index, so pos serves both as an entry's id and as an index
        // into isdlist.
        isdlist = readCodes();
        sc.countrynamerclv.setLayoutManager(new LinearLayoutManager(this));

        sc.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                for (STD std : isdlist) {
                    // The whole field must match, ignoring case. In code mode the stored code
                    // carries its plus, so "44" matches nothing and "+44" does.
                    if (query.equalsIgnoreCase(field(std))) {
                        pos = std.getId();
                        show(std);
                        // The first match in name order wins. Several regions share a code, so a
                        // submitted code shows only one of them.
                        break;
                    }
                }
                sc.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A pick in the list puts its own text here: filtering again would reopen the
                // list the pick has just closed.
                if (pos >= 0 && newText.equals(field(isdlist.get(pos)))) {
                    return true;
                }
                // Any other text drops the pick before filtering.
                pos = -1;
                adapter.getFilter().filter(newText);
                return true;
            }
        });
        // The adapter marks a pick by storing its id in pos and hiding the list: show that entry.
        sc.countrynamerclv.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Runs on every layout pass, so while a pick stands it writes the same entry again
            // each time.
            if (pos >= 0 && sc.countrynamerclv.getVisibility() == View.GONE) {
                show(isdlist.get(pos));
            }
        });

        setMode("std");
        sc.fisd.setOnClickListener(v -> setMode("std"));
        sc.fcountry.setOnClickListener(v -> setMode("country"));
        // Resubmits the current text, which runs onQueryTextSubmit.
        sc.search.setOnClickListener(v -> sc.searchView.setQuery(sc.searchView.getQuery(), true));
        sc.localBack.setOnClickListener(v -> onBackPressed());
    }

    /** Every region libphonenumber knows, with its calling code, sorted by country name. */
    private ArrayList<STD> readCodes() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        ArrayList<STD> regions = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            // Id 0 is a placeholder; the real ids are given after sorting. A region becomes its
            // English name with its code, e.g. GB with "+44".
            regions.add(new STD(0, "+" + util.getCountryCodeForRegion(region),
                    new Locale("", region).getDisplayCountry(Locale.ENGLISH)));
        }
        Collections.sort(regions, (a, b) -> a.getCityname().compareToIgnoreCase(b.getCityname()));
        ArrayList<STD> list = new ArrayList<>();
        for (STD std : regions) {
            // Renumbered in sorted order so that each id equals its index in the returned list.
            list.add(new STD(list.size(), std.getStdcode(), std.getCityname()));
        }
        return list;
    }

    private String field(STD std) {
        return key.equals("std") ? std.getStdcode() : std.getCityname();
    }

    private void setMode(String mode) {
        key = mode;
        // A pick belongs to the old mode's field, so it is dropped with the mode.
        pos = -1;
        sc.fisd.setSelected(mode.equals("std"));
        sc.fcountry.setSelected(!mode.equals("std"));
        sc.searchView.setQueryHint(getString(mode.equals("std") ? R.string.nl_search_isd : R.string.nl_search_country));
        // The adapter filters its list in place, so it gets its own copy.
        adapter = new ISD_Adapter(this, new ArrayList<>(isdlist), key);
        sc.countrynamerclv.setAdapter(adapter);
        sc.isd.setText("");
        sc.country.setText("");
        // Comes after the adapter is set, because clearing the query can run onQueryTextChange,
        // which filters through adapter.
        sc.searchView.setQuery("", false);
    }

    private void show(STD std) {
        sc.isd.setText(std.getStdcode());
        sc.country.setText(std.getCityname());
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
    }

    @Override
    public void onBackPressed() {
        afterInterstitial(this, adlods == 1 && CallerScreen_SplashScreenActivity.isdcodes, () -> finish());
    }
}
