/*
 * Serializable record of one attached media entry: a status string, a Bitmap or Uri, a URL, time
 * and voice labels, a list position, a picker Item and file metadata. Its five constructors each
 * fill a different subset of these, and fields a constructor skips stay null, or 0 for position.
 * The two static helpers work on a list of selected entries: one checks whether a picker Item is
 * already in it, and the other gathers the Items of entries whose status is "gallery".
 */
package com.taldetix.htwettoe.postQuestion;

import android.graphics.Bitmap;
import android.net.Uri;

import com.taldetix.htwettoe.general.entity.FileMetaData;
import com.sample.shared.imgPicker.internal.entity.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageData implements Serializable {
    public String status;
    public Bitmap imgBitmap;
    public int position;
    public Item item;
    public Uri image;
    public String img_url;
    /**
     * Every constructor assigns this field, so this "" default is always replaced, possibly with
     * null.
     */
    public String time_label = "";
    public String voice_label;
    public FileMetaData fileMetaData;

    /**
     * Bitmap entry that carries a URL, both labels, a position and its picker Item.
     */
    public ImageData(String status , Bitmap bitmap , String img_url , String voice_label , String time_label , int position , Item item){
        this.status = status;
        this.imgBitmap = bitmap;
        this.img_url = img_url;
        this.voice_label = voice_label;
        this.time_label = time_label;
        this.position = position;
        this.item = item;
    }

    /**
     * Uri-based entry, with no bitmap, Item or file metadata.
     */
    public ImageData(String status , Uri imgUri , String img_url , String voice_label , String time_label , int position){
        this.status = status;
        this.image = imgUri;
        this.img_url = img_url;
        this.voice_label = voice_label;
        this.time_label = time_label;
        this.position = position;
    }

    public ImageData(String status , Bitmap bitmap , String time_label , int position , FileMetaData fileMetaData){
        this.status = status;
        this.imgBitmap = bitmap;
        this.time_label = time_label;
        this.position = position;
        this.fileMetaData = fileMetaData;
    }

    /**
     * Leaves position at 0, and leaves the URL, voice label and Item null.
     */
    public ImageData(String status , Bitmap bitmap , String time_label ,Uri imgUri , FileMetaData fileMetaData){
        this.status = status;
        this.imgBitmap = bitmap;
        this.time_label = time_label;
        this.image = imgUri;
        this.fileMetaData = fileMetaData;
    }

    public ImageData(String status , Bitmap bitmap  , String time_label , int position , Item item , FileMetaData fileMetaData){
        this.status = status;
        this.imgBitmap = bitmap;
        this.time_label = time_label;
        this.position = position;
        this.item = item;
        this.fileMetaData = fileMetaData;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public Bitmap getImgBitmap() {
        return imgBitmap;
    }

    public void setImgBitmap(Bitmap imgBitmap) {
        this.imgBitmap = imgBitmap;
    }

    public String getTime_label() {
        return time_label;
    }

    public void setTime_label(String time_label) {
        this.time_label = time_label;
    }

    public String getVoice_label() {
        return voice_label;
    }

    public void setVoice_label(String voice_label) {
        this.voice_label = voice_label;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;

    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Uri getImage() {
        return image;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public FileMetaData getFileMetaData() {
        return fileMetaData;
    }

    public void setFileMetaData(FileMetaData fileMetaData) {
        this.fileMetaData = fileMetaData;
    }

    /**
     * Returns true at the first entry whose Item equals the given one by equals, skipping entries
     * with a null Item; an empty list gives false.
     */
    public static boolean isOldSelectedImage(Item item, ArrayList<ImageData> selectedList){
        boolean isEqual = false;
        for(ImageData data : selectedList){
            if(data.getItem() != null && data.getItem().equals(item)){
                isEqual = true;
                break;
            }
        }
        return isEqual;
    }

    /**
     * Status is matched ignoring case, so "Gallery" counts too; list order is kept, and a gallery
     * entry without an Item adds null.
     */
    public static List<Item> getGalleryImageItemList(ArrayList<ImageData> selectedList){
        List<Item> itemList = new ArrayList<>();
        for(ImageData data : selectedList){
            if(data.getStatus().equalsIgnoreCase("gallery")){
                itemList.add(data.getItem());
            }
        }
        return itemList;
    }
}
