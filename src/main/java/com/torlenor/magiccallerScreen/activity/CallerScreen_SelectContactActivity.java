/*
 * Lets the user pick phone contacts and apply the theme given by the incoming "uri" extra to them.
 * onCreate sizes the views and wires the search field, the Done button and a banner that loads
 * after the ad container is first laid out. It then calls getAllContacts, which fills the adapter
 * and then calls getIntentData to read the uri. Each search replaces searchedModels with a
 * filtered copy of models. Done reads the selection from searchedModels when it has entries, else
 * from models. Saving may wait behind an interstitial ad, depending on static flags in the splash
 * activity.
 */
package com.torlenor.magiccallerScreen.activity;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.adapter.ContactListAdapter;
import com.torlenor.magiccallerScreen.database.MyDBHelper;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivitySelectContactBinding;
import com.torlenor.magiccallerScreen.model.CombineContactModel;
import com.torlenor.magiccallerScreen.model.MyContactModel;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.torlenor.magiccallerScreen.utils.Utils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public class CallerScreen_SelectContactActivity extends AppCompatActivity {

    /**
     * Replaced on every query, even when the result is empty. After a query with no matches it is
     * empty, so Done falls back to models; after a query with matches it keeps those matches until
     * the next query.
     */
    ArrayList<CombineContactModel> searchedModels = new ArrayList<>();
    private FancyCallerscreenActivitySelectContactBinding screen;
    private ContactListAdapter adapter;
    /**
     * Full grouped contact list from getAllContacts. Searches always filter this list, never the
     * previous result.
     */
    private ArrayList<CombineContactModel> models = new ArrayList<>();
    MyDBHelper dbHelper;
    /**
     * Set by getIntentData from the "uri" extra and handed to setThemeToContacts when Done saves.
     */
    Uri uri;

    private PublisherAdView admobadView;
    private FrameLayout adContainerView;
    /**
     * The global layout listener fires on every layout pass. This flag makes only the first pass
     * create the banner, so later passes do not add further ad views.
     */
    private boolean initialLayoutComplete = false;


    private SearchView searchView;

    /**
     * Filters for the search action in the menu. submitList runs only for non-empty results, so a
     * query that matches nothing leaves the previous list on screen and returns false.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contact_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search_contact);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                searchedModels = Utils.getSearchedContact(models, newText);
                if (searchedModels.size() > 0) {
                    adapter.submitList(searchedModels);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchedModels = Utils.getSearchedContact(models, newText);
                if (searchedModels.size() > 0) {
                    adapter.submitList(searchedModels);
                    return true;
                }
                return false;
            }
        });
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        HelperResizer.getheightandwidth(getApplicationContext());
        screen = FancyCallerscreenActivitySelectContactBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());


        searchView = findViewById(R.id.searchview);

        // search_src_text is the SearchView's inner text field. setTextCursorDrawable exists only
        // from API 29 (Q), so older devices keep the default cursor.
        SearchView.SearchAutoComplete searchSrcTextView = findViewById(R.id.search_src_text);
        searchSrcTextView.setTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            searchSrcTextView.setTextCursorDrawable(R.drawable.cursor_color);
        }


        HelperResizer.getheightandwidth(getApplicationContext());

        HelperResizer.setSize(screen.linearSelectcontact, 1080, 146, true);
        HelperResizer.setSize(screen.localBack, 66, 66, true);
        HelperResizer.setSize(screen.btnDone, 327, 105, true);
        HelperResizer.setSize(screen.btmBar, 1080, 191, true);
        HelperResizer.setSize(screen.search, 1073, 125, true);


        screen.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner(getAdSize());
                        }
                    }
                });


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        dbHelper = MyDBHelper.getInstance(this);

        // setup adapter
        screen.rv.setLayoutManager(new LinearLayoutManager(this));
        // Rows are identified by name alone, so two contacts with the same name count as the same
        // item for diffing. A change is detected through toString.
        adapter = new ContactListAdapter(new DiffUtil.ItemCallback<CombineContactModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull CombineContactModel oldItem, @NonNull CombineContactModel newItem) {
                return oldItem.getName().equals(newItem.getName());
            }

            @Override
            public boolean areContentsTheSame(@NonNull CombineContactModel oldItem, @NonNull CombineContactModel newItem) {
                return oldItem.toString().equals(newItem.toString());
            }
        });
        screen.rv.setAdapter(adapter);


        screen.btnDone.setOnClickListener(v -> {

            // The selection comes from the filtered list while the last search had matches,
            // otherwise from the full list. Nothing selected shows a toast and keeps the screen
            // open.
            ArrayList<CombineContactModel> list = (ArrayList<CombineContactModel>) Utils.getSelectedModels(searchedModels.size() > 0 ? searchedModels : models);
            if (list.size() < 1) {
                Toast.makeText(this, "Please Select Contact first.", Toast.LENGTH_SHORT).show();
            } else {
                try

                {
                    // Contacts are themed only after the interstitial closes, and only when adlods
                    // is 1, callerscreensetcontect is true and an ad is already loaded. Every
                    // other branch saves at once. Each path removes matching entries, then sets
                    // the theme, returns RESULT_OK and finishes.
                    if ((CallerScreen_SplashScreenActivity.adlods == 1)) {
                        if ((CallerScreen_SplashScreenActivity.callerscreensetcontect)) {

                            if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {

                                FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

                                    @Override
                                    public void onAdClosed() {
                                        FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                        Utils.removeSameContact(dbHelper, list);
                                        Utils.setThemeToContacts(dbHelper, list, uri);
                                        setResult(RESULT_OK);
                                        Toast.makeText(getApplicationContext(), "Theme Set to Selected Contacts.", Toast.LENGTH_SHORT).show();
                                        finish();

                                        CallerScreen_SplashScreenActivity.interstitialloaded = false;
                                    }

                                });
                                // The static interstitialloaded flag stays true while the ad is
                                // showing and is reset in onAdClosed after saving.
                                CallerScreen_SplashScreenActivity.interstitialloaded = true;
                                FNCY_CALLERSCREEN_Help.interstitialAd.show();
                            } else {

                                // No ad is ready, so a new load is started for next time and the
                                // save runs immediately.
                                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                                Utils.removeSameContact(dbHelper, list);
                                Utils.setThemeToContacts(dbHelper, list, uri);
                                setResult(RESULT_OK);
                                Toast.makeText(this, "Theme Set to Selected Contacts.", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } else {

                            Utils.removeSameContact(dbHelper, list);
                            Utils.setThemeToContacts(dbHelper, list, uri);
                            setResult(RESULT_OK);
                            Toast.makeText(this, "Theme Set to Selected Contacts.", Toast.LENGTH_SHORT).show();
                            finish();

                        }

                    } else {

                        Utils.removeSameContact(dbHelper, list);
                        Utils.setThemeToContacts(dbHelper, list, uri);
                        setResult(RESULT_OK);
                        Toast.makeText(this, "Theme Set to Selected Contacts.", Toast.LENGTH_SHORT).show();
                        finish();

                    }

                } catch (Exception e)

                {
                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    Utils.removeSameContact(dbHelper, list);
                    Utils.setThemeToContacts(dbHelper, list, uri);
                    setResult(RESULT_OK);
                    Toast.makeText(this, "Theme Set to Selected Contacts.", Toast.LENGTH_SHORT).show();
                    finish();

                }
            }
        });

        // Runs after the adapter is created because getAllContacts submits its list to it.
        getAllContacts();


        // Listener for the search field in the layout. It filters models the same way as the menu
        // search, and also collapses the field when its text is cleared.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                searchedModels = Utils.getSearchedContact(models, newText);
                if (searchedModels.size() > 0) {
                    adapter.submitList(searchedModels);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied query closes the expanded field back to its icon before the list is
                // filtered again.
                if (newText.isEmpty()) {

                    if (!screen.searchview.isIconified()) {

                        screen.searchview.setIconified(true);
                        screen.searchview.onActionViewCollapsed();
                    }
                }
                searchedModels = Utils.getSearchedContact(models, newText);
                if (searchedModels.size() > 0) {
                    adapter.submitList(searchedModels);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Closes without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    private void getAllContacts() {


        // Queries phone data rows sorted by display name. Each row is one phone number, so a
        // contact with two numbers yields two rows before Utils.getGroupedList combines them into
        // models.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

        ArrayList<MyContactModel> listTemp = new ArrayList<>();
        // A null cursor or zero rows leaves listTemp empty, which is still grouped and submitted.
        if (cursor != null && cursor.getCount() > 0) {
            listTemp.clear();
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phoneNo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                listTemp.add(new MyContactModel(id, name, phoneNo));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        models = Utils.getGroupedList(listTemp);
        adapter.submitList(models);


        // Reads the extras only after the list is shown. finish() does not stop onCreate, so the
        // search listener below is still attached even when the extras are missing.
        getIntentData();
    }

    /**
     * Missing extras or a missing "uri" closes the screen without a result. The uri is required by
     * every save path on Done.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        uri = bundle.getParcelable("uri");
        if (uri == null) {
            finish();
            return;
        }

    }


    /**
     * Treats the action bar's up arrow the same as back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Load the banner ad.
     */
    private void loadBanner(AdSize adSize) {
        // Create an ad request.
        admobadView = new PublisherAdView(this);
        // The ad unit id comes from a static field on the splash activity.
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        adContainerView.addView(admobadView);
        admobadView.setAdSizes(adSize);
        PublisherAdRequest adRequest =
                new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        admobadView.loadAd(adRequest);
    }

    /**
     * Gets an adaptive ad size based on the allotted width for the banner ad.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Worked example: a container 1080 px wide at density 2.75 gives 1080 / 2.75 = 392.7,
        // which is truncated to 392 dp for the adaptive banner.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // A width of 0 means layout has not set a size yet, so the full display width is used
            // instead.
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);


    }


}
