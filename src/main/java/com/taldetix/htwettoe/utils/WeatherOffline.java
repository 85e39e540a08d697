/*
 * Saves weather data as JSON with Gson and reads it back, using two files in the app's external
 * files subdirectory named by filepath. Current and Forecasts each have one write method (any
 * Context) and one read method (an Activity). Each write/read pair builds its path from the same
 * public static fields, so changing a field between a write and a read makes the read look at a
 * different file. Errors are printed and never thrown. A failed write gives the caller no signal,
 * and a failed read returns null for Current or an empty Forecasts.
 */
package com.taldetix.htwettoe.utils;

import android.app.Activity;
import android.content.Context;

import com.taldetix.htwettoe.general.entity.weather.Current.Current;
import com.taldetix.htwettoe.general.entity.weather.Forecasts;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class WeatherOffline {
    /**
     * These fields are public and mutable; each file name is the field value plus ".json".
     */
    public static String weathercurrentfilename = "11";
    public static String weatherfocastfilename = "12";
    /**
     * Passed to getExternalFilesDir, which puts both files in an app-specific directory under
     * external storage.
     */
    public static String filepath = "Farmer";

    public static void writeCurrentToFile(Context context, Current current) {

        // FileWriter truncates an existing file, so each call replaces the previous snapshot
        // instead of appending.
        File file = new File(context.getExternalFilesDir(filepath), weathercurrentfilename + ".json");

        // Try-with-resources closes the writer even when serialization or writing throws.
        try (Writer writer = new BufferedWriter(new FileWriter(file))) {

            Gson gson = new Gson();
            String myJson = gson.toJson(current);

            writer.write(myJson);
            writer.close();

        } catch(Exception exception) {
            // Catching Exception keeps any serialization or I/O failure from reaching the caller,
            // which cannot tell whether the save worked.
            exception.printStackTrace();
        }

    }

    public static void writeFocusToFile(Context context, Forecasts forecasts) {

        // Same path scheme as the Current file, but with the forecast file name, so the two
        // snapshots never overwrite each other.
        File file = new File(context.getExternalFilesDir(filepath), weatherfocastfilename + ".json");

        try (Writer writer = new BufferedWriter(new FileWriter(file))) {

            Gson gson = new Gson();
            String myJson = gson.toJson(forecasts);

            writer.write(myJson);
            writer.close();

        } catch(Exception exception) {
            exception.printStackTrace();
        }

    }


    /**
     * Returns null when the file is missing, cannot be opened, is empty or can't be parsed.
     */
    public static Current readCurrentFromFile(Activity activity) {

        File file = new File(activity.getExternalFilesDir(filepath), weathercurrentfilename + ".json");
        Current current = null;

        try  {

            // Without this check a missing file would throw FileNotFoundException; with it,
            // current simply stays null.
            if(file.exists()) {
                try (FileReader fileReader = new FileReader(file)) {
                    Gson gson = new Gson();

                    current = gson.fromJson(fileReader, Current.class);
                }

            }

        } catch(IOException exception) {
            exception.printStackTrace();
        } catch (IllegalStateException | JsonParseException e) {
            e.printStackTrace();
        }
        return current;
    }


    /**
     * Unlike readCurrentFromFile, failures fall through to an empty Forecasts. An empty file still
     * returns null, because Gson's fromJson returns null at end of input and that value is
     * returned directly.
     */
    public static Forecasts readFocusFromFile(Activity activity) {

        File file = new File(activity.getExternalFilesDir(filepath), weatherfocastfilename + ".json");

        try  {

            if(file.exists()) {

                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    // Returning inside the try-with-resources still closes the reader before the
                    // value reaches the caller.
                    return gson.fromJson(reader, Forecasts.class);
                }

            }

        } catch(IOException exception) {
            exception.printStackTrace();
        } catch (IllegalStateException | JsonParseException e) {
            e.printStackTrace();
        }
        // Missing or unreadable file yields an empty forecast
        return new Forecasts();
    }

}
