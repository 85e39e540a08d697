/*
 * Handles the GPS and date tags of image EXIF data. Coordinates are stored as the EXIF rational
 * text "deg/1,min/1,sec/1" plus an N/S or E/W reference, and ToDegree and convertToDegree turn
 * that back into signed decimal degrees. getCurrentMetaData and writeCurrentMetaData build the
 * rational text from GPSTracker's current position, the first into a FileMetaData and the second
 * straight into a file. readMetaData and writeMetaData use the same five tags, so a FileMetaData
 * read from one image can be written into another.
 */
package com.taldetix.htwettoe.utils;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.taldetix.htwettoe.general.entity.FileMetaData;

import java.io.IOException;
import java.io.InputStream;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class UtilFileMetaData {

    /**
     * Sums the three rationals as degrees + minutes/60 + seconds/3600; for the sample in the
     * comment below, that is 50 + 0.3333 + 0.0083, about 50.3417. The value needs three
     * comma-separated parts, each with a slash, or an array index or number format exception is
     * thrown.
     */
    public static Float ToDegree(String value) {

        Float result = null;
        String[] DMSs = value.split(",", 3);// 50/1,20/1,30/1

        String[] stringD = DMSs[0].split("/", 2);
        Double D0 = new Double(stringD[0]);
        Double D1 = new Double(stringD[1]);
        Double degreesFloat = D0 / D1;

        String[] stringM = DMSs[1].split("/", 2);
        Double M0 = new Double(stringM[0]);
        Double M1 = new Double(stringM[1]);
        Double MinutesFloat = M0 / M1;

        String[] stringS = DMSs[2].split("/", 2);
        Double S0 = new Double(stringS[0]);
        Double S1 = new Double(stringS[1]);
        Double  SecondsFloat = S0 / S1;

        Double doubleresult = degreesFloat + (MinutesFloat / 60) + (SecondsFloat / 3600);
        result = new Float(doubleresult);
        return result;
    }

    /**
     * Returns positive degrees for an "N" or "E" reference and negative degrees for any other
     * reference string, including "S", "W" and empty; a null reference throws.
     */
    public static Float convertToDegree(String latLong, String directRef) {

        if (directRef.equals("N") || directRef.equals("E")) {
//			Converting from zawgyi to unicode
                String splitted = MDetect.INSTANCE.isUnicode() ? latLong :  Rabbit.zg2uni(latLong);
                // The text is passed through UtilFont.convertEngNumber before ToDegree parses its
                // numbers.
                splitted = UtilFont.convertEngNumber(splitted);
                return ToDegree(splitted);

        }
        else {
//			Converting from zawgyi to unicode
			String splitted = MDetect.INSTANCE.isUnicode() ? latLong :  Rabbit.zg2uni(latLong);
			splitted = UtilFont.convertEngNumber(splitted);
			return 0f - ToDegree(splitted);

        }

    }

    /**
     * Latitude and longitude are formatted from their absolute values, so the sign is carried only
     * by the reference letter; a value of exactly 0 gets "S" or "W".
     */
    public static FileMetaData getCurrentMetaData(Context context){

        FileMetaData metaData = new FileMetaData();
        // Location.convert with FORMAT_SECONDS gives degrees:minutes:seconds with fractional
        // seconds, and the fraction is cut off below; for example, -33.5 becomes "33/1,30/1,0/1"
        // with reference "S".
        String coorlatExif = Location.convert(Math.abs(GPSTracker.getObjectInstance().getLatitude(context)),Location.FORMAT_SECONDS);
        String[] coorlatvalue = coorlatExif.split(":");
        String[] coorlatSec = coorlatvalue[2].split("\\.");
        String latSeconds = coorlatSec.length == 0 ? coorlatvalue[2] : coorlatSec[0];

        coorlatExif = coorlatvalue[0] + "/1," + coorlatvalue[1] + "/1," + latSeconds + "/1";

        String coorlongExif = Location.convert(Math.abs(GPSTracker.getObjectInstance().getLongitude(context)),Location.FORMAT_SECONDS);
        String[] coorlongValue = coorlongExif.split(":");
        String[] coorlongSec = coorlongValue[2].split("\\.");
        String longSeconds = coorlongSec.length == 0 ? coorlongValue[2] : coorlongSec[0];

        coorlongExif = coorlongValue[0] + "/1," + coorlongValue[1] + "/1," + longSeconds + "/1";

        metaData.setLat(coorlatExif);
        metaData.setLatRef(GPSTracker.getObjectInstance().getLatitude(context) >0?"N":"S");
        metaData.setLog(coorlongExif);
        metaData.setLogRef(GPSTracker.getObjectInstance().getLongitude(context) >0?"E":"W");

        return metaData;

    }


    /**
     * Reads the two GPS coordinates, their references and the date-time tag from the image behind
     * the URI; absent tags leave null fields, and an I/O failure is printed and returns null.
     */
    public static FileMetaData readMetaData(Uri imageUri, Context context) {

        try {
            FileMetaData metaData = new FileMetaData();

            // try-with-resources closes the stream once the tags are copied, including when an
            // exception is thrown.
            try (InputStream input = context.getContentResolver().openInputStream(imageUri)) {
            ExifInterface originalExif = new ExifInterface(input);

            metaData.setLat(originalExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
            metaData.setLatRef(originalExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
            metaData.setLog(originalExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
            metaData.setLogRef(originalExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
            metaData.setDate(originalExif.getAttribute(ExifInterface.TAG_DATETIME));

            return metaData;
            }

        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }

    }

    /**
     * Stamps the device's current position into the image at fileName using the framework
     * ExifInterface, with the same whole-second conversion as getCurrentMetaData; saveAttributes
     * rewrites the file, and I/O errors are only printed.
     */
    public static void writeCurrentMetaData(String fileName, Context context){

        try{
            android.media.ExifInterface ef = new android.media.ExifInterface(fileName);

            String coorlatExif = Location.convert(Math.abs(GPSTracker.getObjectInstance().getLatitude(context)),Location.FORMAT_SECONDS);
            String[] coorlatvalue = coorlatExif.split(":");
            String[] coorlatSec = coorlatvalue[2].split("\\.");
            String latSeconds = coorlatSec.length == 0 ? coorlatvalue[2] : coorlatSec[0];

            coorlatExif = coorlatvalue[0] + "/1," + coorlatvalue[1] + "/1," + latSeconds + "/1";

            ef.setAttribute(
                    android.media.ExifInterface.TAG_GPS_LATITUDE,coorlatExif);
            ef.setAttribute(
                    android.media.ExifInterface.TAG_GPS_LATITUDE_REF, GPSTracker.getObjectInstance().getLatitude(context) >0? "N":"S");

            String coorlongExif = Location.convert(Math.abs(GPSTracker.getObjectInstance().getLongitude(context)),Location.FORMAT_SECONDS);
            String[] coorlongValue = coorlongExif.split(":");
            String[] coorlongSec = coorlongValue[2].split("\\.");
            String longSeconds = coorlongSec.length == 0 ? coorlongValue[2] : coorlongSec[0];

            coorlongExif = coorlongValue[0] + "/1," + coorlongValue[1] + "/1," + longSeconds + "/1";

            ef.setAttribute(
                    android.media.ExifInterface.TAG_GPS_LONGITUDE, coorlongExif);
            ef.setAttribute(
                    android.media.ExifInterface.TAG_GPS_LONGITUDE_REF, GPSTracker.getObjectInstance().getLongitude(context) >0?"E":"W");

            ef.saveAttributes();


        } catch(IOException e) {
            e.printStackTrace();

        }


    }

    /**
     * Copies the five tags of metaData into the file; a null metaData writes nothing, and null
     * fields are written as empty strings.
     */
    public static void writeMetaData(String fileName, FileMetaData metaData) {
        if (metaData != null) {

            try {
                ExifInterface ef = new ExifInterface(fileName);

                ef.setAttribute(
                        ExifInterface.TAG_GPS_LATITUDE,metaData.getLat()!=null?metaData.getLat():"");
                ef.setAttribute(
                        ExifInterface.TAG_GPS_LATITUDE_REF, metaData.getLatRef()!=null?metaData.getLatRef():"");
                ef.setAttribute(
                        ExifInterface.TAG_GPS_LONGITUDE, metaData.getLog()!=null?metaData.getLog():"");
                ef.setAttribute(
                        ExifInterface.TAG_GPS_LONGITUDE_REF,metaData.getLogRef()!=null?metaData.getLogRef():"");
                ef.setAttribute(
                        ExifInterface.TAG_DATETIME,metaData.getDate()!=null?metaData.getDate():"");
                ef.saveAttributes();

            } catch (IOException e) {
                e.printStackTrace();

            }
        }

    }

}
