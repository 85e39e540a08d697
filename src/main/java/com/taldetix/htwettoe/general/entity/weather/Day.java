package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class Day implements Serializable
{
    public int Icon;
    public String IconPhrase;
    public String ShortPhrase;
    public String LongPhrase;
    public int PrecipitationProbability;
    public int ThunderstormProbability;
    public int RainProbability;
    public int SnowProbability;
    public int IceProbability;
    public Wind Wind;
    public WindGust WindGust;
    public TotalLiquid TotalLiquid;
    public Rain Rain;
    public Snow Snow;
    public Ice Ice;
    public double HoursOfPrecipitation;
    public double HoursOfRain;
    public double HoursOfSnow;
    public double HoursOfIce;
    public int CloudCover;

    public Day() {
    }

    public int getIcon() {
        return Icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public com.taldetix.htwettoe.general.entity.weather.Rain getRain() {
        return Rain;
    }

    public com.taldetix.htwettoe.general.entity.weather.Snow getSnow() {
        return Snow;
    }

    public com.taldetix.htwettoe.general.entity.weather.Wind getWind() {
        return Wind;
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

    public void setWind(com.taldetix.htwettoe.general.entity.weather.Wind wind) {
        Wind = wind;
    }

    public void setWindGust(com.taldetix.htwettoe.general.entity.weather.WindGust windGust) {
        WindGust = windGust;
    }
}
