/*
 * Callback through which a news list or an error code is returned.
 */
package com.taldetix.htwettoe.news.testInterface;

import com.taldetix.htwettoe.general.entity.news.NewsDataSet;

public interface NewsCallback {

    void Error(long requestCode);

    void NewsList(NewsDataSet news);
}
