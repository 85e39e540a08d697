/*
 * Callbacks GroupListActivity implements: choose a community, or mark an id selected.
 */
package com.taldetix.htwettoe.postQuestion;

import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;

public interface GroupOptionListener {
    void getGroupInfo(Community community);
    void refreshItem(long id);
}
