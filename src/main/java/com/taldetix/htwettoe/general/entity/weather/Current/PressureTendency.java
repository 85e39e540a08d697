/*
 * Stores two strings, LocalizedText and Code, as a Serializable pair; the constructor takes the
 * text first, and setters and public fields accept any value, null or empty included.
 */
package com.taldetix.htwettoe.general.entity.weather.Current;

import java.io.Serializable;

public class PressureTendency implements Serializable {
	public String LocalizedText;
    public String Code;
	public PressureTendency() {}
	public PressureTendency(String localizedText, String code) {
		super();
		LocalizedText = localizedText;
		Code = code;
	}
	public String getCode() {
		return Code;
	}
	public String getLocalizedText() {
		return LocalizedText;
	}

	public void setCode(String code) {
		Code = code;
	}
	public void setLocalizedText(String localizedText) {
		LocalizedText = localizedText;
	}


}
