/*
 * Adds a count badge to one item of a Material BottomNavigationView, or removes it, by inflating
 * group_noti_count_view and appending it as an extra child of the item's view. An item view with
 * exactly three children is taken to carry a badge in its last slot. showBadge removes any
 * existing badge first, so repeated calls replace the badge instead of stacking new ones.
 */
package com.taldetix.htwettoe.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.taldetix.htwettoe.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BadgeCreator {
    /**
     * Lazily created instance; both badge methods are static and do not need it.
     */
    public static BadgeCreator objInstance;

    public static BadgeCreator getInstance(){
        if(objInstance == null){
            objInstance = new BadgeCreator();
        }
        return objInstance;
    }

    /**
     * If itemId is not found, findViewById returns null and the call to getChildCount throws
     * NullPointerException.
     */
    public static void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, @IdRes int itemId, String value) {
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // The navigation view is passed only to supply layout params; attachToRoot is false, so
        // the badge is then added to the item view itself.
        View badge = LayoutInflater.from(context).inflate(R.layout.group_noti_count_view,bottomNavigationView, false);
        TextView text = badge.findViewById(R.id.notifications_badge);
        text.setText(value);
        itemView.addView(badge);
    }

}
