/*
 * Dial pad screen: keys append digits, star or hash to the number field, each text change filters
 * a contact list under it, and the call button dials the typed number. onCreateView first collects
 * image files from the app's Pictures folder, then styles the keys from the style index captured
 * at construction and loads the saved background image. It then sizes views, copies the shared
 * contact list into a "dial" adapter and wires the key listeners. Both the call button and the
 * adapter's call callback start an ACTION_CALL intent when CALL_PHONE is granted, and otherwise
 * only request it; onStart hides the soft keyboard using state set in onCreateView.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torlenor.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ButtonStyleAdapter;
import com.torlenor.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ContactlistAdapter;
import com.torlenor.magiccallerScreen.PhotoDialPad.CallerScreen_Appprefclass;
import com.torlenor.magiccallerScreen.PhotoDialPad.CallerScreen_DefaultBGActivity;
import com.torlenor.magiccallerScreen.PhotoDialPad.CallerScreen_DialpadActivity;
import com.torlenor.magiccallerScreen.PhotoDialPad.Interface.CallerScreen_CallInterface;
import com.torlenor.magiccallerScreen.PhotoDialPad.Models.CallerScreen_Contacts;
import com.torlenor.magiccallerScreen.PhotoDialPad.Utils.CallerScreen_Android11FolderUtils;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenKeypadFragmentBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CallerScreen_KeypadFragment extends Fragment implements CallerScreen_CallInterface {
    FancyCallerscreenKeypadFragmentBinding binding;
    CallerScreen_ContactlistAdapter callerScreenContactlistAdapter;
    /**
     * Working copy of the activity's shared contact list; the adapter filters over this copy.
     */
    List<CallerScreen_Contacts> contactlist = new ArrayList<>();
    /**
     * Path strings of the image files collected by getFromSdcard.
     */
    ArrayList<String> dialpadbg  = new ArrayList<>();
    /**
     * Files listed from the callimage folder; getFromSdcard replaces this list with the one
     * getfolderdata returns.
     */
    ArrayList<File> images  = new ArrayList<>();
    /**
     * Container passed to onCreateView, kept so onStart can take its window token to hide the
     * keyboard.
     */
    ViewGroup viewGroup;
    InputMethodManager imm;
    CallerScreen_Appprefclass callerScreenAppprefclass;
    /**
     * Read once, when the fragment object is created, from the adapter's static clicked field, so
     * a later change to clicked reaches only new fragment instances; setdialerbg maps 0 to 7 to a
     * key style.
     */
    int position  =  CallerScreen_ButtonStyleAdapter.clicked;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated first because every helper called below reads views from binding.
        binding = FancyCallerscreenKeypadFragmentBinding.inflate(inflater, container, false);
        getFromSdcard();
        setdialerbg();
        resize();

        this.viewGroup = container;
        // Obtained here because onStart, which runs after onCreateView, uses it to hide the soft
        // keyboard.
        imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);

        Log.d("TAG", "onCreateView: "+dialpadbg);

        // Cleared before copying so a view created again on the same fragment does not hold each
        // contact twice.
        contactlist.clear();
        contactlist.addAll(CallerScreen_DialpadActivity.callerScreenContactsList);
        binding.keypadrclv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The "dial" mode string and this fragment as the CallerScreen_CallInterface go to the
        // adapter, which can call back into call(String).
        callerScreenContactlistAdapter = new CallerScreen_ContactlistAdapter(getContext(), contactlist,"dial",this);
        binding.keypadrclv.setAdapter(callerScreenContactlistAdapter);



        // Each key listener rebuilds the whole text with setText plus one character, so the
        // TextWatcher below fires and refilters the list.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "1");
                callerScreenContactlistAdapter.getFilter().filter(binding.dialnumber.getText().toString());
            }
        });

        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "2");
            }
        });

        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "3");
            }
        });

        binding.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "4");
            }
        });

        binding.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "5");
            }
        });

        binding.six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "6");
            }
        });

        binding.seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "7");
            }
        });

        binding.eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "8");
            }
        });

        binding.nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "9");
            }
        });

        binding.zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "0");
            }
        });

        // Star and hash are appended as literal characters; encoding for the URI happens only when
        // the call button is pressed.
        binding.star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "*");
            }
        });

        binding.hash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                binding.dialnumber.setText(num + "#");
            }
        });



        // Drops one character from the end via removeLastChar; on an empty field the same empty
        // text is set again.
        binding.eraseback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();
                num = removeLastChar(num);
                binding.dialnumber.setText(num);
            }
        });

        // Filters on each change to the field, whether from a key, the erase key or typing, so the
        // list follows the current text.
        binding.dialnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callerScreenContactlistAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.dialnumber.getText().toString();

                // Only empty input is rejected; any other text, including "*" or "#", is sent as an
                // encoded tel: URI, so a '#' stays part of the number.
                if (num.isEmpty()){
                    Toast.makeText(getContext(), "Please enter valid phone number.", Toast.LENGTH_SHORT).show();
                }else {
                    Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                    // Add the phone number to the intent
                    phoneIntent.setData(Uri.parse("tel:" + Uri.encode(num, "+")));
                    // Without CALL_PHONE granted no call starts and only the permission request
                    // with code 1 is made, so the user has to press call again.
                    if (ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {

                        startActivity(phoneIntent);

                    } else {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the container saved in onCreateView; HIDE_IMPLICIT_ONLY hides the keyboard only if
        // it was not shown explicitly.
        imm.hideSoftInputFromWindow(viewGroup.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Returns s without its final character, e.g. "5551" gives "555"; null and empty strings come
     * back unchanged, so erase on an empty field changes nothing.
     */
    public String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        return s.substring(0, s.length() - 1);
    }

    @Override
    public void call(String number) {
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        // Add the phone number to the intent
        phoneIntent.setData(Uri.parse("tel:" + number));
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(phoneIntent);

        } else {
            // As with the call button, a missing permission leads only to the request with code 1,
            // not to a call.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    /**
     * Applies the key style for position and then loads the background image. Indexes 0 to 7 each
     * pick a selector drawable and a width and height pair, e.g. 2 gives
     * three_dialer_button_selector with 146 and 126; any other index leaves the layout's own key
     * backgrounds and sizes.
     */
    public void setdialerbg(){




        if (position == 0){
            changebutton(R.drawable.one_dialer_button_selector, 133,117);
        }
        else if (position == 1){
            changebutton(R.drawable.two_dialer_button_selector, 125,125);
        }
        else if (position == 2){
            changebutton(R.drawable.three_dialer_button_selector, 146,126);
        }
        else if (position == 3){
            changebutton(R.drawable.four_dialer_button_selector, 123,129);
        }
        else if (position == 4){
            changebutton(R.drawable.five_dialer_button_selector, 127,127);
        }
        else if (position == 5){
            changebutton(R.drawable.six_dialer_button_selector, 129,128);
        }
        else if (position == 6){
            changebutton(R.drawable.seven_dialer_button_selector, 128,128);
        }
        else if (position == 7){
            changebutton(R.drawable.eight_dialer_button_selector, 141,129);
        }



        // The image path joins the public Pictures directory, the app name string and the saved
        // background name; Uri.fromFile turns it into a file URI for Glide.
        callerScreenAppprefclass = new CallerScreen_Appprefclass(getActivity());
        // The preference value read here is used as a file name inside Pictures/<app name>, the
        // folder the background is saved to.
        String childpath = callerScreenAppprefclass.getBackgroundName();
        Log.d("TAG", "setdialerbg: "+childpath);
        File filepath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + getResources().getString(R.string.app_name)).getAbsolutePath() + File.separator + childpath);
        Log.d("TAG", "setdialerbg: "+filepath.getAbsolutePath());
        Log.d("TAG", "setdialerbg: "+filepath.getAbsolutePath());

        Uri uri = Uri.fromFile(filepath.getAbsoluteFile());

        Log.d("TAG", "setdialerbg: "+uri);

        // Resource id 0 clears the current drawable so the previous picture is not shown while
        // Glide loads.
        binding.dialbg.setImageResource(0); // Clear the previous image
        // Both Glide caches are bypassed so a new file saved under the same name is read from disk
        // rather than served from an earlier cached copy.
        Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.dialbg);

    }
    /**
     * Gives all thirteen keys (nine digits, zero, star, hash and erase) the same size and the same
     * background selector.
     */
    public void changebutton(int resid ,int width , int height){
        // getheightandwidth is called before setSize here, as in each sizing method in these
        // fragments.
        HelperResizer.getheightandwidth(getContext());
        HelperResizer.setSize(binding.one, width,height,true);
        HelperResizer.setSize(binding.two, width,height,true);
        HelperResizer.setSize(binding.three, width,height,true);
        HelperResizer.setSize(binding.four, width,height,true);
        HelperResizer.setSize(binding.five, width,height,true);
        HelperResizer.setSize(binding.six, width,height,true);
        HelperResizer.setSize(binding.seven, width,height,true);
        HelperResizer.setSize(binding.eight, width,height,true);
        HelperResizer.setSize(binding.nine, width,height,true);
        HelperResizer.setSize(binding.zero, width,height,true);
        HelperResizer.setSize(binding.star, width,height,true);
        HelperResizer.setSize(binding.hash, width,height,true);
        HelperResizer.setSize(binding.eraseback, width,height,true);

        binding.one.setBackgroundResource(resid);
        binding.two.setBackgroundResource(resid);
        binding.three.setBackgroundResource(resid);
        binding.four.setBackgroundResource(resid);
        binding.five.setBackgroundResource(resid);
        binding.six.setBackgroundResource(resid);
        binding.seven.setBackgroundResource(resid);
        binding.eight.setBackgroundResource(resid);
        binding.nine.setBackgroundResource(resid);
        binding.zero.setBackgroundResource(resid);
        binding.star.setBackgroundResource(resid);
        binding.hash.setBackgroundResource(resid);
        binding.eraseback.setBackgroundResource(resid);
    }
    /**
     * Lists the files in the callimage subfolder of the app's Pictures folder into images and
     * appends each path string to dialpadbg.
     */
    public void getFromSdcard() {

        // create_folder is called with the app name before the callimage subfolder is listed
        // below.
        CallerScreen_Android11FolderUtils.getfolderdata(CallerScreen_Android11FolderUtils.create_folder(getResources().getString(R.string.app_name)));
        if (images != null) {
            images.clear();
        }
        // images is replaced by the returned list; the null check below covers a null return.
        images = CallerScreen_Android11FolderUtils.getfolderdata(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + getResources().getString(R.string.app_name) + File.separator + "callimage") + "");
        if (images != null){
            for (int i =0 ; i < images.size() ; i++){
               // Appending an empty string turns the File into its path via File.toString.
               dialpadbg.add(images.get(i)+"");
            }

        }

    }
    /**
     * Sizes the keypad container, number field and erase icon; it runs after setdialerbg, so the
     * key sizes themselves come from changebutton.
     */
    void resize(){
        HelperResizer.getheightandwidth(getContext());
        HelperResizer.setSize(binding.dialpad, 1060, 1323, true);
        HelperResizer.setSize(binding.dialnumber, 820, 146, true);
        HelperResizer.setSize(binding.erase, 50, 38, true);
    }

}
