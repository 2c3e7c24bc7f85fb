package com.image_cropp;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The crop view of the crop screen. The cropping (image loading, crop window with guidelines,
 * rotation, cropping to a file) is done by the cropper view of com.vanniktech:android-image-cropper
 * (com.canhub.cropper.CropImageView), which this view holds.
 */
public class CropImageView extends FrameLayout {

    /** When the crop window shows its guidelines. */
    public enum Guidelines {
        /**
         * The names must match the cropper's Guidelines constants, because setGuidelines maps them
         * by name.
         */
        OFF, ON_TOUCH, ON
    }

    /** Told once an image load or a crop has ended: the image's Uri, or the error. */
    public interface OnResultListener {
        void onResult(Uri uri, Exception error);
    }

    private final com.canhub.cropper.CropImageView cropper;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs are not passed on, so XML attributes apply only to this FrameLayout and not to the
        // cropper.
        cropper = new com.canhub.cropper.CropImageView(context, null);
        addView(cropper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGuidelines(Guidelines guidelines) {
        cropper.setGuidelines(com.canhub.cropper.CropImageView.Guidelines.valueOf(guidelines.name()));
    }

    public void setImageUriAsync(Uri uri, OnResultListener listener) {
        // The listener is set before the load starts, so completion is not missed. Each call
        // replaces the previous listener.
        cropper.setOnSetImageUriCompleteListener((view, loaded, error) -> listener.onResult(loaded, error));
        cropper.setImageUriAsync(uri);
    }

    public void rotateImage(int degrees) {
        cropper.rotateImage(degrees);
    }

    /** Crops the image inside the crop window and writes it as a JPEG to output. */
    public void saveCroppedImageAsync(Uri output, OnResultListener listener) {
        // Replaces any earlier crop listener. getUriContent is the Uri the JPEG was written to.
        cropper.setOnCropImageCompleteListener((view, result) -> listener.onResult(result.getUriContent(), result.getError()));
        // JPEG quality 90. Width and height 0 with NONE keep the cropped region's own size.
        cropper.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0,
                com.canhub.cropper.CropImageView.RequestSizeOptions.NONE, output);
    }
}
