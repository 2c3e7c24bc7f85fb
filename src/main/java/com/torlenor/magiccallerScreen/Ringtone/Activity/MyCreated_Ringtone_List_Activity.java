package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Adapter.MyNameRingtoneListAdapter;
import com.torlenor.magiccallerScreen.Ringtone.Models.SongList;
import com.torlenor.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.torlenor.magiccallerScreen.databinding.ActivityMyCreatedRingtoneListBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

import java.util.ArrayList;

/**
 * The name ringtones saved in the ringtone folder, newest first. A row opens Ringtone_Play_Activity.
 */
public class MyCreated_Ringtone_List_Activity extends AppCompatActivity {

    /**
     * The list the adapter shows and filters in place; Ringtone_Play_Activity reads the row
     * position the adapter sends from this same list, so it gets the file the user tapped.
     */
    public static ArrayList<SongList> songLists = new ArrayList<>();

    ActivityMyCreatedRingtoneListBinding sc;
    public MyNameRingtoneListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityMyCreatedRingtoneListBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());

        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(sc.topbar, 1080, 150, true);
        NewHelperResizer.setSize(sc.back, 66, 66, true);
        sc.settitle.setText(R.string.ringtone_my_list);
        // Both back controls take the same path.
        sc.btnback.setOnClickListener(v -> onBackPressed());
        sc.back.setOnClickListener(v -> onBackPressed());
        sc.myNameRingtoneList.setLayoutManager(new LinearLayoutManager(this));
        FNCY_CALLERSCREEN_Help.loadBanner(this, sc.adViewContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so a ringtone deleted or saved meanwhile is shown right.
        songLists = MyUtils.listRingtones(MyUtils.ringtoneFolder(this));
        // onResume replaces songLists with a new list instead of refilling it, so a new adapter is
        // needed. The old one would still show the old list.
        adapter = new MyNameRingtoneListAdapter(this, songLists);
        sc.myNameRingtoneList.setAdapter(adapter);
    }
}
