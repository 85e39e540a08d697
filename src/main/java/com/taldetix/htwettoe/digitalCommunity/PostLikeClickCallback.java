/*
 * Receives the list position and the post after a post like succeeds.
 */
package com.taldetix.htwettoe.digitalCommunity;

import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;

public interface PostLikeClickCallback {
    void onPostLikeSuccess(int position, CommunityPost communityPost);
}
