/*
 * Callback that receives a video's new comment count after a comment is saved or deleted.
 */
package com.taldetix.htwettoe.video.listener;

public interface HDVideoListener {
    void hdVideoCommentAction(long commentCount);
}
