/*
 * Listener with separate completion calls for finishing, updating and deleting a comment, each
 * passing a state code and the Comments object involved.
 */
package com.taldetix.htwettoe.utils;

import com.taldetix.htwettoe.general.entity.comments.Comments;

public interface CommentLikeCallback {
    void onFinish(int state,Comments comments);
    void onUpdateFinish(int state,Comments comments);
    void onDeleteFinish(int state,Comments comments);
}
