/*
 * Carries one day's forecast: the date as text and as an epoch number, sun and moon data,
 * temperature readings, hours of sun, a degree-day summary, pollen entries, day and night parts,
 * source names and two links. Both constructors and all accessors only store or return references,
 * with no validation, copying or derived values. Nested objects and arrays are therefore shared
 * with whoever passed them in.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class DailyForecasts  implements Serializable {
    /**
     * Date and EpochDate are stored separately, and nothing keeps them in agreement.
     */
    public String Date;
    public long EpochDate;
    /**
     * Fields share the names of their types. In an expression such as Sun = sun the name means the
     * field, since Java prefers the variable over the type when both fit.
     */
    public Sun Sun;
    public Moon Moon;
    public Temperature Temperature;
    public RealFeelTemperature RealFeelTemperature;

    public RealFeelTemperatureShade RealFeelTemperatureShade;
    public double HoursOfSun;
    public DegreeDaySummary DegreeDaySummary;
    /**
     * Both arrays are stored and returned as given, so a null array stays null and callers must
     * check before iterating.
     */
    public Pollen[] AirAndPollen;
    public Day Day;
    public Night Night;
    public String Sources[];
    public String MobileLink;
    public String Link;

    /**
     * Leaves every reference null and every number 0, so callers fill the object through setters.
     */
    public DailyForecasts(){

    }

    /**
     * Parameters are not in field order: sun and temperature come last, after link. A call such as
     * new DailyForecasts(date, epoch, moon, ..., link, sun, temp) must follow this list, not the
     * field list.
     */
    public DailyForecasts(String date, long epochDate, Moon moon, RealFeelTemperature realFeelTemperature, RealFeelTemperatureShade realFeelTemperatureShade, double hoursOfSun, DegreeDaySummary degreeDaySummary, Pollen[] airAndPollen, Day day, Night night, String[] sources, String mobileLink, String link, Sun sun, Temperature temperature) {
        Date = date;
        EpochDate = epochDate;
        Sun = sun;
        Moon = moon;
        Temperature = temperature;
        RealFeelTemperature = realFeelTemperature;
        RealFeelTemperatureShade = realFeelTemperatureShade;
        HoursOfSun = hoursOfSun;
        DegreeDaySummary = degreeDaySummary;
        AirAndPollen = airAndPollen;
        Day = day;
        Night = night;
        Sources = sources;
        MobileLink = mobileLink;
        Link = link;
    }

    public Day getDay() {
        return Day;
    }

    public Moon getMoon() {
        return Moon;
    }

    public Night getNight() {
        return Night;
    }

    public String getDate() {
        return Date;
    }

    public double getHoursOfSun() {
        return HoursOfSun;
    }

    public long getEpochDate() {
        return EpochDate;
    }

    public Pollen[] getAirAndPollen() {
        return AirAndPollen;
    }

    public String getLink() {
        return Link;
    }

    public String getMobileLink() {
        return MobileLink;
    }

    public RealFeelTemperature getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public RealFeelTemperatureShade getRealFeelTemperatureShade() {
        return RealFeelTemperatureShade;
    }

    public Sun getSun() {
        return Sun;
    }

    public String[] getSources() {
        return Sources;
    }

    public Temperature getTemperature() {
        return Temperature;
    }

    public DegreeDaySummary getDegreeDaySummary() {
        return DegreeDaySummary;
    }

    public void setAirAndPollen(Pollen[] airAndPollen) {
        AirAndPollen = airAndPollen;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDay(Day day) {
        Day = day;
    }

    public void setDegreeDaySummary(DegreeDaySummary degreeDaySummary) {
        DegreeDaySummary = degreeDaySummary;
    }

    public void setEpochDate(long epochDate) {
        EpochDate = epochDate;
    }

    public void setHoursOfSun(double hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setMobileLink(String mobileLink) {
        MobileLink = mobileLink;
    }

    public void setMoon(Moon moon) {
        Moon = moon;
    }

    public void setNight(Night night) {
        Night = night;
    }

    public void setRealFeelTemperature(RealFeelTemperature realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public void setRealFeelTemperatureShade(RealFeelTemperatureShade realFeelTemperatureShade) {
        RealFeelTemperatureShade = realFeelTemperatureShade;
    }

    public void setSources(String[] sources) {
        Sources = sources;
    }

    public void setSun(Sun sun) {
        Sun = sun;
    }

    public void setTemperature(Temperature temperature) {
        Temperature = temperature;
    }
}
