package com.sample.shared.imgPicker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.sample.shared.imgPicker.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what the image picker handed back. The picker is the system one opened by
 * UtilFile.openImagePicker, which returns several images as the intent's clip data and a single
 * one as its data uri.
 */
public final class Matisse {

    /**
     * The images already chosen when the picker was opened. The system picker can't show or
     * unselect them, so they stay in the selection that obtainResultItem hands back.
     */
    private static List<Item> selected = new ArrayList<>();

    private Matisse() {
    }

    public static void select(List<Item> items) {
        selected = new ArrayList<>(items);
    }

    /**
     * The whole selection: the images chosen before, then the picked ones in the order the picker
     * gave them; only the ones chosen before when data holds none.
     */
    public static List<Item> obtainResultItem(Intent data) {
        List<Item> items = new ArrayList<>(selected);
        if (data == null) {
            return items;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    items.add(new Item(uri));
                }
            }
        } else if (data.getData() != null) {
            items.add(new Item(data.getData()));
        }
        return items;
    }
}
