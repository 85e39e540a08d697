package com.sample.shared.utils.mmfont;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

/**
 * Prepares Burmese text for the device's font. The app's texts are Unicode; on a device whose
 * font renders Zawgyi (MDetect reports no Unicode) they are converted to Zawgyi before they are
 * shown, on a Unicode device they are shown as they are. Text without Burmese letters, such as
 * English, comes out unchanged either way.
 *
 * Every caller passes status 1 and both space flags true; the parameters are kept in the
 * signatures the callers use and do not change the result.
 */
public class MMFontUtils {

    /**
     * Scale of the menu item title that prepareMenuItemSize shrinks.
     */
    public static final float MENU_ITEM_SIZE = 0.9f;

    public static String processText(String text, int status, boolean shouldAddStartSpaces, boolean shouldAddEndSpaces) {
        if (MDetect.INSTANCE.isUnicode()) {
            return text;
        }
        return Rabbit.uni2zg(text);
    }

    /**
     * Converts the text the view holds now, so the caller sets the text first.
     */
    public static void prepareView(Context context, TextView view, int status, boolean shouldAddStartSpaces, boolean shouldAddEndSpaces) {
        if (!MDetect.INSTANCE.isUnicode()) {
            view.setText(processText(view.getText().toString(), status, shouldAddStartSpaces, shouldAddEndSpaces));
        }
    }

    /**
     * The view holds HTML source; it is converted and then shown rendered.
     */
    public static void prepareViewforHtml(Context context, TextView view, int status, boolean shouldAddStartSpaces, boolean shouldAddEndSpaces) {
        view.setText(Html.fromHtml(processText(view.getText().toString(), status, shouldAddStartSpaces, shouldAddEndSpaces)));
    }

    public static SpannableString prepareDialog(Context context, int status, boolean shouldAddStartSpaces, boolean shouldAddEndSpaces, String text) {
        return new SpannableString(processText(text, status, shouldAddStartSpaces, shouldAddEndSpaces));
    }

    public static void prepareActionBar(Context context, int status, boolean shouldAddStartSpaces, boolean shouldAddEndSpaces, CollapsingToolbarLayout collapsingToolbarLayout, String text) {
        collapsingToolbarLayout.setTitle(processText(text, status, shouldAddStartSpaces, shouldAddEndSpaces));
    }

    public static void prepareMenuItem(Context context, int status, boolean shouldAddStartSpaces, boolean shouldAddEndSpaces, Menu menu, MenuItem item) {
        item.setTitle(processText(item.getTitle().toString(), status, shouldAddStartSpaces, shouldAddEndSpaces));
    }

    /**
     * Like prepareMenuItem, and shows the title at MENU_ITEM_SIZE of its normal size.
     */
    public static void prepareMenuItemSize(Context context, int status, boolean shouldAddStartSpaces, boolean shouldAddEndSpaces, Menu menu, MenuItem item) {
        SpannableString title = new SpannableString(processText(item.getTitle().toString(), status, shouldAddStartSpaces, shouldAddEndSpaces));
        title.setSpan(new RelativeSizeSpan(MENU_ITEM_SIZE), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(title);
    }

    /**
     * Converts the titles of the tabs the layout has now, so it runs after the tabs are set up.
     */
    public static void applyMMFontToTabLayout(Context context, TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setText(processText(tab.getText().toString(), 1, true, true));
        }
    }
}
