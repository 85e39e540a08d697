/*
 * Caches the crop price list and the state list as JSON files in the app's external files
 * directory under the filepath subfolder, using Gson in both directions. Each file is named from
 * its name field plus ".json", so the price file and the state file stay separate. The read
 * methods return the parsed object. When the file is absent, or reading or parsing throws, they
 * return a fresh empty instance instead of passing the error on. The write methods overwrite the
 * same files, so a later read with unchanged name fields gets back what was last written.
 */
package com.taldetix.htwettoe.price;

import android.app.Activity;
import android.content.Context;

import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.cropprice.PriceListDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class PriceOfflineDataFile {

    /**
     * These static fields are not final, so changing one at runtime redirects every later read and
     * write. The two file-name fields must stay different, or the price data and the state data
     * would overwrite each other.
     */
    public static String filepath = "Farmer";
    public static String priceDatafilename = "33";
    public static String stateDatafilename = "32";

    public static PriceListDataSet readPriceFromFile(Activity context) {
        File file = new File(context.getExternalFilesDir(filepath), priceDatafilename + ".json");
        try {
            // If nothing has been saved yet, or reading or parsing the file throws, the method
            // returns the empty PriceListDataSet below.
            if (file.exists()) {
                try (FileReader fileReader = new FileReader(file)) {
                    Gson gson = new Gson();
                    // Gson fills PriceListDataSet by matching JSON keys to field names. Malformed
                    // content raises JsonParseException or IllegalStateException, which the catch
                    // below turns into the empty fallback.
                    return gson.fromJson(fileReader, PriceListDataSet.class);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException | JsonParseException e) {
            e.printStackTrace();
        }
        return new PriceListDataSet();
    }

    /**
     * Follows the same exists-check and fallback pattern as readPriceFromFile, but uses the state
     * file and ComboDataSet.
     */
    public static ComboDataSet readStateFromFile(Activity context) {
        File file = new File(context.getExternalFilesDir(filepath), stateDatafilename + ".json");

        try {
            if (file.exists()) {
                try (FileReader fileReader = new FileReader(file)) {
                    Gson gson = new Gson();
                    return gson.fromJson(fileReader, ComboDataSet.class);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException | JsonParseException e) {
            e.printStackTrace();
        }
        return new ComboDataSet();
    }

    public static void writePriceToFile(Context context, PriceListDataSet data) {
        File file = new File(context.getExternalFilesDir(filepath), priceDatafilename + ".json");

        try {
            // FileWriter truncates any existing file before writing. Errors are only printed, so
            // callers are never told that a save failed.
            try (Writer wrt = new BufferedWriter(new FileWriter(file))) {
                Gson gson = new Gson();
                wrt.write(gson.toJson(data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeStateToFile(Context context, ComboDataSet data) {
        File file = new File(context.getExternalFilesDir(filepath), stateDatafilename + ".json");

        try (Writer wrt = new BufferedWriter(new FileWriter(file))) {
            Gson gson = new Gson();
            wrt.write(gson.toJson(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
