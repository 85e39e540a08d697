/*
 * Describes one forecast period as plain data: an int Icon with its text phrases, several int
 * probabilities, wind objects, per-type amount objects (TotalLiquid, Rain, Snow, Ice), fractional
 * hour counts and cloud cover. Nothing is computed or cross-checked, and every value is stored
 * exactly as passed. Public fields and their accessors read and write the same storage, so code
 * may use either path.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

/**
 * Serializing a Night also writes its nested Wind, WindGust, TotalLiquid, Rain, Snow and Ice, so
 * each of those must be Serializable when non-null.
 */
public class Night implements Serializable
{
    /**
     * Icon and IconPhrase are set independently, and nothing keeps the code and its text in step.
     */
    public int Icon;
    public String IconPhrase;
    public String ShortPhrase;
    public String LongPhrase;
    /**
     * Probabilities are plain ints with no range check, and no rule links them. For example,
     * PrecipitationProbability 20 with RainProbability 40 and SnowProbability 30 is stored without
     * complaint.
     */
    public int PrecipitationProbability;
    public int ThunderstormProbability;
    public int RainProbability;
    public int SnowProbability;
    public int IceProbability;
    public Wind Wind;
    public WindGust WindGust;
    /**
     * TotalLiquid, Rain, Snow and Ice are separate objects. TotalLiquid is not derived from the
     * others, so a caller that changes Rain must update TotalLiquid itself.
     */
    public TotalLiquid TotalLiquid;
    public Rain Rain;
    public Snow Snow;
    public Ice Ice;
    /**
     * Hour counts are doubles, so fractions such as 1.5 hours are kept; negative values are not
     * rejected.
     */
    public double HoursOfPrecipitation;
    public double HoursOfRain;
    public double HoursOfSnow;
    public double HoursOfIce;
    public int CloudCover;

    /**
     * Leaves every object field null and every number zero, so getWind(), getRain() and the like
     * return null until set.
     */
    public Night() {
    }

    /**
     * Takes the values in field declaration order. Runs of same-typed parameters (three phrase
     * Strings, five probability ints, four hour doubles) mean a swapped argument still compiles,
     * so match positions carefully.
     */
    public Night(int icon, String iconPhrase, String shortPhrase, String longPhrase, int precipitationProbability, int thunderstormProbability, int rainProbability, int snowProbability, int iceProbability, com.taldetix.htwettoe.general.entity.weather.Wind wind, com.taldetix.htwettoe.general.entity.weather.WindGust windGust, com.taldetix.htwettoe.general.entity.weather.TotalLiquid totalLiquid, com.taldetix.htwettoe.general.entity.weather.Rain rain, com.taldetix.htwettoe.general.entity.weather.Snow snow, com.taldetix.htwettoe.general.entity.weather.Ice ice, double hoursOfPrecipitation, double hoursOfRain, double hoursOfSnow, double hoursOfIce, int cloudCover) {
        Icon = icon;
        IconPhrase = iconPhrase;
        ShortPhrase = shortPhrase;
        LongPhrase = longPhrase;
        PrecipitationProbability = precipitationProbability;
        ThunderstormProbability = thunderstormProbability;
        RainProbability = rainProbability;
        SnowProbability = snowProbability;
        IceProbability = iceProbability;
        Wind = wind;
        WindGust = windGust;
        TotalLiquid = totalLiquid;
        Rain = rain;
        Snow = snow;
        Ice = ice;
        HoursOfPrecipitation = hoursOfPrecipitation;
        HoursOfRain = hoursOfRain;
        HoursOfSnow = hoursOfSnow;
        HoursOfIce = hoursOfIce;
        CloudCover = cloudCover;
    }

    public int getCloudCover() {
        return CloudCover;
    }

    public double getHoursOfIce() {
        return HoursOfIce;
    }

    public double getHoursOfPrecipitation() {
        return HoursOfPrecipitation;
    }

    public double getHoursOfRain() {
        return HoursOfRain;
    }

    public double getHoursOfSnow() {
        return HoursOfSnow;
    }

    /**
     * Returns the stored reference, so changing the returned Ice changes this Night too.
     */
    public com.taldetix.htwettoe.general.entity.weather.Ice getIce() {
        return Ice;
    }

    public int getIceProbability() {
        return IceProbability;
    }

    public int getIcon() {
        return Icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public com.taldetix.htwettoe.general.entity.weather.Rain getRain() {
        return Rain;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    public String getShortPhrase() {
        return ShortPhrase;
    }

    public com.taldetix.htwettoe.general.entity.weather.Snow getSnow() {
        return Snow;
    }

    public int getSnowProbability() {
        return SnowProbability;
    }

    public int getThunderstormProbability() {
        return ThunderstormProbability;
    }

    public com.taldetix.htwettoe.general.entity.weather.TotalLiquid getTotalLiquid() {
        return TotalLiquid;
    }

    public com.taldetix.htwettoe.general.entity.weather.Wind getWind() {
        return Wind;
    }

    public com.taldetix.htwettoe.general.entity.weather.WindGust getWindGust() {
        return WindGust;
    }

    public void setCloudCover(int cloudCover) {
        CloudCover = cloudCover;
    }

    public void setHoursOfIce(double hoursOfIce) {
        HoursOfIce = hoursOfIce;
    }

    public void setHoursOfPrecipitation(double hoursOfPrecipitation) {
        HoursOfPrecipitation = hoursOfPrecipitation;
    }

    public void setHoursOfRain(double hoursOfRain) {
        HoursOfRain = hoursOfRain;
    }

    public void setHoursOfSnow(double hoursOfSnow) {
        HoursOfSnow = hoursOfSnow;
    }

    public void setIce(com.taldetix.htwettoe.general.entity.weather.Ice ice) {
        Ice = ice;
    }

    public void setIceProbability(int iceProbability) {
        IceProbability = iceProbability;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public void setLongPhrase(String longPhrase) {
        LongPhrase = longPhrase;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public void setRain(com.taldetix.htwettoe.general.entity.weather.Rain rain) {
        Rain = rain;
    }

    public void setRainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    public void setShortPhrase(String shortPhrase) {
        ShortPhrase = shortPhrase;
    }

    public void setSnow(com.taldetix.htwettoe.general.entity.weather.Snow snow) {
        Snow = snow;
    }

    public void setSnowProbability(int snowProbability) {
        SnowProbability = snowProbability;
    }

    public void setThunderstormProbability(int thunderstormProbability) {
        ThunderstormProbability = thunderstormProbability;
    }

    public void setTotalLiquid(com.taldetix.htwettoe.general.entity.weather.TotalLiquid totalLiquid) {
        TotalLiquid = totalLiquid;
    }

    /**
     * Replaces the reference only, so a Wind obtained earlier from getWind() is no longer attached
     * to this object.
     */
    public void setWind(com.taldetix.htwettoe.general.entity.weather.Wind wind) {
        Wind = wind;
    }

    public void setWindGust(com.taldetix.htwettoe.general.entity.weather.WindGust windGust) {
        WindGust = windGust;
    }
}
