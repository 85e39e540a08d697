package com.taldetix.htwettoe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.adapter.PhotoViewPagerAdapter;
import com.taldetix.htwettoe.general.entity.FileMetaData;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.CircularViewpagerWithIndicators;
import com.taldetix.htwettoe.postQuestion.ImageData;
import com.sample.shared.imgPicker.Matisse;
import com.sample.shared.imgPicker.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Image and file helpers: drawables, Glide loaders, the camera and gallery pickers, and the local
 * folders for images and voice clips waiting to be uploaded.
 *
 * Image values that are not full URLs (no "://") are file names on the upload/image server and are
 * loaded from UtilHttp.getImgUrl(); loyalty images from UtilHttp.getLoyaltyImageUrl().
 */
public class UtilFile {

    /**
     * Request code of the multi-image picker; QuestionPostActionActivity reads its result as 23.
     */
    public static final int IMAGE_PICKER_REQUEST = 23;

    /**
     * Longest side, in pixels, of a picked image once decoded.
     */
    public static final int MAX_IMAGE_SIDE = 1280;

    public static UtilFile objInstance = null;

    public static UtilFile getInstance() {
        if (objInstance == null) {
            objInstance = new UtilFile();
        }
        return objInstance;
    }

    // ---------------------------------------------------------------- drawables

    /**
     * Loads a drawable resource, vector drawables included, on every API level.
     */
    public static Drawable setVectorForPreLollipop(int resourceId, Context context) {
        return AppCompatResources.getDrawable(context, resourceId);
    }

    /**
     * Sets the drawable on the "LEFT" or "RIGHT" side of the text view. The other sides keep what
     * they have, so a view can get one icon on each side.
     */
    public static void setVectorForPreLollipop(TextView textView, int resourceId, Context context, String side) {
        Drawable[] drawables = textView.getCompoundDrawables();
        if (side.equalsIgnoreCase("LEFT")) {
            drawables[0] = setVectorForPreLollipop(resourceId, context);
        } else if (side.equalsIgnoreCase("RIGHT")) {
            drawables[2] = setVectorForPreLollipop(resourceId, context);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Draws the drawable resource at its intrinsic size into a new bitmap, e.g. for map markers.
     */
    public static Bitmap getBitmapFromDrawable(Context context, int drawableId) {
        Drawable drawable = setVectorForPreLollipop(drawableId, context);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // ---------------------------------------------------------------- text

    public static boolean isBlank(String value) {
        return UtilCalculate.isBlank(value);
    }

    /**
     * Makes a file name safe for an HTTP header (multipart file names): accents are dropped and
     * every other character outside printable ASCII becomes '_'. "photo.jpg" stays as it is.
     */
    public static String toHumanReadableAscii(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < decomposed.length(); i++) {
            char c = decomposed.charAt(i);
            if (c >= 0x20 && c < 0x7F) {
                builder.append(c);
            } else if (Character.getType(c) != Character.NON_SPACING_MARK) {
                builder.append('_');
            }
        }
        return builder.toString();
    }

    /**
     * The text after the last '.', e.g. "mp3" for ".../voice.mp3"; "" when there is none. The name
     * must not be null.
     */
    public String getFileExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    // ---------------------------------------------------------------- local folders

    /**
     * Folder of the images written here for upload.
     */
    public static File getImageDirectory(Context context) {
        return context.getExternalFilesDir("Images");
    }

    /**
     * Folder of recorded and downloaded voice clips.
     */
    public static File getAudioDirectory(Context context) {
        return context.getExternalFilesDir("Audio");
    }

    /**
     * Deletes the image folder with everything in it, once its images have been uploaded.
     */
    public static void deleteDirectory(Context context) {
        deleteRecursive(context.getExternalFilesDir("Images"));
    }

    public static void deleteAudioDirectory(Context context) {
        deleteRecursive(context.getExternalFilesDir("Audio"));
    }

    private static void deleteRecursive(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * A new, not yet existing file for a voice clip. The ".mp3" ending is what marks an upload as
     * a voice clip everywhere it is shown.
     */
    public static File getOutputAudioFile(Context context) {
        return new File(getAudioDirectory(context), "AUD_" + timeStamp() + ".mp3");
    }

    private static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date());
    }

    /**
     * Writes the bitmap as a JPEG into the image folder. Returns null when it can't be written.
     */
    private static File saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(getImageDirectory(context), "IMG_" + timeStamp() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Decodes the image at uri, halved as often as needed to keep its longest side at most
     * MAX_IMAGE_SIDE. Returns null when it can't be read.
     */
    private static Bitmap decodeBitmap(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();

            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The photo a camera app returns (the "data" extra of its result).
     */
    private static Bitmap cameraBitmap(Intent data) {
        return (Bitmap) data.getExtras().get("data");
    }

    // ---------------------------------------------------------------- camera and gallery

    /**
     * Opens the camera app; the photo comes back to onActivityResult with requestCode.
     */
    public void openCamera(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    /**
     * Lets the user pick one image; it comes back to onActivityResult with requestCode.
     */
    public void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Lets the user pick several images; the result comes back with IMAGE_PICKER_REQUEST (23) and
     * is read with Matisse.obtainResultItem. The system picker starts with nothing selected, so
     * selectedItems are kept by Matisse and added to what it returns.
     */
    public void openImagePicker(Activity activity, List<Item> selectedItems) {
        Matisse.select(selectedItems);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, IMAGE_PICKER_REQUEST);
    }

    /**
     * A local file copy of the picked image, as the uploads need a file path; null when the pick
     * was cancelled.
     */
    public Uri getUriFromGallery(int resultCode, Intent data, Context context) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Bitmap bitmap = decodeBitmap(context, data.getData());
        if (bitmap == null) {
            return null;
        }
        File file = saveBitmap(context, bitmap);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * The camera photo saved as a local file; null when the camera was cancelled.
     */
    public Uri getUriFromCamera(int resultCode, Intent data, Context context) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        File file = saveBitmap(context, cameraBitmap(data));
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * Like getUriFromGallery, and the local copy keeps the picked image's location and date
     * (EXIF), which also come back in the ImageData.
     */
    public ImageData getImageDataWithUriFromGallery(int resultCode, Intent data, Context context) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        FileMetaData metaData = UtilFileMetaData.readMetaData(data.getData(), context);
        Bitmap bitmap = decodeBitmap(context, data.getData());
        if (bitmap == null) {
            return null;
        }
        File file = saveBitmap(context, bitmap);
        if (file == null) {
            return null;
        }
        UtilFileMetaData.writeMetaData(file.getAbsolutePath(), metaData);
        return new ImageData("gallery", bitmap, "image", Uri.fromFile(file), metaData);
    }

    /**
     * Like getUriFromCamera, and the photo is tagged with the device's current location.
     */
    public ImageData getImageDataWithUriFromCamera(int resultCode, Intent data, Context context) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Bitmap bitmap = cameraBitmap(data);
        FileMetaData metaData = UtilFileMetaData.getCurrentMetaData(context);
        File file = saveBitmap(context, bitmap);
        if (file == null) {
            return null;
        }
        UtilFileMetaData.writeMetaData(file.getAbsolutePath(), metaData);
        return new ImageData("camera", bitmap, "image", Uri.fromFile(file), metaData);
    }

    /**
     * A post image from the camera, tagged with the current location. The file is written only
     * when the post is sent (getImageUriAndWriteMetaData).
     */
    public ImageData getImageDataFromCamera(int resultCode, Intent data, Context context) {
        return new ImageData("camera", cameraBitmap(data), "image", 0,
                UtilFileMetaData.getCurrentMetaData(context));
    }

    /**
     * A post image from the picker, keeping its item (to match later picks) and its own location
     * and date.
     */
    public ImageData getImageDataFromImageChooser(Item item, int resultCode, Uri uri, Context context) {
        return new ImageData("gallery", decodeBitmap(context, uri), "image", 0, item,
                UtilFileMetaData.readMetaData(uri, context));
    }

    /**
     * Writes the bitmap into the image folder with the given location and date (EXIF) and returns
     * the file's uri, or null when it can't be written.
     */
    public Uri getImageUriAndWriteMetaData(Context context, Bitmap bitmap, FileMetaData fileMetaData) {
        File file = saveBitmap(context, bitmap);
        if (file == null) {
            return null;
        }
        UtilFileMetaData.writeMetaData(file.getAbsolutePath(), fileMetaData);
        return Uri.fromFile(file);
    }

    // ---------------------------------------------------------------- image loading

    /**
     * The address to load: null for a blank value, a full URL as it is, anything else as a file
     * name under base.
     */
    private static String imageUrl(String value, String base) {
        if (isBlank(value)) {
            return null;
        }
        return value.contains("://") ? value : base + value;
    }

    private static void load(ImageView imageView, String url, Context context, RequestOptions options) {
        Glide.with(context).load(imageUrl(url, UtilHttp.getImgUrl())).apply(options).into(imageView);
    }

    private static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void loadSmallImage(ImageView imageView, String url, Context context) {
        load(imageView, url, context, new RequestOptions()
                .placeholder(R.drawable.placeholder_imagethumb)
                .error(R.drawable.placeholder_imagethumb));
    }

    /**
     * A product picture of the shop lists, cropped to fill its square.
     */
    public static void loadEshopThumbnailImage(ImageView imageView, String url, Context context) {
        load(imageView, url, context, new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placeholder_imagethumb)
                .error(R.drawable.placeholder_imagethumb));
    }

    public static void loadQuizSurveyImage(ImageView imageView, String url, Context context) {
        loadSmallImage(imageView, url, context);
    }

    public static void loadCircularImage(ImageView imageView, String url, Context context) {
        load(imageView, url, context, new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.placeholder_imagethumb)
                .error(R.drawable.placeholder_imagethumb));
    }

    public static void loadRoundedImage(ImageView imageView, String url, Context context) {
        load(imageView, url, context, new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(dpToPx(context, 16)))
                .placeholder(R.drawable.placeholder_rounded)
                .error(R.drawable.placeholder_rounded));
    }

    public static void loadCornerRoundedImage(ImageView imageView, String url, Context context) {
        load(imageView, url, context, new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(dpToPx(context, 8)))
                .placeholder(R.drawable.placeholder_rounded)
                .error(R.drawable.placeholder_rounded));
    }

    /**
     * A cover or group picture, cropped to fill the view.
     */
    public static void loadCoverImage(ImageView imageView, String url, Context context) {
        load(imageView, url, context, new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.grey)
                .error(R.drawable.grey));
    }

    public static void loadGenericPopUpBackgroundImage(ImageView imageView, String url, Context context) {
        load(imageView, url, context, new RequestOptions().centerCrop());
    }

    /**
     * A person's photo (or a picture standing for one). dontAnimate keeps it working in a
     * CircleImageView.
     */
    public static void loadUserProfileImage(ImageView imageView, String url, Context context) {
        load(imageView, url, context, new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.ic_icon_anonymous)
                .error(R.drawable.ic_icon_anonymous));
    }

    /**
     * A user's photo with the badge around it: badgeLayout gets a ring in colorCode (none when it
     * is not a colour such as "#4CAF50") and badgeImage shows the badgeFrame picture (hidden when
     * there is none, or when badgeFrame is a colour). The badge title and the official flag are
     * shown by the callers themselves.
     */
    public static void loadProfileImage(ImageView imageView, String url, Context context, String badgeTitle,
                                        String colorCode, ImageView badgeImage, String badgeFrame,
                                        long official, LinearLayout badgeLayout) {
        loadUserProfileImage(imageView, url, context);

        if (isColor(colorCode)) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setColor(Color.parseColor(colorCode.trim()));
            badgeLayout.setBackground(ring);
        } else {
            badgeLayout.setBackground(null);
        }

        if (isBlank(badgeFrame) || isColor(badgeFrame)) {
            badgeImage.setVisibility(View.GONE);
        } else {
            badgeImage.setVisibility(View.VISIBLE);
            load(badgeImage, badgeFrame, context, new RequestOptions().dontAnimate());
        }
    }

    private static boolean isColor(String value) {
        if (isBlank(value) || !value.trim().startsWith("#")) {
            return false;
        }
        try {
            Color.parseColor(value.trim());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Weather icon number icon (the weather provider's icon numbers), a picture on the image
     * server: weather/&lt;icon&gt;.png.
     */
    public static void loadWeatherImage(ImageView imageView, int icon, Context context) {
        load(imageView, "weather/" + icon + ".png", context, new RequestOptions()
                .placeholder(R.drawable.ic_icon_weather)
                .error(R.drawable.ic_icon_weather));
    }

    /**
     * Picture of a weekday given as its lowercased English short name ("mon" ... "sun"), on the
     * image server: weather/day/&lt;day&gt;.png.
     */
    public static void loadWeatherDayImage(ImageView imageView, String day, Context context) {
        load(imageView, "weather/day/" + day + ".png", context, new RequestOptions());
    }

    /**
     * A company logo of the loyalty programme, from the loyalty image server.
     */
    public static void loadLoyaltyCompany(ImageView imageView, String logo, Context context) {
        Glide.with(context).load(imageUrl(logo, UtilHttp.getLoyaltyImageUrl()))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder_imagethumb)
                        .error(R.drawable.placeholder_imagethumb))
                .into(imageView);
    }

    /**
     * A loyalty product picture; progressBar shows until it has loaded or failed.
     */
    public static void loadLoyaltyImage(ImageView imageView, String url, Context context, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(context).load(imageUrl(url, UtilHttp.getLoyaltyImageUrl()))
                .apply(new RequestOptions().error(R.drawable.placeholder_imagethumb))
                .listener(hideWhenDone(progressBar))
                .into(imageView);
    }

    /**
     * A full-size picture (the zoom screen); progressBar shows until it has loaded or failed.
     */
    public static void loadImagewithProgress(ImageView imageView, String url, Context context, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(context).load(imageUrl(url, UtilHttp.getImgUrl()))
                .apply(new RequestOptions()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .error(R.drawable.placeholder_imagethumb))
                .listener(hideWhenDone(progressBar))
                .into(imageView);
    }

    private static RequestListener<Drawable> hideWhenDone(final ProgressBar progressBar) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        };
    }

    /**
     * Shows a post's photos: one photo in singleImageLayout (dataListImage), several in
     * imageLayout, which must be a CircularViewpagerWithIndicators. Photo taps in the pager reach
     * listener. photos must not be empty.
     */
    public static void bindImage(List<UploadedPhoto> photos, ImageView dataListImage, RelativeLayout singleImageLayout,
                                 RelativeLayout imageLayout, Context context,
                                 PhotoViewPagerAdapter.ImageCllickListener listener) {
        if (photos.size() == 1) {
            imageLayout.setVisibility(View.GONE);
            singleImageLayout.setVisibility(View.VISIBLE);
            dataListImage.setVisibility(View.VISIBLE);
            loadSmallImage(dataListImage, photos.get(0).getImage_name(), context);
        } else {
            singleImageLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            ((CircularViewpagerWithIndicators) imageLayout).bind(photos, false, listener);
        }
    }
}
