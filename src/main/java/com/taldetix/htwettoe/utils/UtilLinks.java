package com.taldetix.htwettoe.utils;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Link checks on text the user typed.
 */
public class UtilLinks {

    /**
     * True when the text parses as a URL (with its scheme, e.g. "https://…").
     */
    public static boolean checkURL(String text) {
        try {
            new URL(text).toURI();
            return true;
        } catch (MalformedURLException | URISyntaxException e) {
            return false;
        }
    }
}
