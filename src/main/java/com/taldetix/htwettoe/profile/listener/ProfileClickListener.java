/*
 * Callback interface whose single method receives a post's syskey as a long.
 */
package com.taldetix.htwettoe.profile.listener;

public interface ProfileClickListener{
     void OnProfileClick(long post_syskey);
}
