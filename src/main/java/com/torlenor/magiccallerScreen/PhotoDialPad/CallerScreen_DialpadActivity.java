/*
 * Hosts a two-page dial screen: page 0 is the keypad and page 1 the contacts list. The user
 * switches pages by swiping or with two bottom buttons, whose pressed and unpressed images follow
 * the page. In onCreate, the phone's contacts are loaded into a static list, with duplicate
 * numbers dropped. On back, an interstitial ad may be shown before the screen finishes, depending
 * on static flags in CallerScreen_SplashScreenActivity.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ViewpagerAdapter;
import com.torlenor.magiccallerScreen.PhotoDialPad.Models.CallerScreen_Contacts;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_MainActivity;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenActivityDialpadBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CallerScreen_DialpadActivity extends AppCompatActivity {

    /**
     * Static, so other classes can read it without a reference to the activity. Each onCreate
     * replaces it with a fresh result of GetContactsIntoArrayList.
     */
    public static List<CallerScreen_Contacts> callerScreenContactsList ;
    FancyCallerscreenActivityDialpadBinding binding;
    CallerScreen_ViewpagerAdapter callerScreenViewpagerAdapter;
    private FrameLayout adContainerView;
    private PublisherAdView admobadView;
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivityDialpadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        // Without contacts permission, this call starts CallerScreen_MainActivity, finishes this
        // activity and returns an empty list. onCreate still goes on to set up the pager.
        callerScreenContactsList = GetContactsIntoArrayList(CallerScreen_DialpadActivity.this);

        // Sets the button images for page 0, the pager's starting page, before the pager has an
        // adapter.
        change(0);

        callerScreenViewpagerAdapter = new CallerScreen_ViewpagerAdapter(getSupportFragmentManager(),"keypad",this);
        binding.viewpager.setAdapter(callerScreenViewpagerAdapter);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost page on screen. Swiping from page 1 toward
                // page 0 therefore switches the images to the keypad as soon as the scroll starts,
                // while swiping from 0 toward 1 switches them only once page 1 fills the screen.
                change(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change to page 1 is animated, so change is called directly to update the
                // buttons at once instead of waiting for scroll callbacks.
                binding.viewpager.setCurrentItem(1,true);
                change(1);
            }
        });

        binding.keypad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(0,true);
                change(0);
            }
        });

        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Only positions 0 and 1 are handled; any other value leaves both images as they were.
     */
    public  void change(int position){
        if (position == 0){
            binding.keypad.setImageResource(R.drawable.key_pad_press);
            binding.contacts.setImageResource(R.drawable.contact_unpress);
        }
        else if(position == 1){
            binding.keypad.setImageResource(R.drawable.key_pad_unpress);
            binding.contacts.setImageResource(R.drawable.contact_press);
        }
    }

    public void resize(){

        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topBar, 1080,150, true);
        HelperResizer.setSize(binding.HomeBack, 66,66,true);
        HelperResizer.setSize(binding.bottomlay, 1080,183, true);
        HelperResizer.setSize(binding.contacts, 358,113,true);
        HelperResizer.setSize(binding.keypad, 358,113,true);

    }

    /**
     * Returns a raw ArrayList of CallerScreen_Contacts, one for each distinct phone number,
     * ordered by display name ascending. A contact with two numbers gives two entries. When
     * permission is missing, the cast below means context must be an Activity.
     */
    public static ArrayList GetContactsIntoArrayList(Context context) {

        ArrayList arrContacts = new ArrayList();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

            // numbers already added, so each number is listed once
            HashSet<String> numbersAlreadyFound = new HashSet<>();

            String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC";

            // A null projection returns every column. Each row is one phone-number data row, not
            // one contact.
            Cursor contactsCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, sortOrder);
            while (contactsCursor.moveToNext()) {

                String name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String photo = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));
                String number = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                Log.d("TAG", "GetContactsIntoArrayList: " + photo);

                // Rows (Ann, 555), (Bob, 555), (Bob, 777), in that order, give Ann/555 and
                // Bob/777. The second 555 is skipped even though its name differs, so the name
                // that sorts first keeps a shared number.
                if (!numbersAlreadyFound.contains(number)) {
                    numbersAlreadyFound.add(number);
                    arrContacts.add(new CallerScreen_Contacts(name,number,photo));

                }

            }

            contactsCursor.close();
        }else {
            context.startActivity(new Intent (context,CallerScreen_MainActivity.class));
            ((Activity)context).finish();
        }

        return arrContacts;

    }


    /**
     * Builds the banner the same way as on the background screen: it creates the view, adds it to
     * adContainerView, sets the size and starts loading.
     */
    private void loadBanner(AdSize adSize) {
        // Create an ad view.
        admobadView = new PublisherAdView(this);
        admobadView.setAdUnitId(CallerScreen_SplashScreenActivity.banner);
        adContainerView.addView(admobadView);

        admobadView.setAdSizes(adSize);

        // Start loading the ad in the background.
        PublisherAdRequest adRequest =
                new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        admobadView.loadAd(adRequest);
    }

    /**
     * Pixels are divided by density and truncated to whole dp, as the adaptive banner API expects
     * a width in dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    @Override
    public void onBackPressed() {

        // An interstitial is tried only when adlods is 0 and dialpadactivity is true; otherwise
        // the screen simply finishes.
        if (CallerScreen_SplashScreenActivity.adlods == 0 && CallerScreen_SplashScreenActivity.dialpadactivity) {
            try {
                if (FNCY_CALLERSCREEN_Help.interstitialAd.isLoaded()) {
                    // When an ad is ready, finishing waits for onAdClosed, which also starts
                    // loading the next ad. interstitialloaded is true from just before the ad is
                    // shown until it is closed.
                    FNCY_CALLERSCREEN_Help.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                            finish();
                            CallerScreen_SplashScreenActivity.interstitialloaded = false;
                        }
                    });
                    CallerScreen_SplashScreenActivity.interstitialloaded = true;
                    FNCY_CALLERSCREEN_Help.interstitialAd.show();
                } else {
                    // No ad is ready, so one is loaded for a later screen and this one finishes
                    // right away.
                    FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                    finish();
                }
            }catch (NullPointerException e){
                // A null interstitialAd is handled the same way as an ad that isn't ready.
                FNCY_CALLERSCREEN_Help.loadInterstitial(getApplicationContext());
                finish();
            }
        } else {
            finish();
        }


    }
}
