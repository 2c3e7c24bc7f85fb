/*
 * Shows a full-screen setup page with one on/off image for each runtime permission and one for the
 * default dialer role, and lets the user grant each one by tapping its row. setPermissionSwitch
 * reads the current grant state again and redraws the images. It runs on create, on resume, after
 * each tap, after permission results and after the dialer screen returns, so the images follow
 * what the system reports. The continue button opens CallerScreen_MainActivity when the API level
 * is below M, or when Utils reports the app permissions granted and this app is the default
 * dialer. Otherwise the button asks for the dialer role and calls
 * Utils.checkAndRequestAppPermissions.
 */
package com.torlenor.magiccallerScreen.activity;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;
import com.torlenor.magiccallerScreen.utils.Utils;

public class PermissionActivity extends AppCompatActivity implements View.OnClickListener {

    Context context = this;
    /**
     * Switch images for the permission rows, plus the continue button. They are bound in onCreate
     * and redrawn by setPermissionSwitch and checkDefaultApp.
     */
    ImageView perCalls,perContact,perMicrophone,perStorage,perDefaultApp,perAnsPhoneCalls,btnPermission;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permission);

        // These must be bound before setPermissionSwitch below, because it dereferences every one
        // of them.
        perCalls = findViewById(R.id.per_calls);
        perContact = findViewById(R.id.per_contact);
        perMicrophone = findViewById(R.id.per_microphone);
        perStorage = findViewById(R.id.per_storage);
        perDefaultApp = findViewById(R.id.permission_default_app);
        perAnsPhoneCalls = findViewById(R.id.per_ans_call);
        btnPermission = findViewById(R.id.btnPermission);

        setPermissionSwitch();
        resize();

        findViewById(R.id.btnPermission).setOnClickListener(view -> {

                // Logs the same condition that the branch below tests, so the log shows which way
                // the tap will go.
                Log.d("CheckPermissions..", "onCreate: "+ (((Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (Utils.checkAppPermissions(PermissionActivity.this) && checkDefaultApp()))) );

                // Below M there are no runtime permissions, and checkDefaultApp would return
                // false, so the SDK test short-circuits first and lets old devices through.
                if ( (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (Utils.checkAppPermissions(PermissionActivity.this) && checkDefaultApp()) ) {
                    Intent i = new Intent(PermissionActivity.this, CallerScreen_MainActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    // Starts the dialer-role screen (request code 6) and then the permission
                    // request. The dialer result only comes back to onActivityResult, which
                    // redraws the images and does not move on.
                    offerReplacingDefaultDialer();
                    Utils.checkAndRequestAppPermissions(PermissionActivity.this);
                }

        });

        // ANSWER_PHONE_CALLS exists only from API 26 (O), so the row is hidden below that.
        // setPermissionSwitch shows it as on there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            findViewById(R.id.per_ans_call).setVisibility(View.GONE);
        }

        findViewById(R.id.per_calls).setOnClickListener(this);
        findViewById(R.id.per_storage).setOnClickListener(this);
        findViewById(R.id.per_microphone).setOnClickListener(this);
        findViewById(R.id.per_contact).setOnClickListener(this);
        findViewById(R.id.permission_default_app).setOnClickListener(this);
        findViewById(R.id.per_ans_call).setOnClickListener(this);
    }

    /**
     * Sets each row image from checkSelfPermission. The continue button gets its active image only
     * when isDone and isDefaultDialer both end true. Only the storage check sets isDone true. A
     * missing microphone, call or answer-calls permission, or another default dialer, clears it;
     * the contacts check leaves it as it is. Example: storage granted and microphone denied gives
     * true, then false, so the button image is left unchanged.
     */
    private void setPermissionSwitch() {
        boolean isDone = false;
        boolean isDefaultDialer = false;
        if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            perStorage.setImageResource(R.drawable.off);
            isDone = false;
        } else {
            perStorage.setImageResource(R.drawable.on);
            isDone = true;
        }

        if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            perMicrophone.setImageResource(R.drawable.off);
            isDone = false;
        } else {
            perMicrophone.setImageResource(R.drawable.on);
        }

        if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            perContact.setImageResource(R.drawable.off);
        } else {
            perContact.setImageResource(R.drawable.on);
        }

        if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            perCalls.setImageResource(R.drawable.off);
            isDone = false;
        } else {
            perCalls.setImageResource(R.drawable.on);
        }

        // Below O the condition is false, so the else branch shows the row as on and isDone is not
        // cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            perAnsPhoneCalls.setImageResource(R.drawable.off);
            isDone = false;
        } else {
            perAnsPhoneCalls.setImageResource(R.drawable.on);
        }

        // getDefaultDialerPackage can return null when no dialer is set. The NPE from equals is
        // caught, which leaves the default-app image unchanged and isDefaultDialer false.
        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        try {
            // Below M there is no default-dialer query, so isDefaultDialer is forced true and the
            // button depends only on isDone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (telecomManager.getDefaultDialerPackage().equals(this.getPackageName())) {
                    perDefaultApp.setImageResource(R.drawable.on);
                    isDefaultDialer = true;
                } else {
                    perDefaultApp.setImageResource(R.drawable.off);
                    isDone = false;
                }
            } else
                isDefaultDialer = true;
        } catch (NullPointerException ignored) {
        }

        if(isDone && isDefaultDialer){
            Drawable drawable = getResources().getDrawable(R.drawable.continue_img_effect);
            btnPermission.setImageDrawable(drawable);
        }
    }

    /**
     * Returns true only on M and above, when the telecom default dialer package equals this app's
     * package. It also redraws the default-app image. It returns false below M, or when the dialer
     * package is null (the NullPointerException is caught).
     */
    public boolean checkDefaultApp() {

        boolean isDefaultDialer = false;
        TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (telecomManager.getDefaultDialerPackage().equals(this.getPackageName())) {
                    perDefaultApp.setImageResource(R.drawable.on);
                    isDefaultDialer = true;
                } else{
                    isDefaultDialer = false;
                    perDefaultApp.setImageResource(R.drawable.off);
                }
            }
        } catch (NullPointerException ignored) {
        }
        return isDefaultDialer;
    }

    /**
     * From Q on, asks RoleManager for the dialer role. Below Q it sends the TelecomManager
     * change-default-dialer intent that names this package. Both use request code 6, and
     * onActivityResult handles that code only by redrawing.
     */
    private void offerReplacingDefaultDialer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            startActivityForResult(intent, 6);
        } else {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
            startActivityForResult(intent, 6);
        }
    }

    @Override
    public void onClick(View view) {
        // Each row requests one permission under its own request code (1, 2, 3, 4, 7).
        // onRequestPermissionsResult shows toasts only for code 101, so these codes just trigger a
        // refresh.
        // Resource ids are not constants in this build, so no switch.
        int id = view.getId();
        if (id == R.id.per_ans_call) {
            ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{Manifest.permission.ANSWER_PHONE_CALLS}, 7);
        } else if (id == R.id.per_calls) {
            ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else if (id == R.id.per_contact) {
            ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 4);
        } else if (id == R.id.per_microphone) {
            ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 3);
        } else if (id == R.id.per_storage) {
            ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else if (id == R.id.permission_default_app) {
            offerReplacingDefaultDialer();
        }
        // Runs right after the request is shown, before the user answers, so it shows the old
        // state. onRequestPermissionsResult or onActivityResult redraws again once the user has
        // answered.
        setPermissionSwitch();
    }

    /**
     * Sizes the row layout, continue button, row backgrounds, switches and icons through
     * NewHelperResizer with fixed number pairs; icons use setHeightWidthAsWidth. Row ids run 1 to
     * 4, then 6 and 7, so a new row needs its own background, switch and icon lines here.
     */
    private void resize() {
        //layout
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_ll), 1080, 146);
        //button
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.btnPermission), 422, 124);

        //bg
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_bg_1), 993, 154);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_bg_2), 993, 154);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_bg_3), 993, 154);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_bg_4), 993, 154);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_bg_6), 993, 154);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_bg_7), 993, 154);
        //switch
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_calls), 93, 45);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_storage), 93, 45);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_microphone), 93, 45);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_contact), 93, 45);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.permission_default_app), 93, 45);
        NewHelperResizer.setHeightWidth(PermissionActivity.this, findViewById(R.id.per_ans_call), 93, 45);
        //image
        NewHelperResizer.setHeightWidthAsWidth(PermissionActivity.this, findViewById(R.id.per_img_1), 110, 110);
        NewHelperResizer.setHeightWidthAsWidth(PermissionActivity.this, findViewById(R.id.per_img_2), 110, 110);
        NewHelperResizer.setHeightWidthAsWidth(PermissionActivity.this, findViewById(R.id.per_img_3), 110, 110);
        NewHelperResizer.setHeightWidthAsWidth(PermissionActivity.this, findViewById(R.id.per_img_4), 110, 110);
        NewHelperResizer.setHeightWidthAsWidth(PermissionActivity.this, findViewById(R.id.per_img_6), 110, 110);
        NewHelperResizer.setHeightWidthAsWidth(PermissionActivity.this, findViewById(R.id.per_img_7), 110, 110);
    }

    /**
     * For the combined request code, shows a toast for only the first permission still missing, in
     * the order storage, microphone, contacts, call, answer calls. Example: contacts and call both
     * denied gives only the contacts toast. Every request code, including the single-row codes,
     * ends with a redraw.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Utils.REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Your Storage.", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Your Microphone.", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Your Contacts.", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Call.", Toast.LENGTH_SHORT).show();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Call Screen Requires Access to Answer Calls.", Toast.LENGTH_SHORT).show();
            }
            // Goes on to the main screen only with the permissions and the default dialer role.
            if (Utils.checkAppPermissions(PermissionActivity.this) && checkDefaultApp()) {
                Intent intent = new Intent(PermissionActivity.this, CallerScreen_MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
        // Also runs on the path where finish() was just called above.
        setPermissionSwitch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialer screen (code 6) returns here. The result code is not checked; the images are
        // just read again from the system.
        setPermissionSwitch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up grants changed in system settings while this screen was in the background.
        setPermissionSwitch();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then CallerScreen_ExitActivity is started with
        // fromPermission set to true.
        super.onBackPressed();
        Intent i = new Intent(this,CallerScreen_ExitActivity.class);
        i.putExtra("fromPermission",true);
        startActivity(i);
    }
}
