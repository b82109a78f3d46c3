/*
 * Every lifecycle callback that the photo library needs (create, save state, activity result,
 * permission result) is passed to one TakePhoto object, which is built on first use. That lets a
 * pick from the camera or gallery survive the screen being recreated and a permission prompt. The
 * choice made in SelectImageTypeFragment comes back through onFragmentInteraction and goes to the
 * subclass's camera or gallery method. All uploads share one UploadManager. Each upload's
 * completion callback writes the host's key into its ImageUploader before reporting success, and
 * one flag, polled by every upload's options, stops them all.
 */
package com.cyradex.autoparts.app;

import android.content.Intent;
import android.os.Bundle;

import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.BackendZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONException;

import java.io.File;

/**
 * A screen where the user picks pictures (camera or gallery, through SelectImageTypeFragment)
 * and uploads them to the image host one by one. Subclasses pick, say what to do with each
 * upload's progress, failure and success, and give the upload token.
 */
public abstract class BaseSelectImgActivity extends BaseActivityWithBack implements InvokeListener,
        TakePhoto.TakeResultListener, SelectImageTypeFragment.OnFragmentInteractionListener {

    /** A picture to upload: where it is on the phone, and where the upload put it. */
    public interface ImageUploader {
        /**
         * Read once per upload by uploadFile, which wraps the path in a File and sends that file.
         */
        String getImageFilePath();

        /**
         * Called from uploadFile's completion callback with the "key" string of the host's JSON
         * reply, just before uploadOneImageSuccess.
         */
        void setImageUploadPath(String imageUrl);
    }

    /**
     * Null until initQiniuSDK runs; uploadFile builds it on the first upload if needed, and every
     * later upload reuses it.
     */
    protected UploadManager mUploadManager;
    /** Set by cancelUpload: the uploads still running stop. */
    protected boolean mIsCancelUpload;
    /**
     * Built by getTakePhoto on first use, so onCreate can forward to it before the superclass's
     * onCreate runs.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only when a permission check answers WAIT, so onRequestPermissionsResult can resume the
     * call that was waiting.
     */
    private InvokeParam invokeParam;

    /**
     * Called from onFragmentInteraction when the user chooses "take_photo"; the gallery method
     * below is called for "gallery_photo".
     */
    protected abstract void selectImageByCamera();

    protected abstract void selectImageByGallery();

    /**
     * Read again for each upload, so a token that changes between uploads is used.
     */
    protected abstract String getQiNiuToken();

    /**
     * Gets the host key and the progress fraction from the upload options, together with the
     * uploader being sent.
     */
    protected abstract void upLoadOneImageUpProgress(String key, double percent, ImageUploader imageUploader);

    /**
     * Called when the host reports a failed upload, or when an OK reply has no "key" string.
     */
    protected abstract void uploadOneImageFail(ImageUploader imageUploader);

    /**
     * By the time this runs, setImageUploadPath has already stored the key on the uploader.
     */
    protected abstract void uploadOneImageSuccess(ImageUploader imageUploader);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved state before the superclass's onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results arrive here; TakePhoto handles the ones it started and
        // reports them through the TakeResultListener methods.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant results into a permission type; PermissionManager then resumes or drops
        // the call kept in invokeParam by invoke.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The TakePhoto proxy calls this before each method that needs permissions. WAIT means a
        // prompt is up, so the param is kept; any other type is returned without storing anything.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The invocation handler wraps TakePhotoImpl, so each call first goes through invoke
            // for the permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick is only logged; the user is not told.
        Logger.e("select pic error msg : " + msg);
    }

    @Override
    public void takeCancel() {
    }

    /** Asks whether to take a photo or pick from the gallery. */
    protected void showSelectImageTypeFragment() {
        SelectImageTypeFragment.newInstance("", "").show(getSupportFragmentManager(), "select img");
    }

    @Override
    public void onFragmentInteraction(String actionStr) {
        // Any other action string is ignored.
        if ("gallery_photo".equals(actionStr)) {
            selectImageByGallery();
        } else if ("take_photo".equals(actionStr)) {
            selectImageByCamera();
        }
    }

    /** Files over 1 MB go up in 512 KB chunks. */
    protected void initQiniuSDK() {
        // Files at or below 1 MB go up in one request. A 1.5 MB (1536 KB) file goes in three 512
        // KB chunks, the last one full; uploads use HTTPS and the library's default zone.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())
                .useHttps(true)
                .build();
        mUploadManager = new UploadManager(config);
    }

    /** Uploads one picture with the token of getQiNiuToken; the host names the stored file. */
    protected void uploadFile(final ImageUploader imageUploader) {
        // Covers subclasses that never call initQiniuSDK before their first upload.
        if (mUploadManager == null) {
            initQiniuSDK();
        }
        // The completion callback runs once per upload, and success needs both an OK status and a
        // "key" string. The options send progress along with this uploader and poll
        // mIsCancelUpload.
        mUploadManager.put(new File(imageUploader.getImageFilePath()), null, getQiNiuToken(),
                (key, info, res) -> {
                    if (info.isOK()) {
                        try {
                            imageUploader.setImageUploadPath(res.getString("key"));
                            uploadOneImageSuccess(imageUploader);
                        } catch (JSONException e) {
                            uploadOneImageFail(imageUploader);
                        }
                    } else {
                        uploadOneImageFail(imageUploader);
                    }
                },
                new UploadOptions(null, null, false,
                        (key, percent) -> upLoadOneImageUpProgress(key, percent, imageUploader),
                        () -> mIsCancelUpload));
    }

    /** Stops the uploads still running. */
    protected void cancelUpload() {
        // Each running upload's cancellation check reads this one shared flag.
        mIsCancelUpload = true;
    }

    /**
     * Shows the shared loading dialog from BaseActivity.
     */
    public void showDialogLoading(CharSequence msg) {
        showNewLoading();
    }

    public void hideDialogLoading() {
        dismissNewLoading();
    }
}
