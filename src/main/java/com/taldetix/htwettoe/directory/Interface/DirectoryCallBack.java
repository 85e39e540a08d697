/*
 * Callback contract delivering either a loaded CategoryDataSet or a numeric error code.
 */
package com.taldetix.htwettoe.directory.Interface;

import com.taldetix.htwettoe.general.entity.directory.CategoryDataSet;

public interface DirectoryCallBack {

    void DirectoryList(CategoryDataSet categoryDataSet);

    void ErrorCode(long code);

}
