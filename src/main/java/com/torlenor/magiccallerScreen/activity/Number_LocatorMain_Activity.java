/*
 * Looks up a typed phone number offline with libphonenumber. locate parses the text, reading a
 * number without a country code as belonging to the region from defaultRegion, and rejects invalid
 * numbers. It stores the number in E.164 form in foundNumber and fills the result panel with its
 * international form, calling code, place and carrier. The call, message, chat, add-contact and
 * block buttons all act on foundNumber and, through hasNumber, refuse until a lookup has
 * succeeded. open starts the matching screen, or shows a message when no app handles it.
 */
package com.torlenor.magiccallerScreen.activity;

import static com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help.afterInterstitial;
import static com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity.adlods;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.ActivityNumberLocatorMainBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;
import com.torlenor.magiccallerScreen.utils.MyCallManager;

import java.util.Locale;

/**
 * Looks up a typed phone number with libphonenumber: the number, its country calling code, its
 * region and its carrier; then calls, messages, WhatsApps, adds or blocks it.
 */
public class Number_LocatorMain_Activity extends AppCompatActivity {
    ActivityNumberLocatorMainBinding sc;
    /** The last number found, in E.164 form; null until a lookup succeeds. */
    String foundNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityNumberLocatorMainBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        resize();

        // Tapping the map panel and pressing the keyboard's action key both run the same lookup.
        sc.mapbacklay.setOnClickListener(v -> locate());
        sc.numberedittext.setOnEditorActionListener((v, actionId, event) -> {
            locate();
            // Returning true consumes the action, so the keyboard doesn't also perform its
            // default.
            return true;
        });

        sc.call.setOnClickListener(v -> {
            if (hasNumber()) {
                MyCallManager.makeCall(foundNumber, this);
            }
        });
        sc.message.setOnClickListener(v -> {
            if (hasNumber()) {
                MyCallManager.sendSMS(foundNumber, this);
            }
        });
        sc.whatsapp.setOnClickListener(v -> {
            if (hasNumber()) {
                // WhatsApp's chat link takes the number as digits without the plus sign.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://wa.me/" + foundNumber.substring(1)));
                // Pinned to that package. If the package isn't installed, startActivity throws and
                // open shows the missing-app message.
                intent.setPackage("com.whatsapp");
                open(intent, R.string.nl_no_whatsapp);
            }
        });
        sc.addcontact.setOnClickListener(v -> {
            if (hasNumber()) {
                // Opens the contact insert screen with the phone number already filled in.
                Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, foundNumber);
                open(intent, R.string.nl_no_app);
            }
        });
        sc.block.setOnClickListener(v -> {
            if (hasNumber()) {
                TelecomManager telecom = (TelecomManager) getSystemService(TELECOM_SERVICE);
                // The blocked-numbers screen exists from Android 7 on.
                open(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? telecom.createManageBlockedNumbersIntent() : null,
                        R.string.nl_no_app);
            }
        });

        sc.localBack.setOnClickListener(v -> onBackPressed());
    }

    /** Parses the typed number and fills the result panel, or says why it can't. */
    private void locate() {
        String typed = sc.numberedittext.getText().toString().trim();
        // Cleared and hidden first, so a failed lookup leaves no earlier number for the action
        // buttons to use.
        foundNumber = null;
        sc.secondlay.setVisibility(View.GONE);
        if (typed.isEmpty()) {
            Toast.makeText(this, R.string.nl_enter_number, Toast.LENGTH_SHORT).show();
            return;
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber number;
        try {
            // A number starting with + carries its own country code, and one without it is read in
            // the national format of defaultRegion. Text that can't be parsed throws and is
            // treated as invalid.
            number = util.parse(typed, defaultRegion());
        } catch (NumberParseException e) {
            number = null;
        }
        // Parsing only checks the shape of the number; isValidNumber also checks its length and
        // prefix against the region's numbering plan.
        if (number == null || !util.isValidNumber(number)) {
            Toast.makeText(this, R.string.nl_invalid_number, Toast.LENGTH_SHORT).show();
            return;
        }
        // E.164 is a plus followed by digits with no spaces, e.g. "+14155550123". The dialer, SMS
        // and contact intents receive this form, and the chat button strips the plus to get
        // "14155550123".
        foundNumber = util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        // Both lookups use offline data and return an empty string when nothing is known, which
        // orUnknown turns into the unknown text.
        String place = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.getDefault());
        String carrier = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.getDefault());
        sc.number.setText(getString(R.string.nl_number_format,
                util.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)));
        // Only the calling code is shown, so 44 becomes "+44".
        sc.countrycode.setText(getString(R.string.nl_country_code_format, "+" + number.getCountryCode()));
        sc.location.setText(getString(R.string.nl_location_format, orUnknown(place)));
        sc.network.setText(getString(R.string.nl_network_format, orUnknown(carrier)));
        sc.secondlay.setVisibility(View.VISIBLE);
    }

    /** A number typed without its country code belongs to the country of the SIM's network. */
    private String defaultRegion() {
        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The network's country is tried first, then the SIM's, then the device locale's; each may
        // be empty, for example with no SIM.
        String region = telephony.getNetworkCountryIso();
        if (region == null || region.isEmpty()) {
            region = telephony.getSimCountryIso();
        }
        if (region == null || region.isEmpty()) {
            region = Locale.getDefault().getCountry();
        }
        // libphonenumber expects upper-case region codes, and the telephony calls return lower
        // case, so "us" becomes "US". Locale.ROOT keeps the case mapping independent of the user's
        // language. If every source was empty, only numbers written with + can be parsed.
        return region.toUpperCase(Locale.ROOT);
    }

    private String orUnknown(String text) {
        // Only empty is checked, because the callers' lookups give empty strings when they know
        // nothing.
        return text.isEmpty() ? getString(R.string.nl_unknown) : text;
    }

    private boolean hasNumber() {
        // Shows the hint itself, so callers only need the boolean.
        if (foundNumber == null) {
            Toast.makeText(this, R.string.nl_look_up_first, Toast.LENGTH_SHORT).show();
        }
        return foundNumber != null;
    }

    /** Starts the screen another app offers, or says that none does. */
    private void open(Intent intent, int missingMessage) {
        // A null intent and an intent no installed app handles both end in the same message.
        if (intent != null) {
            try {
                startActivity(intent);
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        Toast.makeText(this, missingMessage, Toast.LENGTH_SHORT).show();
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(sc.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(sc.localBack, 66, 66, true);
    }

    @Override
    public void onBackPressed() {
        // The condition is true only when adlods is 1 and this screen's flag is set; finish is the
        // callback.
        afterInterstitial(this, adlods == 1 && CallerScreen_SplashScreenActivity.numberloctormain, () -> finish());
    }
}
