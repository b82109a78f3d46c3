/*
 * Configures a TakePhoto instance and starts a capture or gallery pick, with optional cropping and
 * compression. Most takePhoto overloads fill in defaults and hand off to the nine-argument
 * version; the five-argument one starts its pick itself. Both of those build a timestamped JPEG
 * file in a temp folder on external storage as the target, turn on compression when asked, always
 * enable the library's own gallery, and then choose capture, multiple pick or single pick. The
 * only shared state is defaultMaxSize: overloads that take maxsize overwrite it before
 * configCompress reads it, so the new value carries over to later calls on the same instance.
 */
package com.cyradex.autoparts.other;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TakePhotoOptions;
import com.orhanobut.logger.Logger;

import java.io.File;

public class CustomTakePhotoHelper {

    /**
     * Default limit passed to setMaxSize in configCompress, 100 * 1024 = 102400, until an overload
     * with a maxsize argument replaces it.
     */
    private int defaultMaxSize = 100 * 1024;

    /**
     * @param takePhoto      TakePhoto
     * @param fromCapture    是否拍照
     * @param useOwnGalley   是否压缩图片
     */
    public void takePhoto(TakePhoto takePhoto, boolean fromCapture, boolean useOwnGalley) {
        // Defaults are cropping on with a 1:1 aspect, at most 6 images and the library crop off.
        // The third flag turns on compression in the nine-argument version.
        takePhoto(takePhoto, fromCapture, useOwnGalley, true, 1, 1, true, 6, false);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCapture, boolean useOwnGalley, boolean needCrop) {
        // needCrop also fills useOwnCrop, so any crop asked for here is built with
        // setWithOwnCrop(true).
        takePhoto(takePhoto, fromCapture, useOwnGalley, needCrop, 1, 1, true, 6, needCrop);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCapture, boolean useOwnGalley, int limit) {
        // Uses the same defaults as the three-argument form but with the caller's limit; a limit
        // of 1 or less picks a single image.
        takePhoto(takePhoto, fromCapture, useOwnGalley, true, 1, 1, true, limit, false);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCapture, boolean useOwnGalley, int limit, boolean needCrop) {
        // Like the four-argument crop form, but with the caller's image limit.
        takePhoto(takePhoto, fromCapture, useOwnGalley, needCrop, 1, 1, true, limit, needCrop);
    }

    /**
     * @param takePhoto      TakePhoto
     * @param fromCapture    是否拍照
     * @param useOwnGalley   是否压缩图片
     * @param needCrop       是否裁剪
     * @param inputXy        输出的 Y 值
     * @param inputXx        输出的 X 值
     * @param isAspect       是否是输出比例
     * @param maxTakePhotosize 最大的图片数量
     */
    public void takePhoto(TakePhoto takePhoto, boolean fromCapture, boolean useOwnGalley, boolean needCrop, int inputXy, int inputXx, boolean isAspect, int maxTakePhotosize) {
        // useOwnCrop defaults to false.
        takePhoto(takePhoto, fromCapture, useOwnGalley, needCrop, inputXy, inputXx, isAspect, maxTakePhotosize, false);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCapture, boolean useOwnGalley, int maxsize, boolean needCrop,
                          int inputXy, int inputXx, boolean isAspect, int maxTakePhotosize, boolean useOwnCrop) {
        // The shared size limit is overwritten before the hand-off, so configCompress sees it and
        // later calls keep it.
        this.defaultMaxSize = maxsize;
        takePhoto(takePhoto, fromCapture, useOwnGalley, needCrop, inputXy, inputXx, isAspect, maxTakePhotosize, useOwnCrop);
    }

    /**
     * @param isOwnGallery 是否压缩图片
     */
    public void takePhoto(TakePhoto takePhoto, boolean fromCapture, boolean isOwnGallery, int maxsize, int takePhotosize) {
        this.defaultMaxSize = maxsize;
        //设置临时文件夹保存图片  具体的地址可以根据需求自己定义
        final File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp folder is created when it is missing, so the capture has a place to write its
        // file.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        if (null != imageUri) Logger.e("imageUri：" + imageUri.getEncodedPath() + "_" + imageUri.getPath());
        //是否使用压缩
        if (isOwnGallery) configCompress(takePhoto, false);
        configTakePhotoOption(takePhoto, true);
        if (fromCapture) {
            takePhoto.onPickFromCapture(imageUri); // 拍照
        } else {
            // Values above 1 open the multi-picker; 1, 0 or a negative value open the documents
            // picker.
            if (takePhotosize > 1) {
                takePhoto.onPickMultiple(takePhotosize); //多图选择器
            } else {
                takePhoto.onPickFromDocuments();//相册获取
            }
        }
    }

    /**
     * @param isOwnGallery 是否压缩图片
     * @param needCrop       是否裁剪
     * @param inputXy        输出的 Y 值
     * @param inputXx        输出的 X 值
     * @param isAspect       是否是输出比例
     * @param takePhotosize 最大的图片数量
     */
    public void takePhoto(TakePhoto takePhoto, boolean fromCapture, boolean isOwnGallery,
                          boolean needCrop, int inputXy, int inputXx, boolean isAspect, int takePhotosize, boolean useOwnCrop) {

        //设置临时文件夹保存图片  具体的地址可以根据需求自己定义
        final File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        if (null != imageUri) Logger.e("imageUri：" + imageUri.getEncodedPath() + "_" + imageUri.getPath());
        //是否使用压缩
        if (isOwnGallery) configCompress(takePhoto, true);
        configTakePhotoOption(takePhoto, true);

        // Capture and single gallery pick both write to imageUri; the multi pick passes no URI.
        if (fromCapture) {  //拍照
            if (needCrop) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions(inputXy, inputXx, isAspect, useOwnCrop));
            } else {
                takePhoto.onPickFromCapture(imageUri);
            }
        } else {            //相册
            // Example: takePhotosize 6 with needCrop opens the multi-picker and passes the same
            // crop options for the chosen images.
            if (takePhotosize > 1) {    //多图选择
                if (needCrop) {
                    takePhoto.onPickMultipleWithCrop(takePhotosize, getCropOptions(inputXy, inputXx, isAspect, useOwnCrop));
                } else {
                    takePhoto.onPickMultiple(takePhotosize);
                }
            } else {                    //单图选择
                if (needCrop) {
                    takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions(inputXy, inputXx, isAspect, useOwnCrop));
                } else {
                    takePhoto.onPickFromGallery();
                }
            }


        }

    }

    /**
     * 配置TakePhotoOption
     */
    private void configTakePhotoOption(TakePhoto takePhoto, boolean useOwnGallery) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Both callers pass true, so the builder always gets setWithOwnGallery(true).
        if (useOwnGallery) {
            builder.setWithOwnGallery(true);
        }
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 配置压缩参数
     */
    private void configCompress(TakePhoto takePhoto, boolean showProgressBar) {
        int maxSize = defaultMaxSize;
        CompressConfig config;
        // The flag only chooses which compressor is built. Both paths use the shared size limit,
        // cap images at 800 pixels and keep the raw image through enableReserveRaw(true).
        if (showProgressBar) {
            config = new CompressConfig.Builder()
                    .setMaxSize(maxSize)
                    .setMaxPixel(800)
                    .enableReserveRaw(true)
                    .create();
        } else {
            LubanOptions option = new LubanOptions.Builder()
                    .setMaxHeight(800)
                    .setMaxWidth(800)
                    .setMaxSize(maxSize)
                    .create();
            config = CompressConfig.ofLuban(option);
            config.enableReserveRaw(true);

        }
        takePhoto.onEnableCompress(config, true);
    }

    private CropOptions getCropOptions(int inputXy, int inputXx, boolean isAspect, boolean useOwnCrop) {
        CropOptions.Builder builder = new CropOptions.Builder();
        // With isAspect, the two ints form a ratio, so 1 and 1 give a square crop; otherwise they
        // are output sizes in pixels. inputXx feeds X and inputXy feeds Y, whatever their order in
        // the parameter list.
        if (isAspect) {
            builder.setAspectX(inputXx).setAspectY(inputXy);
        } else {
            builder.setOutputX(inputXx).setOutputY(inputXy);
        }
        builder.setWithOwnCrop(useOwnCrop);
        return builder.create();
    }

}
