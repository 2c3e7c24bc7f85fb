/*
 * After-call screen. It reads the static MyInCallService.call and finishes at once when there is
 * none. Otherwise it fills in the name, number and duration. For a conference call the name is
 * "Conference" and the number stays empty. Its buttons act on the number field: call, SMS,
 * WhatsApp, and add or edit contact. A native ad loads into a container that starts hidden.
 */
package com.torlenor.magiccallerScreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.ActivityAfterCallBinding;
import com.torlenor.magiccallerScreen.service.MyInCallService;
import com.torlenor.magiccallerScreen.utils.MyCallManager;

import java.util.concurrent.TimeUnit;

/**
 * Shown by MyInCallService when a call's overlay goes or the last call ends. It gets no extras:
 * the caller is the service's last call, which stays set after the call is removed. Offers call
 * back, message, WhatsApp, add or edit contact, and close.
 */
public class AfterCallActivity extends AppCompatActivity {

    ActivityAfterCallBinding binding;
    /**
     * Stays "" for conference calls, so every action then works with an empty number.
     */
    String number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAfterCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Call call = MyInCallService.call;
        if (call == null) {
            finish();
            return;
        }
        if (MyCallManager.isConferenceManagerCall(call)) {
            binding.acName.setText("Conference");
        } else {
            // For a handle "tel:+15551234" this is "+15551234".
            number = call.getDetails().getHandle().getSchemeSpecificPart();
            binding.acName.setText(MyCallManager.getContactName(number, this));
        }
        binding.acNumber.setText(number);
        // Time the call was connected, 00:00:00 for a call never answered.
        long connected = call.getDetails().getConnectTimeMillis();
        // The duration runs up to the moment this screen is created, not to the end of the call.
        // For example, 3,725,000 ms gives 01:02:05.
        long diff = connected > 0 ? System.currentTimeMillis() - connected : 0;
        binding.acTime.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(diff),
                TimeUnit.MILLISECONDS.toMinutes(diff) % 60, TimeUnit.MILLISECONDS.toSeconds(diff) % 60));

        binding.acCall.setOnClickListener(v -> MyCallManager.makeCall(number, this));
        binding.acMsg.setOnClickListener(v -> MyCallManager.sendSMS(number, this));
        // Non-digits are removed, so "+1 (555) 123" becomes "wa.me/1555123".
        binding.acWp.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://wa.me/" + number.replaceAll("[^0-9]", "")))));
        binding.acAddContact.setOnClickListener(v -> startActivity(new Intent(ContactsContract.Intents.Insert.ACTION)
                .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.PHONE, number)));
        binding.acEdit.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_INSERT_OR_EDIT)
                .setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE)
                .putExtra(ContactsContract.Intents.Insert.PHONE, number)));
        binding.acClose.setOnClickListener(v -> finish());

        // Hidden until loadNativeAd gets an ad. If loading fails it stays hidden.
        binding.flNativeAds.setVisibility(View.GONE);
        FNCY_CALLERSCREEN_Help.loadNativeAd(this, CallerScreen_SplashScreenActivity.nativeid, binding.flNativeAds, binding.adView, null);
    }
}
