/*
 * Works as a short-lived screen with no layout of its own. onCreate reads the crop and size
 * settings from the intent and starts the camera or gallery. onActivityResult turns the returned
 * photo into a bitmap, runs it through fitBitmap and then saveBitmap, sets the result and
 * finishes. The settings live in fields so that onActivityResult can still use them after the
 * activity has been recreated.
 */
package com.taldetix.htwettoe.userprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the camera (option 0) or picks one from the gallery (option 1), crops it to
 * the asked aspect ratio, shrinks it to the asked maximum size and hands back the file's Uri
 * under "path". The files are kept in the cache folder that clearCache empties.
 */
public class ImagePickerActivity extends AppCompatActivity {

    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    public static final String CACHE_FOLDER = "camera";

    public boolean lockAspectRatio, setBitmapMaxWidthHeight;
    public int aspectRatioX, aspectRatioY, maxWidth, maxHeight;

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();

        void onViewProfileSelected();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        aspectRatioX = intent.getIntExtra("aspect_ratio_x", 1);
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", 1);
        setBitmapMaxWidthHeight = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        maxWidth = intent.getIntExtra("max_width", 1000);
        maxHeight = intent.getIntExtra("max_height", 1000);
        // After a recreate the first picker request is still outstanding and its result still
        // arrives, so only the settings are restored here; launching again would open a second
        // picker.
        if (savedInstanceState != null) {
            return;
        }
        // Any option other than 0, including a missing extra (-1), opens the gallery.
        if (intent.getIntExtra("image_picker_option", -1) == 0) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // Without an output file the camera app returns only a small bitmap in the "data" extra,
        // while the gallery returns a content Uri that has to be decoded.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_IMAGE_CAPTURE && data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == REQUEST_GALLERY_IMAGE && data.getData() != null) {
                bitmap = readBitmap(data.getData());
            }
        }
        // Every failure ends in RESULT_CANCELED, whether the pick was cancelled, no data came
        // back, the stream could not be read or decoded, or the file write failed. Callers
        // therefore get "path" only on success.
        File file = bitmap != null ? saveBitmap(fitBitmap(bitmap)) : null;
        if (file == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(file)));
        }
        finish();
    }

    private Bitmap readBitmap(Uri uri) {
        // A SecurityException is caught as well, for a Uri the app is not allowed to read.
        // decodeStream gives null for data it can't decode, which also ends as a cancel.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * Crops the middle of the bitmap to the aspect ratio (when locked), then scales it down to fit
     * the maximum size (when set).
     */
    private Bitmap fitBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (lockAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            // Takes the largest centred region with the asked ratio. For example, 4000x3000 at 1:1
            // gives cropWidth min(4000, 3000) = 3000 and cropHeight min(3000, 4000) = 3000. The
            // offsets are (4000-3000)/2 = 500 and 0, which yields a 3000x3000 square from the
            // middle. Integer division can make the result a pixel short of the exact ratio.
            int cropWidth = Math.min(width, height * aspectRatioX / aspectRatioY);
            int cropHeight = Math.min(height, width * aspectRatioY / aspectRatioX);
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            width = cropWidth;
            height = cropHeight;
        }
        if (setBitmapMaxWidthHeight && (width > maxWidth || height > maxHeight)) {
            // Only shrinks, never enlarges, and keeps the proportions by using the smaller factor.
            // For example, 3000x2000 into 1000x1000 gives scale min(0.333, 0.5) = 0.333, so the
            // result is 1000x667. Math.max keeps each side at least 1 px.
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return bitmap;
    }

    private File saveBitmap(Bitmap bitmap) {
        File folder = new File(getCacheDir(), CACHE_FOLDER);
        folder.mkdirs();
        // The name is the current time in milliseconds. Files pile up in the cache folder until
        // clearCache runs.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Deletes the photos earlier picks left in the cache folder.
     */
    public static void clearCache(Context context) {
        // listFiles returns null when the folder does not exist yet, for example before any pick
        // has been made. Only the files are deleted; the folder itself stays.
        File[] files = new File(context.getCacheDir(), CACHE_FOLDER).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
