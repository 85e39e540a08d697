/*
 * Models one current-conditions snapshot as plain data: scalar fields (text, int codes, bare int
 * readings, a long time value) plus nested objects of this package for each measured quantity.
 * Several of those objects, as shown for ApparentTemperature, Ceiling and DewPoint, pair a Metric
 * and an Imperial reading. No value is computed, parsed or cross-checked. Every field is public
 * and also has a getter and setter over the same storage, so a write through either path is seen
 * by the other.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

/**
 * Serializing a Current also writes every non-null nested object, so each nested type must
 * implement Serializable or writeObject throws NotSerializableException.
 */
public class Current implements Serializable
{
    /**
     * Kept as raw text; nothing parses it or checks it against EpochTime, so the two can disagree.
     */
    public String LocalObservationDateTime;
    /**
     * Stored as a long, so values outside int range are kept intact; no unit conversion happens
     * here.
     */
    public long EpochTime;
    public String WeatherText;
    /**
     * WeatherIcon and WeatherText are independent fields, and setting one never updates the other.
     */
    public int WeatherIcon;
    public boolean IsDayTime;
    public Temperature Temperature;
    public RealFeelTemperature RealFeelTemperature;
    public RealFeelTemperatureShade RealFeelTemperatureShade;
    /**
     * RelativeHumidity, like CloudCover, is a bare int with no range check, so 150 or -5 is stored
     * as is.
     */
    public int RelativeHumidity;
    public DewPoint DewPoint;
    public Wind Wind;
    public WindGust WindGust;
    /**
     * UVIndex and UVIndexText are kept separately, so changing the number leaves the text as it
     * was.
     */
    public int UVIndex;
    public String UVIndexText;
    public Visibility Visibility;
    public String ObstructionsToVisibility;
    public int CloudCover;
    /**
     * Nested objects such as Ceiling are held by reference, so sharing one instance between two
     * Current objects means a change made through either shows in both.
     */
    public Ceiling Ceiling;
    public Pressure Pressure;
    public PressureTendency PressureTendency;
    /**
     * Past24HourTemperatureDeparture is stored as supplied; nothing derives it from Temperature or
     * TemperatureSummary.
     */
    public Past24HourTemperatureDeparture Past24HourTemperatureDeparture;
    public ApparentTemperature ApparentTemperature;
    public WindChillTemperature WindChillTemperature;
    public WetBulbTemperature WetBulbTemperature;
    public Precip1hr Precip1hr;
    public PrecipitationSummary PrecipitationSummary;
    public TemperatureSummary TemperatureSummary;
    /**
     * MobileLink and Link are stored unchecked, and either may be null or empty.
     */
    public String MobileLink;
    public String Link;

    /**
     * Leaves every reference field null, numeric fields 0 and IsDayTime false, so chained reads
     * like getCeiling().getMetric() fail until the parts are set.
     */
    public Current() {
    }

    /**
     * Takes all 29 values in field declaration order and stores each argument directly, with no
     * copying or validation. Some neighbouring parameters share a type, such as mobileLink and
     * link (both String), so swapping them still compiles. Match positions against the field list
     * when calling.
     */
    public Current(String localObservationDateTime, long epochTime, String weatherText, int weatherIcon, boolean isDayTime, com.taldetix.htwettoe.general.entity.weather.Current.Temperature temperature, com.taldetix.htwettoe.general.entity.weather.Current.RealFeelTemperature realFeelTemperature, com.taldetix.htwettoe.general.entity.weather.Current.RealFeelTemperatureShade realFeelTemperatureShade, int relativeHumidity, com.taldetix.htwettoe.general.entity.weather.Current.DewPoint dewPoint, com.taldetix.htwettoe.general.entity.weather.Current.Wind wind, com.taldetix.htwettoe.general.entity.weather.Current.WindGust windGust, int uvIndex, String uvIndexText, com.taldetix.htwettoe.general.entity.weather.Current.Visibility visibility, String obstructionsToVisibility, int cloudCover, com.taldetix.htwettoe.general.entity.weather.Current.Ceiling ceiling, com.taldetix.htwettoe.general.entity.weather.Current.Pressure pressure, com.taldetix.htwettoe.general.entity.weather.Current.PressureTendency pressureTendency, com.taldetix.htwettoe.general.entity.weather.Current.Past24HourTemperatureDeparture past24HourTemperatureDeparture, com.taldetix.htwettoe.general.entity.weather.Current.ApparentTemperature apparentTemperature, com.taldetix.htwettoe.general.entity.weather.Current.WindChillTemperature windChillTemperature, com.taldetix.htwettoe.general.entity.weather.Current.WetBulbTemperature wetBulbTemperature, com.taldetix.htwettoe.general.entity.weather.Current.Precip1hr precip1hr, com.taldetix.htwettoe.general.entity.weather.Current.PrecipitationSummary precipitationSummary, com.taldetix.htwettoe.general.entity.weather.Current.TemperatureSummary temperatureSummary, String mobileLink, String link) {
        // Assignment works without this. because each parameter name starts lower-case while its
        // field starts upper-case, so no parameter hides a field.
        LocalObservationDateTime = localObservationDateTime;
        EpochTime = epochTime;
        WeatherText = weatherText;
        WeatherIcon = weatherIcon;
        IsDayTime = isDayTime;
        Temperature = temperature;
        RealFeelTemperature = realFeelTemperature;
        RealFeelTemperatureShade = realFeelTemperatureShade;
        RelativeHumidity = relativeHumidity;
        DewPoint = dewPoint;
        Wind = wind;
        WindGust = windGust;
        UVIndex = uvIndex;
        UVIndexText = uvIndexText;
        Visibility = visibility;
        ObstructionsToVisibility = obstructionsToVisibility;
        CloudCover = cloudCover;
        Ceiling = ceiling;
        Pressure = pressure;
        PressureTendency = pressureTendency;
        Past24HourTemperatureDeparture = past24HourTemperatureDeparture;
        ApparentTemperature = apparentTemperature;
        WindChillTemperature = windChillTemperature;
        WetBulbTemperature = wetBulbTemperature;
        Precip1hr = precip1hr;
        PrecipitationSummary = precipitationSummary;
        TemperatureSummary = temperatureSummary;
        MobileLink = mobileLink;
        Link = link;
    }

    /**
     * Getters return the stored reference itself, so mutating the result, for example
     * getApparentTemperature().setMetric(m), changes this snapshot.
     */
    public com.taldetix.htwettoe.general.entity.weather.Current.ApparentTemperature getApparentTemperature() {
        return ApparentTemperature;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Ceiling getCeiling() {
        return Ceiling;
    }

    public int getCloudCover() {
        return CloudCover;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.DewPoint getDewPoint() {
        return DewPoint;
    }

    public long getEpochTime() {
        return EpochTime;
    }

    public String getLink() {
        return Link;
    }

    /**
     * Returns the text exactly as stored; no date parsing or time-zone handling is done.
     */
    public String getLocalObservationDateTime() {
        return LocalObservationDateTime;
    }

    public String getMobileLink() {
        return MobileLink;
    }

    public String getObstructionsToVisibility() {
        return ObstructionsToVisibility;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Past24HourTemperatureDeparture getPast24HourTemperatureDeparture() {
        return Past24HourTemperatureDeparture;
    }

    /**
     * The return type is written unqualified here, but it still names this package's Precip1hr,
     * the same type as the field.
     */
    public Precip1hr getPrecip1hr() {
        return Precip1hr;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.PrecipitationSummary getPrecipitationSummary() {
        return PrecipitationSummary;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Pressure getPressure() {
        return Pressure;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.PressureTendency getPressureTendency() {
        return PressureTendency;
    }

    public RealFeelTemperature getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public RealFeelTemperatureShade getRealFeelTemperatureShade() {
        return RealFeelTemperatureShade;
    }

    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Temperature getTemperature() {
        return Temperature;
    }

    public TemperatureSummary getTemperatureSummary() {
        return TemperatureSummary;
    }

    /**
     * Bean introspection keeps the two leading capitals, so this getter and setUVIndex map to a
     * property named UVIndex.
     */
    public int getUVIndex() {
        return UVIndex;
    }

    public String getUVIndexText() {
        return UVIndexText;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Visibility getVisibility() {
        return Visibility;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public String getWeatherText() {
        return WeatherText;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.WetBulbTemperature getWetBulbTemperature() {
        return WetBulbTemperature;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.Wind getWind() {
        return Wind;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.WindChillTemperature getWindChillTemperature() {
        return WindChillTemperature;
    }

    public com.taldetix.htwettoe.general.entity.weather.Current.WindGust getWindGust() {
        return WindGust;
    }

    /**
     * The boolean pair isDayTime and setDayTime gives bean tools a property named dayTime, not
     * IsDayTime.
     */
    public boolean isDayTime() {
        return IsDayTime;
    }

    /**
     * Setters accept null and replace only the reference, so an object returned earlier by the
     * getter is no longer part of this snapshot.
     */
    public void setApparentTemperature(com.taldetix.htwettoe.general.entity.weather.Current.ApparentTemperature apparentTemperature) {
        ApparentTemperature = apparentTemperature;
    }

    public void setCeiling(com.taldetix.htwettoe.general.entity.weather.Current.Ceiling ceiling) {
        Ceiling = ceiling;
    }

    public void setCloudCover(int cloudCover) {
        CloudCover = cloudCover;
    }

    /**
     * Writes IsDayTime; the setter name drops the Is prefix so that it pairs with isDayTime().
     */
    public void setDayTime(boolean dayTime) {
        IsDayTime = dayTime;
    }

    public void setDewPoint(com.taldetix.htwettoe.general.entity.weather.Current.DewPoint dewPoint) {
        DewPoint = dewPoint;
    }

    /**
     * Accepts any long, including 0 or negatives, and nothing ties it to LocalObservationDateTime.
     */
    public void setEpochTime(long epochTime) {
        EpochTime = epochTime;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setLocalObservationDateTime(String localObservationDateTime) {
        LocalObservationDateTime = localObservationDateTime;
    }

    public void setMobileLink(String mobileLink) {
        MobileLink = mobileLink;
    }

    public void setObstructionsToVisibility(String obstructionsToVisibility) {
        ObstructionsToVisibility = obstructionsToVisibility;
    }

    public void setPast24HourTemperatureDeparture(com.taldetix.htwettoe.general.entity.weather.Current.Past24HourTemperatureDeparture past24HourTemperatureDeparture) {
        Past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public void setPrecip1hr(Precip1hr precip1hr) {
        Precip1hr = precip1hr;
    }

    public void setPrecipitationSummary(com.taldetix.htwettoe.general.entity.weather.Current.PrecipitationSummary precipitationSummary) {
        PrecipitationSummary = precipitationSummary;
    }

    public void setPressure(com.taldetix.htwettoe.general.entity.weather.Current.Pressure pressure) {
        Pressure = pressure;
    }

    public void setPressureTendency(com.taldetix.htwettoe.general.entity.weather.Current.PressureTendency pressureTendency) {
        PressureTendency = pressureTendency;
    }

    public void setRealFeelTemperature(RealFeelTemperature realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public void setRealFeelTemperatureShade(RealFeelTemperatureShade realFeelTemperatureShade) {
        RealFeelTemperatureShade = realFeelTemperatureShade;
    }

    /**
     * No range check is done, so any int, negative included, is stored.
     */
    public void setRelativeHumidity(int relativeHumidity) {
        RelativeHumidity = relativeHumidity;
    }

    public void setTemperature(com.taldetix.htwettoe.general.entity.weather.Current.Temperature temperature) {
        Temperature = temperature;
    }

    public void setTemperatureSummary(TemperatureSummary temperatureSummary) {
        TemperatureSummary = temperatureSummary;
    }

    /**
     * The parameter here has the same name as the field and hides it. this. is what makes the
     * assignment reach the field; without it the field would stay unchanged.
     */
    public void setUVIndex(int UVIndex) {
        this.UVIndex = UVIndex;
    }

    /**
     * Same hiding as in setUVIndex: the parameter matches the field name, so this. is required.
     */
    public void setUVIndexText(String UVIndexText) {
        this.UVIndexText = UVIndexText;
    }

    public void setVisibility(com.taldetix.htwettoe.general.entity.weather.Current.Visibility visibility) {
        Visibility = visibility;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    public void setWeatherText(String weatherText) {
        WeatherText = weatherText;
    }

    public void setWetBulbTemperature(com.taldetix.htwettoe.general.entity.weather.Current.WetBulbTemperature wetBulbTemperature) {
        WetBulbTemperature = wetBulbTemperature;
    }

    public void setWind(com.taldetix.htwettoe.general.entity.weather.Current.Wind wind) {
        Wind = wind;
    }

    public void setWindChillTemperature(com.taldetix.htwettoe.general.entity.weather.Current.WindChillTemperature windChillTemperature) {
        WindChillTemperature = windChillTemperature;
    }

    public void setWindGust(com.taldetix.htwettoe.general.entity.weather.Current.WindGust windGust) {
        WindGust = windGust;
    }

}
