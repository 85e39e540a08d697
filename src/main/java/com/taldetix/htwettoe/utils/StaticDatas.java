/*
 * Builds fixed bilingual option lists, each entry holding an English label and a Myanmar-script
 * label. Each call creates and fills a new ArrayList, so a caller can change its copy without
 * affecting later calls. The order of the add calls sets each option's list position.
 */
package com.taldetix.htwettoe.utils;

import com.taldetix.htwettoe.general.entity.ComboData;
import com.taldetix.htwettoe.general.entity.statics.StaticsData;

import java.util.ArrayList;

public class StaticDatas {

    /**
     * Returns five entries; the last one, "Nothing", stands for selling none of the listed goods.
     */
    public static ArrayList<StaticsData> getSellLists() {
        ArrayList<StaticsData> staticDataList = new ArrayList<>();
        StaticsData pesticide = new StaticsData("Agrochemical", "ပိုးသတ်ဆေး");
        StaticsData fertilizer = new StaticsData("Fertilizer", "မြေသြဇာ");
        StaticsData pesticideAndFertilizer = new StaticsData("Agrochemical & Fertilizer", "ပိုးသတ်ဆေး နှင့် မြေသြဇာ");
        StaticsData machinery = new StaticsData("Machinery", "စက်ယန္တရား");
        StaticsData none = new StaticsData("Nothing", "မရောင်းပါ");

        staticDataList.add(pesticide);
        staticDataList.add(fertilizer);
        staticDataList.add(pesticideAndFertilizer);
        staticDataList.add(machinery);
        staticDataList.add(none);

        return staticDataList;

    }

    /**
     * The first entry's English label "Farmer" equals StaticConstants.OCCUPATIONFARMER, so an
     * occupation picked from this list can be compared against that constant.
     */
    public static ArrayList<StaticsData> getOccupationLists() {
        ArrayList<StaticsData> staticDataList = new ArrayList<>();
        StaticsData farmer = new StaticsData("Farmer", "လယ်သမား");
        StaticsData dealer = new StaticsData("Dealer/Offtaker", "Dealer/Offtaker");
        StaticsData extension_worker = new StaticsData("Extension Worker", "ဝန်ထမ်း");
        StaticsData labour = new StaticsData("Labour", "အလုပ်သမား");

        staticDataList.add(farmer);
        staticDataList.add(dealer);
        staticDataList.add(extension_worker);
        staticDataList.add(labour);

        return staticDataList;

    }

    /**
     * Returns three organisation types in the order private company, government, NGO.
     */
    public static ArrayList<StaticsData> getCompanyLists() {
        ArrayList<StaticsData> staticDataList = new ArrayList<>();
        StaticsData private_company = new StaticsData("Private Company", "ပုဂ္ဂလိကကုမ္ပဏီ");
        StaticsData goverment = new StaticsData("Government", "အစိုးရ");
        StaticsData NGO = new StaticsData("NGO", "အစိုးရမဟုတ်သောအဖွဲ့အစည်း");

        staticDataList.add(private_company);
        staticDataList.add(goverment);
        staticDataList.add(NGO);

        return staticDataList;
    }
    /**
     * Each ComboData takes a code first, then the English and Myanmar labels. The "-" placeholder
     * sits at index 0 but has code "2", so list position and code differ: index 1 holds code "0"
     * (Male) and index 2 holds code "1" (Female).
     */
    public static ArrayList<ComboData> getGenderLists() {
        ArrayList<ComboData> staticDataList = new ArrayList<>();
        ComboData nothing = new ComboData("2", "-", "-");
        ComboData male = new ComboData("0", "Male", "ကျား");
        ComboData female = new ComboData("1", "Female", "မ");

        staticDataList.add(nothing);
        staticDataList.add(male);
        staticDataList.add(female);

        return staticDataList;

    }
}
