/*
 * Crop screen. It reads the source Uri and guideline name from C_Image's extras and loads the
 * image asynchronously. Back, rotate and done are wired to cancel, turn the image, and crop. A
 * load error or a finished crop both go through setResult(Uri, Exception), which wraps the outcome
 * in an ActivityResult and finishes.
 */
package com.image_cropp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.databinding.CropImageActivityBinding;

import java.io.File;

/**
 * Crop screen opened by C_Image: shows the source image with the crop window; back cancels,
 * rotate turns the image by 90 degrees, done crops and returns the cropped file's Uri.
 */
public class CropImageActivity extends AppCompatActivity {
    CropImageActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Uri source = getIntent().getParcelableExtra(C_Image.CROP_IMAGE_EXTRA_SOURCE);
        String guidelines = getIntent().getStringExtra(C_Image.CROP_IMAGE_EXTRA_GUIDELINES);
        // When no guideline name is given, the view keeps its own default.
        if (guidelines != null) {
            binding.cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        }
        // Only a failed load is acted on: it ends the screen at once with code 204.
        binding.cropImageView.setImageUriAsync(source, (uri, error) -> {
            if (error != null) {
                setResult(null, error);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data intent is set, so C_Image.getActivityResult reads null.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        binding.rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cropImageView.rotateImage(90);
            }
        });

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every crop writes to the same cache file, replacing the previous one.
                Uri output = Uri.fromFile(new File(getCacheDir(), "cropped.jpg"));
                binding.cropImageView.saveCroppedImageAsync(output, (uri, error) -> setResult(uri, error));
            }
        });
    }

    /** Returns the crop result to the caller: RESULT_OK with the cropped Uri, 204 on error. */
    private void setResult(Uri uri, Exception error) {
        Intent data = new Intent();
        data.putExtra(C_Image.CROP_IMAGE_EXTRA_RESULT, new C_Image.ActivityResult(uri, error));
        // A null error gives RESULT_OK; any error gives 204. The error is carried in the result
        // either way.
        setResult(error == null ? RESULT_OK : C_Image.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
