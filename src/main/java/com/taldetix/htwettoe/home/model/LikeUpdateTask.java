/*
 * Writes a successful like toggle to Room off the main thread: the highlight comment's count and
 * liked flag, then highlight status 0 on the home row. Example: likeCount 4 with likeStatus 0
 * stores 5 and 1; likeStatus 1 stores 3 and 0.
 */
package com.taldetix.htwettoe.home.model;

class LikeUpdateTask implements Runnable {

    private final LikeObserver observer;

    LikeUpdateTask(LikeObserver likeObserver) {
        this.observer = likeObserver;
    }

    @Override
    public void run() {

        //Save Data to Room-Like Comment
        HomeModel.getLikeCommentDatabase(observer.model).firstCommentDao().updateLikeInfo(observer.likeStatus == 0 ? observer.likeCount + 1 : observer.likeCount - 1, observer.likeStatus == 0 ? 1 : 0, observer.commentSyskey);

        //Save Data to Room-Like Highlight
        HomeModel.getLikeHomeDatabase(observer.model).homeDao().updateHighlightStatus(observer.highlightSyskey, 0);

    }
}
