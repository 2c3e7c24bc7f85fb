/*
 * Shows the contacts list with a search box that filters it as the user types, and places a phone
 * call when the adapter reports a chosen number. onCreateView copies the activity's static contact
 * list and binds it to a RecyclerView adapter in "contact" mode, with this fragment as the call
 * callback, before wiring the search view. A call goes out as an ACTION_CALL intent only when
 * CALL_PHONE is granted; otherwise the permission is requested.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlenor.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ContactlistAdapter;
import com.torlenor.magiccallerScreen.PhotoDialPad.CallerScreen_DialpadActivity;
import com.torlenor.magiccallerScreen.PhotoDialPad.Interface.CallerScreen_CallInterface;
import com.torlenor.magiccallerScreen.PhotoDialPad.Models.CallerScreen_Contacts;
import com.torlenor.magiccallerScreen.databinding.FancyCallerscreenContactsFragmentBinding;
import com.torlenor.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class CallerScreen_ContactsFragment extends Fragment implements CallerScreen_CallInterface {
    FancyCallerscreenContactsFragmentBinding binding;
    /**
     * Per-fragment list handed to the adapter, so the adapter's filtering works on this list.
     */
    List<CallerScreen_Contacts> contactlist =new ArrayList<>();
    CallerScreen_ContactlistAdapter callerScreenContactlistAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FancyCallerscreenContactsFragmentBinding.inflate(inflater, container, false);


        // Copies the activity's shared static list so filtering in this adapter never changes the
        // source list; a view made again on this fragment starts from an empty copy.
        contactlist.clear();
        contactlist.addAll(CallerScreen_DialpadActivity.callerScreenContactsList);
        binding.contactrclv.setLayoutManager(new LinearLayoutManager(getContext()));
         callerScreenContactlistAdapter = new CallerScreen_ContactlistAdapter(getContext(), contactlist,"contact",this);
        binding.contactrclv.setAdapter(callerScreenContactlistAdapter);

        // Wired after the adapter exists because the query listener calls its filter.
        searchViewManagment();
        // Screen dimensions are read first, then setSize scales the search view with 1053 by 146.
        HelperResizer.getheightandwidth(getContext());
        HelperResizer.setSize(binding.searchView,1053,146,true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: ");
    }

    private void searchViewManagment() {
        // Both iconified flags set to false keep the search field expanded instead of showing only
        // an icon.
        binding.searchView.setIconified(false);
        binding.searchView.setQueryHint("Search contact");
        binding.searchView.setIconifiedByDefault(false);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                // Filters on each keystroke, including when the query is emptied; returning false
                // leaves SearchView's default handling in place.
                callerScreenContactlistAdapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit adds nothing; returning false hands it to SearchView's default behavior.
                return false;
            }
        });


    }

    @Override
    public void call(String number) {
        // The number from the adapter goes into the tel: URI without encoding.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        // Add the phone number to the intent
        phoneIntent.setData(Uri.parse("tel:" + number));
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(phoneIntent);

        } else {
            // When permission is missing no call starts; only the request with code 1 is made.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
}
