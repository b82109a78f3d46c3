/*
 * Callbacks a view implements for loading check content, fetching a Qiniu token, uploading a file
 * with a key and token, reporting upload progress as a double, submitting the check content, and
 * toggling empty-image and progress-bar display.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.requestbean.CheckContentRequestBean;

import java.io.File;

public interface CheckContentView extends BaseMvpView {

    void requestSuccess(CheckContentRequestBean checkContentRequestBean);

    void requestFail();

    void requestQiniuSuccess(String token);

    void initQiNiu();

    void requestQiniuFail();

    void postCheckContentSuccess();

    void postCheckContentFail();

    void updateProgress(double percent);

    void cancell();

    void showEmptyImgView(boolean show);

    void showProgressBar(boolean show);

    void uploadFile(File file, String key, String token);
}
