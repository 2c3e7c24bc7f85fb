/*
 * Shows a SIM choice dialog for calling the number passed in the NUMBER extra, and closes itself
 * once a choice is handled. onCreate fills simCard from the active subscriptions in slots 0 and 1,
 * then simDialog shows the second row only when both slots are active. Picking a row saves its
 * 1-based position under SIM_POS in the LAST_SIM preferences and calls makeCall with the 0-based
 * slot. If CALL_PHONE is missing, makeCall sets askingForCall so the tap does not close the task.
 * onRequestPermissionsResult then reads SIM_POS again to place the call.
 */
package com.torlenor.magiccallerScreen.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.SimCardDialogBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class WhenNoSimActivity extends AppCompatActivity {

    Context context = this;
    Dialog dialog;
    /**
     * Raw list of SubscriptionInfo for active slots, filled by isSimAvailable. Its size decides
     * whether the second row is shown.
     */
    ArrayList simCard = new ArrayList();
    String number;
    SharedPreferences spSim;
    SharedPreferences.Editor editorSim;
    String carrierName1,carrierName2;
    /**
     * Set by makeCall when it asks for CALL_PHONE, and never reset. It stops the row handlers from
     * calling finishAndRemoveTask, so the permission result can still place the call.
     */
    boolean askingForCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_when_no_sim);
        // Opened before simDialog, because the row handlers write SIM_POS through editorSim.
        spSim = getSharedPreferences("LAST_SIM" ,  Context.MODE_PRIVATE);
        editorSim = spSim.edit();
        // The boolean result is ignored; only its effect on simCard and the carrier names is used
        // here.
        isSimAvailable(this);
        number = getIntent().getStringExtra("NUMBER");
        simDialog();
    }

    /**
     * From API 22 on, reads the subscriptions in slots 0 and 1, adds each non-null one to simCard
     * with its carrier name, and returns true if either exists. Below 22 it only shows a toast
     * when the SIM serial is null, and it returns false.
     */
    public boolean isSimAvailable(Context context) {
        // Cleared first, so calling this more than once does not add the same subscription twice.
        simCard.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            SubscriptionInfo telephonyInfo1 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
            SubscriptionInfo telephonyInfo2 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);
            if (telephonyInfo1 != null || telephonyInfo2 != null) {
                if (telephonyInfo1 != null) {
                    simCard.add(telephonyInfo1);
                    carrierName1 = String.valueOf(telephonyInfo1.getCarrierName());
                }
                if (telephonyInfo2 != null) {
                    simCard.add(telephonyInfo2);
                    carrierName2 = String.valueOf(telephonyInfo2.getCarrierName());
                }
                return true;
            }
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getSimSerialNumber() == null)
                Toast.makeText(context, "Sim Not Available", Toast.LENGTH_SHORT).show();

        }
        return false;
    }

    /**
     * Builds an untitled, transparent dialog that cannot be cancelled by back or an outside touch.
     * The only ways out are the two SIM rows and the cancel button.
     */
    public void simDialog() {
        SimCardDialogBinding binding = SimCardDialogBinding.inflate(getLayoutInflater());

        dialog = new Dialog(this);
        // The window feature has to be requested before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Called before any of the setSize calls below.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.mainLl, 939, 955, false);

        HelperResizer.setSize(binding.simOne, 840, 240, false);
        HelperResizer.setSize(binding.simTwo, 840, 240, false);

        HelperResizer.setSize(binding.sim1, 110, 110, false);
        HelperResizer.setSize(binding.sim2, 110, 110, false);

        HelperResizer.setSize(binding.select1, 81, 81, false);
        HelperResizer.setSize(binding.select2, 81, 81, false);


        HelperResizer.setSize(binding.cancel, 367, 151, false);

        // With zero or one SIM found, only the first row is shown.
        if (simCard.size() == 2) {
            binding.simOne.setVisibility(View.VISIBLE);
            binding.simTwo.setVisibility(View.VISIBLE);
        } else {
            binding.simOne.setVisibility(View.VISIBLE);
            binding.simTwo.setVisibility(View.GONE);
        }

        binding.simOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored 1-based; onRequestPermissionsResult subtracts 1 to get slot 0 back.
                editorSim.putInt("SIM_POS" , 1);
                editorSim.commit();
                makeCall(number, 0);

                dialog.cancel();

                // Closes only when makeCall did not just start a permission request.
                if (!askingForCall) finishAndRemoveTask();
            }
        });
        binding.simTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editorSim.putInt("SIM_POS" , 2);
                editorSim.commit();
                makeCall(number, 1);

                dialog.cancel();

                if (!askingForCall) finishAndRemoveTask();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                finishAndRemoveTask();
            }
        });

        dialog.show();
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public void makeCall(String phoneNumbers, int simPos) {
        // Without CALL_PHONE, this only requests it with code 101 and returns; the screen stays
        // open and onRequestPermissionsResult places the call once it is granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            askingForCall = true;
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE},
                    101);
            return;
        }
        try {
            Uri contactUri = Uri.parse("tel:" + Uri.encode(phoneNumbers));
            // Reuses this activity's launching intent to carry the slot and account extras. Its
            // extras bundle is what placeCall receives.
            Intent callIntent = ((Activity) context).getIntent();
            // -1 means no slot preference, so no slot extra is added.
            if (simPos != -1){
                callIntent.putExtra("com.android.phone.extra.slot", simPos);
            }
            TelecomManager telecomManager = (TelecomManager) ((Activity) context).getSystemService(Context.TELECOM_SERVICE);
            List<PhoneAccountHandle> phoneAccountHandleList = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
            }

            if (phoneAccountHandleList.size() > 0) {

                // A slot past the end of the account list falls back to the first account.
                // Example: simPos 1 with one account uses index 0.
                PhoneAccountHandle accountHandles = phoneAccountHandleList.get(simPos >= phoneAccountHandleList.size() ? 0 : simPos);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    callIntent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", accountHandles);
                }
                if (telecomManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        telecomManager.placeCall(contactUri, callIntent.getExtras());
                    }
                } else {
                    startActivity(callIntent);
                }

            } else {
                Toast.makeText(context,"No Sim Detect", Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException unused) {
            Toast.makeText(WhenNoSimActivity.this,"Couldn't make a screen due to security reasons", Toast.LENGTH_LONG).show();
        } catch (NullPointerException unused) {
            Toast.makeText(WhenNoSimActivity.this,"Couldn't make a screen, no phone number", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CALL_PHONE asked for by makeCall: the call goes out on the SIM picked, then the screen closes.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // SIM_POS defaults to 1, so with nothing saved the call goes out on slot 0.
                makeCall(number, spSim.getInt("SIM_POS", 1) - 1);
            }
            // Closes the task whether or not the permission was granted.
            finishAndRemoveTask();
        }
    }
}
