/*
 * Collects eight entries in one Serializable object: a Precipitation plus one instance each of
 * PastHour, Past3Hours, Past6Hours, Past9Hours, Past12Hours, Past18Hours and Past24Hours, every
 * one of them a Metric and Imperial pair. Each field is public and has a getter and setter that
 * read or replace it directly, so the summary is only a container. Any entry may be null, for
 * example after the no-argument constructor, so readers should test each before use.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class PrecipitationSummary implements Serializable {
	public Precipitation      Precipitation;
	public PastHour           PastHour;
	public Past3Hours         Past3Hours;
	public Past6Hours         Past6Hours;
	public Past9Hours         Past9Hours;
	public Past12Hours        Past12Hours;
	public Past18Hours        Past18Hours;
	public Past24Hours        Past24Hours;
	public PrecipitationSummary() {}
	/**
	 * Parameters follow the field order, Precipitation first and then the periods from PastHour to
	 * Past24Hours; since each has a distinct type, a misordered call fails to compile rather than
	 * mixing periods.
	 */
	public PrecipitationSummary(Precipitation Precipitation, PastHour PastHour, Past3Hours Past3Hours,
			Past6Hours Past6Hours, Past9Hours Past9Hours, Past12Hours Past12Hours, Past18Hours Past18Hours,
			Past24Hours Past24Hours) {
		super();
		this.Precipitation = Precipitation;
		this.PastHour = PastHour;
		this.Past3Hours = Past3Hours;
		this.Past6Hours = Past6Hours;
		this.Past9Hours = Past9Hours;
		this.Past12Hours = Past12Hours;
		this.Past18Hours = Past18Hours;
		this.Past24Hours = Past24Hours;
	}
	public Past12Hours getPast12Hours() {
		return Past12Hours;
	}
	public Past18Hours getPast18Hours() {
		return Past18Hours;
	}
	public Past24Hours getPast24Hours() {
		return Past24Hours;
	}
	public Past3Hours getPast3Hours() {
		return Past3Hours;
	}
	public Past6Hours getPast6Hours() {
		return Past6Hours;
	}
	public Past9Hours getPast9Hours() {
		return Past9Hours;
	}
	public PastHour getPastHour() {
		return PastHour;
	}
	public Precipitation getPrecipitation() {
		return Precipitation;
	}
	public void setPast12Hours(Past12Hours past12Hours) {
		Past12Hours = past12Hours;
	}
	public void setPast18Hours(Past18Hours past18Hours) {
		Past18Hours = past18Hours;
	}
	public void setPast24Hours(Past24Hours past24Hours) {
		Past24Hours = past24Hours;
	}
	public void setPast3Hours(Past3Hours past3Hours) {
		Past3Hours = past3Hours;
	}
	public void setPast6Hours(Past6Hours past6Hours) {
		Past6Hours = past6Hours;
	}
	public void setPast9Hours(Past9Hours past9Hours) {
		Past9Hours = past9Hours;
	}
	public void setPastHour(PastHour pastHour) {
		PastHour = pastHour;
	}
	public void setPrecipitation(Precipitation precipitation) {
		Precipitation = precipitation;
	}


}
