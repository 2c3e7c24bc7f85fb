/*
 * Stateless helpers shared by the call screen: runtime permission checks, contact grouping and
 * filtering, per-number theme storage, answering or rejecting the ringing call, listing device
 * videos, screen-size arithmetic and queued downloads. Flat MyContactModel entries become
 * CombineContactModel groups through getGroupedList. getSearchedContact filters those groups, and
 * setThemeToContacts or removeSameContact push them into MyDBHelper by phone number. The
 * call-control helpers choose a path by SDK level, using TelecomManager from API 26 and a
 * headset-button broadcast before that. Nothing is cached between calls, so each helper reads
 * system services or resources afresh.
 */
package com.torlenor.magiccallerScreen.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.telecom.TelecomManager
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torlenor.magiccallerScreen.database.MyDBHelper
import com.torlenor.magiccallerScreen.model.CombineContactModel
import com.torlenor.magiccallerScreen.model.FileSelectionModel
import com.torlenor.magiccallerScreen.model.MyContactModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {

    /**
     * Request code passed to requestPermissions; the activity's permission-result callback must
     * match it to recognise this request.
     */
    const val REQUEST_ID_MULTIPLE_PERMISSIONS = 101
    const val APP_PUBLIC_DIR = "Call Screen"

    /**
     * Collects every listed permission not yet granted and, if there are any, shows one system
     * prompt for all of them and returns false; true means nothing needed asking.
     * ANSWER_PHONE_CALLS only exists from API 26, so it is checked only there.
     */
    @JvmStatic
    fun checkAndRequestAppPermissions(activity: Activity): Boolean {
        val writeExternalFilePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val recordAudioPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
        val readContactPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
        val callPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
        val readPhoneStatePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)

        val listPermissionsNeeded: MutableList<String> = ArrayList()

        if (writeExternalFilePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
        }
        if (readContactPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS)
        }
        if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE)
        }
        if (readPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val answerPhoneCallPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)
            if (answerPhoneCallPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.ANSWER_PHONE_CALLS)
            }
        }
        // The grant result arrives later through the activity callback, so false here means only
        // that a prompt was shown, not that it was refused.
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
        return true
    }

    /**
     * Reports whether the same permissions are granted, without prompting; READ_PHONE_STATE is not
     * part of this check.
     */
    @JvmStatic
    fun checkAppPermissions(activity: Activity): Boolean {
        val writeExternalFilePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val recordAudioPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
        val readContactPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
        val callPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)

        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (writeExternalFilePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
        }
        if (readContactPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS)
        }
        if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val answerPhoneCallPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)
            if (answerPhoneCallPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.ANSWER_PHONE_CALLS)
            }
        }
        return listPermissionsNeeded.isEmpty()
    }

    /**
     * Buckets contacts by exact, case-sensitive name; mutableMapOf keeps insertion order, so
     * groups follow each name's first appearance. Example: [Ann/1, Bob/2, Ann/3] gives {Ann:[1,3],
     * Bob:[2]}.
     */
    @JvmStatic
    private fun groupContactByName(models: ArrayList<MyContactModel>): Map<String,ArrayList<MyContactModel>> {
        val groupedContacts = mutableMapOf<String,ArrayList<MyContactModel>>()
        for (myContactModel in models) {
            val key = myContactModel.name
            if (!groupedContacts.containsKey(key)) {
                groupedContacts[key] = arrayListOf()
            }
            groupedContacts[key]?.add(myContactModel)
        }
        return groupedContacts
    }

    /**
     * Turns each name bucket into one CombineContactModel, keeping the map's order; an empty input
     * yields an empty list.
     */
    @JvmStatic
    fun getGroupedList(models: ArrayList<MyContactModel>) = ArrayList(groupContactByName(models).map {
        CombineContactModel(it.key, it.value)
    })


    /**
     * Returns the same model objects whose isChecked is true, in input order; the input list is
     * not changed.
     */
    @JvmStatic
    fun getSelectedModels(models: ArrayList<out MyCheckBoxModel>): ArrayList<out MyCheckBoxModel> = arrayListOf<MyCheckBoxModel>().apply {
        models.forEach {
            if (it.isChecked) {
                add(it)
            }
        }
    }

    /**
     * Matches running services against the fully qualified class name. From API 26,
     * getRunningServices reports only the caller's own services, so this suits checking this app's
     * services.
     */
    @JvmStatic
    fun isMyServiceRunning(activity: Activity,serviceClass : Class<*>): Boolean {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Answers the ringing call. From API 26 it uses TelecomManager.acceptRingingCall after
     * checking ANSWER_PHONE_CALLS, and it shows a toast and returns if that permission is missing.
     * Below API 21 it does nothing.
     */
    @JvmStatic
    fun receiveIncomingCall(context : Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                if (telecomManager != null) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(context,"Call receiving permission missing.",Toast.LENGTH_SHORT).show()
                        return
                    }
                    telecomManager.acceptRingingCall()
                }
            } else {
                // Before API 26 it simulates a headset-hook key release, sent as an ordered
                // broadcast that only receivers holding CALL_PRIVILEGED get.
                val headsetIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
                val keyEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)
                headsetIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent)
                context.sendOrderedBroadcast(headsetIntent, "android.permission.CALL_PRIVILEGED")
            }
        }
    }

    /**
     * Ends the ringing call. The TelecomManager path needs ANSWER_PHONE_CALLS and calls endCall
     * only from API 28. Earlier versions send a headset-hook key-press broadcast, and below API 21
     * nothing happens.
     */
    @JvmStatic
    fun rejectIncomingCall(context : Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                if (telecomManager != null) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(context,"Call receiving permission missing.",Toast.LENGTH_SHORT).show()
                        return
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        telecomManager.endCall()
                    }
                }
            } else {
                val headsetIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
                val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)
                headsetIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent)
                context.sendOrderedBroadcast(headsetIntent, "android.permission.CALL_PRIVILEGED")
            }
        }
    }

    /**
     * Queries MediaStore for external videos, newest first by DATE_ADDED, and keeps the path of
     * each one whose FileSelectionModel, built with false, reports exists(). A null cursor yields
     * an empty list.
     */
    @JvmStatic
    fun getVideoFiles(activity: Activity): java.util.ArrayList<FileSelectionModel> {
        val listOfAllVideos = java.util.ArrayList<FileSelectionModel>()
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val orderBy = MediaStore.MediaColumns.DATE_ADDED
        val cursor = activity.contentResolver.query(uri, projection, null, null, "$orderBy DESC")
        if (cursor != null) {
            val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val column_index_folder_name =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            // moveToNext starts before the first row, so the loop visits every row and stops after
            // the last one; the cursor is closed only once the loop ends.
            while (cursor.moveToNext()) {
                val absolutePathOfVideo = cursor.getString(column_index_data)
                val fileModel = FileSelectionModel(absolutePathOfVideo, false)
                if (fileModel.exists()) {
                    listOfAllVideos.add(fileModel)
                }
            }
            cursor.close()
        }
        return listOfAllVideos
    }

    /**
     * Stores the theme URI for every phone number in every group, and logs a returned id above -1
     * as success. A number present in several groups is saved once per occurrence.
     */
    @JvmStatic
    fun setThemeToContacts(dbHelper : MyDBHelper,models : ArrayList<CombineContactModel>, uri: Uri) = models.forEach {
        for (contact in it.contacts) {
            val id = dbHelper.saveContactTheme(contact.number, uri)
            Log.d("MY_CONTACT_ADDED","${contact.number} : ${id > -1}")
        }
    }

    /**
     * Deletes the stored theme row for each phone number in every group, logging whether at least
     * one row was affected.
     */
    @JvmStatic
    fun removeSameContact(dbHelper : MyDBHelper,models: ArrayList<CombineContactModel>) {
        for (combineContact in models) {
            val contacts = combineContact.contacts
            for (contact in contacts) {
                val affectedRow = dbHelper.deleteContactTheme(contact.number)
                Log.d("MY_CONTACT_REMOVED", "${contact.number} : ${affectedRow > 0}")
            }
        }
    }

    /**
     * Keeps groups whose name contains contactName, ignoring case, in input order; an empty
     * contactName matches every group.
     */
    @JvmStatic
    fun getSearchedContact(models: java.util.ArrayList<CombineContactModel>, contactName: String) = java.util.ArrayList<CombineContactModel>().apply {
        for (contacts in models) {
            if (contacts.name.contains(contactName, true)) {
                add(contacts)
            }
        }
    }

    /**
     * Returns a share of the full display height in pixels. The fraction is rounded to two
     * decimals before multiplying, and the product is truncated: 33.333 gives 0.33333, formatted
     * as 0.33, and 0.33 times 1920 is 633.6, returned as 633.
     */
    @JvmStatic
    fun getDisplayHeightPercent(percent: Float): Int {
        // Resources.getSystem() gives the system's display metrics rather than a calling
        // context's, so no Context is needed.
        return (Resources.getSystem().displayMetrics.heightPixels * DecimalFormat().apply {
            maximumFractionDigits = 2
            // Keep '.' as decimal separator so the result parses as a float in every locale
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        }.format(percent / 100.0).toFloat()).toInt()
    }

    /**
     * Same as getDisplayHeightPercent but for width: 50 on a 1080-pixel-wide display gives 0.5
     * times 1080 = 540.
     */
    @JvmStatic
    fun getDisplayWidthPercent(percent: Float): Int {
        return (Resources.getSystem().displayMetrics.widthPixels * DecimalFormat().apply {
            maximumFractionDigits = 2
            // Keep '.' as decimal separator so the result parses as a float in every locale
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        }.format(percent / 100.0).toFloat()).toInt()
    }

    /**
     * Converts density-independent pixels to pixels using the context's density and truncates the
     * result: 10 dp at density 2.75 is 27.5, returned as 27.
     */
    @JvmStatic
    fun getDp(sizeInDP : Float, context: Context) : Int {
        val r: Resources = context.resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sizeInDP,
            r.displayMetrics
        )
        return px.toInt()
    }

    /**
     * Queues a download with the system DownloadManager and returns the id it assigns to the
     * request. The call throws if the download service is unavailable, because of the non-null
     * assertion on enqueue.
     */
    @JvmStatic
    fun downloadFile(context: Context, fileName: String, uri: Uri, extPublicFolderName: String): Long {
        // instantiate the DownloadManager
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

        // Create your request using this->link url
        val request = DownloadManager.Request(uri)

        //Set title and description
        request.setTitle(fileName)
        request.setDescription("Downloading Image")

        // set setNotificationVisibility to visible,after download
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // remove itemVisibleInDownloadUi
        request.setVisibleInDownloadsUi(false)


        // From API 29 the file goes into the app's own external files directory under
        // APP_PUBLIC_DIR; earlier versions write to the public directory named by
        // extPublicFolderName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request.setDestinationInExternalFilesDir(context, APP_PUBLIC_DIR, fileName)
        } else {
            request.setDestinationInExternalPublicDir(extPublicFolderName, fileName)
        }
        return dm!!.enqueue(request)
    }
}
