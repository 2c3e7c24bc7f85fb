/*
 * Callback contract with one method taking a download URL string and one taking a ProgressBar.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad.Interface;

import android.widget.ProgressBar;

public interface CallerScreen_DownloadImgInterface {
    public void downloadimg(String downloadurl);
    public void setIm(ProgressBar progressBar);
}
