package com.taldetix.htwettoe.profile.listener;

import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;

/**
 * Told when a like or save on one of the user's own questions has been applied, with the list
 * position and the changed question.
 */
public interface userOwnPostActionCallBack {
    void onPostLikeSuccess(int position, PrivateQuestion privateQuestion);
}
