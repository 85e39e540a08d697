/*
 * Holds a single post URL string, set once through the constructor.
 */
package com.taldetix.htwettoe.quiz.model;

public class GridImage {

    public String PostURL;
    public GridImage(String PostURL){
        this.PostURL = PostURL;
    }
}
