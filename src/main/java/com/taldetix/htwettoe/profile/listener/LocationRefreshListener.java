/*
 * Callback interface with one no-argument method for a location refresh.
 */
package com.taldetix.htwettoe.profile.listener;

public interface LocationRefreshListener {
    void onLocRefresh();
}
