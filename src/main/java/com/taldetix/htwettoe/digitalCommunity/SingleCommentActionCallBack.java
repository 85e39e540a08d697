/*
 * Receives the list position and a value of type T when a like on a single comment finishes.
 */
package com.taldetix.htwettoe.digitalCommunity;

public interface SingleCommentActionCallBack<T> {

    void singleCommentLikeFinish(int position, T t);

}
