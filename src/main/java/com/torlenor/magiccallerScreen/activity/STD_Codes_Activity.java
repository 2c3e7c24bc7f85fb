package com.torlenor.magiccallerScreen.activity;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.afterInterstitial;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;

import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.adapter.STD_Adapter;
import com.torlenor.magiccallerScreen.databinding.ActivityStdCodesBinding;
import com.torlenor.magiccallerScreen.model.STD;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Looks up STD codes: fstd/fcity choose searching by code or by city name, typing filters the list
 * through STD_Adapter, and the picked entry (STD_Adapter stores its id in pos) shows in std and city.
 */
public class STD_Codes_Activity extends AppCompatActivity {
    /** Static because STD_Adapter reaches the search box and the list panels through it. */
    public static ActivityStdCodesBinding sc;
    /** Id of the entry picked in the list, -1 while none is. */
    public static int pos = -1;

    /**
     * Ids equal list indexes, so stdlist.get(pos) finds the picked entry.
     */
    ArrayList<STD> stdlist = new ArrayList<>();
    STD_Adapter adapter;
    /** "std" searches by code; anything else searches by city name (see STD_Adapter). */
    String key = "std";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityStdCodesBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();

        // readCodes gives each row its index as id, which is what lets pos index this list.
        stdlist = readCodes();
        sc.citynamerclv.setLayoutManager(new LinearLayoutManager(this));

        sc.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a whole, case-insensitive match counts, and the first one wins. With no
                // match, std and city keep what they showed before.
                for (STD std : stdlist) {
                    if (query.equalsIgnoreCase(field(std))) {
                        pos = std.getId();
                        show(std);
                        break;
                    }
                }
                // The query text stays, and returning true marks the submit as handled.
                sc.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A pick in the list puts its own text here: filtering again would reopen the
                // list the pick has just closed.
                if (pos >= 0 && newText.equals(field(stdlist.get(pos)))) {
                    return true;
                }
                // Cleared before filtering, so the layout listener cannot show an old pick while
                // the list is open again.
                pos = -1;
                adapter.getFilter().filter(newText);
                return true;
            }
        });
        // The adapter marks a pick by storing its id in pos and hiding the list: show that entry.
        sc.citynamerclv.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // This runs on every layout pass, so the picked entry is shown again each time. That
            // is harmless because the same text is written.
            if (pos >= 0 && sc.citynamerclv.getVisibility() == View.GONE) {
                show(stdlist.get(pos));
            }
        });

        setMode("std");
        sc.fstd.setOnClickListener(v -> setMode("std"));
        sc.fcity.setOnClickListener(v -> setMode("city"));
        // Resubmits the typed text, the same as the keyboard's search key.
        sc.search.setOnClickListener(v -> sc.searchView.setQuery(sc.searchView.getQuery(), true));
        sc.localBack.setOnClickListener(v -> onBackPressed());
    }

    /** The city and STD code pairs shipped in res/raw/std_codes.csv; the id is the line index. */
    private ArrayList<STD> readCodes() {
        ArrayList<STD> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.std_codes), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The code follows the last comma, so a city name that contains commas stays
                // whole. For example, "A, B,011" gives city "A, B" and code "011".
                int comma = line.lastIndexOf(',');
                // Lines with no comma, or with nothing before it, are skipped.
                if (comma > 0) {
                    // list.size() before the add keeps ids gapless even when lines are skipped.
                    list.add(new STD(list.size(), line.substring(comma + 1).trim(), line.substring(0, comma).trim()));
                }
            }
        } catch (IOException e) {
            // On a read error the rows read so far are kept.
            e.printStackTrace();
        }
        return list;
    }

    private String field(STD std) {
        return key.equals("std") ? std.getStdcode() : std.getCityname();
    }

    private void setMode(String mode) {
        key = mode;
        // An old pick matched the other field, so it is dropped.
        pos = -1;
        sc.fstd.setSelected(mode.equals("std"));
        sc.fcity.setSelected(!mode.equals("std"));
        sc.searchView.setQueryHint(getString(mode.equals("std") ? R.string.nl_search_std : R.string.nl_search_city));
        // The adapter filters its list in place, so it gets its own copy.
        adapter = new STD_Adapter(this, new ArrayList<>(stdlist), key);
        sc.citynamerclv.setAdapter(adapter);
        sc.std.setText("");
        sc.city.setText("");
        sc.searchView.setQuery("", false);
    }

    private void show(STD std) {
        sc.std.setText(std.getStdcode());
        sc.city.setText(std.getCityname());
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
    }

    @Override
    public void onBackPressed() {
        // finish() runs only from the helper's callback, after any interstitial.
        afterInterstitial(this, adlods == 1 && CallerScreen_SplashScreenActivity.stdcodes, () -> finish());
    }
}
