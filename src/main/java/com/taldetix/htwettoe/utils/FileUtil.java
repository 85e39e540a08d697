/*
 * Static helpers for profile images and cached timeline data. The picker flow runs from
 * doProfilePictureUpdate through a camera permission check to the showImagePickerOptions sheet.
 * That sheet leads to launchCameraIntent or launchGalleryIntent, which open ImagePickerActivity
 * with REQUEST_IMAGE, or to viewProfile, which opens ZoomActivity. from copies a content Uri into
 * a temp file named after the source, using getFileName, splitFileName, rename and copy. The read
 * and write pairs store PrivateQuestionDataSet and TimeLineProfileData as Gson JSON in "13.json"
 * and "14.json" under the app's TimeLineData external files directory, and deleteTimeLineData
 * empties that directory.
 */
package com.taldetix.htwettoe.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionDataSet;
import com.taldetix.htwettoe.general.entity.user.TimeLineProfileData;
import com.taldetix.htwettoe.userprofile.ImagePickerActivity;
import com.taldetix.htwettoe.userprofile.ImagePickerOptionsForm;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public class FileUtil {
    public static final int DEFAULT_BUFFER_SIZE = 4096;
    /**
     * Value InputStream.read returns at end of stream; it ends the loop in copy.
     */
    public static final int EOF = -1;
    // Intent request codes
    public static final int REQUEST_IMAGE = 100;
    /**
     * Passed to requestPermissions, so the permission result reaches the activity under this code.
     */
    public static final int REQUEST_CAMERA = 120;

    //Camera and gallery chooser

    public static void openCamera(Activity activity,Context context) {
        launchCameraIntent(activity,context);
    }

    public static void openGallery(Activity activity,Context context) {
        launchGalleryIntent(activity,context);
    }

    /**
     * Writes exactly the n bytes each read returns and adds up the total. With full reads, a
     * 10,000-byte stream is read as 4096, 4096 and 1808 bytes and the method returns 10000.
     * Neither stream is closed here.
     */
    public static long copy(InputStream source, OutputStream sink) throws IOException {
        long readSize = 0L;
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        int n = 0;
        while (EOF != (n = source.read(buffer))) {
            sink.write(buffer, 0, n);
            readSize += n;
        }
        return readSize;
    }

    public static void deleteTimeLineData(Context context){
        // getExternalFilesDir(null) with "TimeLineData" names the same directory that
        // getExternalFilesDir("TimeLineData") returns in the read and write methods.
        File dir = new File(context.getExternalFilesDir(null), "TimeLineData");
        if (dir.isDirectory())
        {
            File[] files = dir.listFiles();
            if(files != null){
                for (File f : files) {
                    // Only entries directly inside the directory are deleted, and each result is
                    // ignored; File.delete does not remove a subdirectory that still has content.
                    f.delete();
                }
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the picker opens at once. On newer
     * versions a missing CAMERA permission only triggers the request, and the picker is not shown
     * during this call.
     */
    public static void doProfilePictureUpdate(Activity activity,Context context,FragmentManager fm,String imgUrl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{Manifest.permission.CAMERA};
            if (!hasPermissions(context, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CAMERA);
            } else {
                FileUtil.showImagePickerOptions(activity,context,fm,imgUrl);
            }
        }else {
            FileUtil.showImagePickerOptions(activity,context,fm,imgUrl);
        }

    }
    /**
     * The caller owns the returned file, which is only registered for deletion when the VM exits.
     * If openInputStream returns null, an empty file is returned.
     */
    public static File from(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        FileOutputStream out = null;
        try {
            String fileName = getFileName(context, uri);
            String[] splitName = splitFileName(fileName);
            // createTempFile needs a prefix of at least three characters, so the base name is
            // padded before use.
            File tempFile = File.createTempFile(splitName[0] + "___", splitName[1]);
            // The temp name looks like "photo___<digits>.jpg", and it is renamed to the source's
            // own name, such as "photo.jpg", in the same temp directory; rename keeps the temp
            // name when the source name is refused.
            tempFile = rename(tempFile, fileName);
            tempFile.deleteOnExit();
            try {
                out = new FileOutputStream(tempFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (inputStream != null) {
                copy(inputStream, out);
            }
            return tempFile;
        } finally {
            // The nested finally closes the output stream even when closing the input stream
            // throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    if (result != null) {
                        // Strips any directory part a provider includes in the display name,
                        // leaving only the last segment.
                        result = new File(result).getName();
                    }
                }
            } catch (Exception e) {
                // Errors from the query or the column lookup are logged, and the path fallback
                // below is used instead.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf(File.separator);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Returns false at the first permission that is not granted. It returns true below API 23, for
     * a null context, for null permissions and for an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void launchCameraIntent(Activity activity,Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Option 0 here and option 1 in launchGalleryIntent are what tell the two launches apart.
        intent.putExtra("image_picker_option", 0);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1); // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1);
        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        // Only the camera launch caps the bitmap size, at 1000 by 1000; the gallery launch sets no
        // cap.
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }

    public static void launchGalleryIntent(Activity activity,Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1); // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1);
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Never returns null. A missing file, an empty file, a file removed before it is opened, or
     * malformed JSON each produce an empty PrivateQuestionDataSet, and the exception is logged.
     */
    public static PrivateQuestionDataSet readOwnPostFromFile(Context context) {
        File sampleFile = new File(context.getExternalFilesDir("TimeLineData"), "13"+".json");
        Reader reader = null;
        Gson gson;
        try {
            if (sampleFile.exists()) { //只有文件存在的时候

                reader = new BufferedReader(new FileReader(sampleFile));
                gson = new GsonBuilder()
                        .create();
                // An empty (truncated) file reads as null.
                PrivateQuestionDataSet dataSet = gson.fromJson(reader, PrivateQuestionDataSet.class);
                return dataSet == null ? new PrivateQuestionDataSet() : dataSet;
            }else{
                return new PrivateQuestionDataSet();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new PrivateQuestionDataSet();
        }catch (IllegalStateException ex){
            ex.printStackTrace();
            return new PrivateQuestionDataSet();
        }catch (JsonParseException ex){
            ex.printStackTrace();
            return new PrivateQuestionDataSet();
        } finally {
            closeQuietly(reader);
        }
    }

    /**
     * Returns an empty object when the file is missing or the caught exceptions occur. The
     * fromJson result is returned unchecked, so an empty file gives null here, whereas
     * readOwnPostFromFile substitutes an empty set.
     */
    public static TimeLineProfileData readUserTimeLineProfileDataFromFile(Context context) {
        File sampleFile = new File(context.getExternalFilesDir("TimeLineData"), "14"+".json");
        Reader reader = null;
        Gson gson;
        try {
            if (sampleFile.exists()) { //只有文件存在的时候

                reader = new BufferedReader(new FileReader(sampleFile));
                gson = new GsonBuilder()
                        .create();
                return gson.fromJson(reader, TimeLineProfileData.class);
            }else{
                return new TimeLineProfileData();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new TimeLineProfileData();
        }catch (IllegalStateException ex){
            ex.printStackTrace();
            return new TimeLineProfileData();
        }catch (JsonParseException ex){
            ex.printStackTrace();
            return new TimeLineProfileData();
        } finally {
            closeQuietly(reader);
        }
    }

    /**
     * Accepts null because the reader is still null when the file does not exist.
     */
    private static void closeQuietly(Reader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the original file when fileName does not survive as a plain name: for example
     * "a/b.jpg" becomes "b.jpg", which differs, and "." and ".." are also refused. An existing
     * file at the target is deleted first, and newFile is returned whatever renameTo reports.
     */
    public static File rename(File file, String fileName) {
        File newFile = new File(file.getParent(), fileName);
        if (!newFile.getName().equals(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
            return file;
        }
        if (!newFile.equals(file)) {
            if (newFile.exists() && newFile.delete()) {
                String message = "Delete old " + fileName + " file";
            }
            if (file.renameTo(newFile)) {
                String message = "Rename file to " + fileName;
            }
        }
        return newFile;
    }

    /**
     * The three choices on the sheet map to gallery, camera and full-screen view of imgUrl; the
     * sheet is shown with an empty tag.
     */
    public static void showImagePickerOptions(Activity activity,Context context,FragmentManager fm,String imgUrl) {
        ImagePickerActivity.PickerOptionListener listener = new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onChooseGallerySelected() {
                openGallery(activity,context);
            }

            @Override
            public void onTakeCameraSelected() {
                openCamera(activity,context);
            }

            @Override
            public void onViewProfileSelected() {
                viewProfile(activity,context,imgUrl);
            }
        };
        ImagePickerOptionsForm tedBottomPicker = new ImagePickerOptionsForm(listener);
        tedBottomPicker.show(fm, "");
    }

    /**
     * Splits at the last dot, and the extension keeps that dot. "archive.tar.gz" gives
     * ["archive.tar", ".gz"], ".bashrc" gives ["", ".bashrc"], and a name with no dot gives [name,
     * ""].
     */
    public static String[] splitFileName(String fileName) {
        String name = fileName;
        String extension = "";
        int i = fileName.lastIndexOf(".");
        if (i != -1) {
            name = fileName.substring(0, i);
            extension = fileName.substring(i);
        }
        return new String[]{name, extension};
    }

    public static void viewProfile(Activity activity,Context context,String imgUrl) {
        Bundle bundle = new Bundle();
        // ZoomActivity receives a one-element array, with a null URL turned into "", opens at
        // index 0 and is marked with the "userprofile" extra.
        String[] arrString = new String[]{imgUrl == null ? "" : imgUrl};
        bundle.putStringArray("UploadUrl", arrString);
        bundle.putInt("selectPhotoIndex", 0);
        bundle.putString("userprofile","user_profile");
        Intent intent = new Intent(context, ZoomActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Replaces the whole file. Failures are only logged, and the caller gets no result. A null
     * argument is written as the JSON literal null, which readOwnPostFromFile turns back into an
     * empty set.
     */
    public static void writeOwnPost(Context context, PrivateQuestionDataSet questions) {
        File sampleFile = new File(context.getExternalFilesDir("TimeLineData"), "13"+".json");
        // FileWriter encodes with the platform default charset.
        try (Writer writer = new BufferedWriter(new FileWriter(sampleFile))) {
            Gson gson = new Gson();
            writer.write(gson.toJson(questions));

            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same write pattern as writeOwnPost, for the profile data file "14.json".
     */
    public static void writeUserTimeLineProfileDataToFile(Context context,TimeLineProfileData profileData) {
        File sampleFile = new File(context.getExternalFilesDir("TimeLineData"), "14"+".json");
        try (Writer writer = new BufferedWriter(new FileWriter(sampleFile))) {
            Gson gson = new Gson();
            writer.write(gson.toJson(profileData));
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
