// Stand-in for TakePhoto v4 (com.jph.takephoto): starts the system camera (ACTION_IMAGE_CAPTURE),
// gallery (ACTION_PICK), document picker (ACTION_GET_CONTENT, several when asked) and crop
// intents for a result, turns the result into files (content is copied into the app's cache),
// compresses them when asked, and hands a TResult to the TakeResultListener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    public static final int PICK_FROM_CAPTURE = 1001;
    public static final int PICK_FROM_GALLERY = 1002;
    public static final int PICK_FROM_DOCUMENTS = 1003;
    public static final int PICK_MULTIPLE = 1004;
    public static final int CROP = 1005;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        limit = savedInstanceState.getInt("takephoto.limit", 1);
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto.compressConfig");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putInt("takephoto.limit", limit);
        outState.putSerializable("takephoto.compressConfig", compressConfig);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // The system picker stands for the library's own gallery as well.
    }

    /**
     * showCompressDialog is ignored here, so no progress dialog is shown while compressing,
     * whereas the TakePhoto library shows one when it is true.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        onPickFromGalleryWithCrop(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromDocuments() {
        this.cropOptions = null;
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FROM_DOCUMENTS);
    }

    @Override
    public void onPickMultiple(int limit) {
        onPickMultipleWithCrop(limit, null);
    }

    /** Several pictures are not cropped one by one: they come back as picked. */
    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        // Unlike the library's own multi-picture screen, the system picker does not cap how many
        // are chosen; limit takes effect only in onActivityResult, where items past it are
        // dropped.
        this.limit = Math.max(1, limit);
        this.cropOptions = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.limit > 1);
        start(intent, PICK_MULTIPLE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            contextWrap.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "没有可用的应用来选择图片");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < PICK_FROM_CAPTURE || requestCode > CROP) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            ArrayList<String> paths = new ArrayList<>();
            switch (requestCode) {
                case PICK_FROM_CAPTURE:
                    paths.add(toFile(outPutUri).getPath());
                    break;
                case PICK_MULTIPLE:
                    ClipData clip = data == null ? null : data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount() && paths.size() < limit; i++) {
                            paths.add(toFile(clip.getItemAt(i).getUri()).getPath());
                        }
                    } else if (data != null && data.getData() != null) {
                        paths.add(toFile(data.getData()).getPath());
                    }
                    break;
                case CROP:
                    paths.add(toFile(outPutUri).getPath());
                    break;
                default:
                    if (data == null || data.getData() == null) throw new IOException("没有选中图片");
                    paths.add(toFile(data.getData()).getPath());
            }
            if (paths.isEmpty()) throw new IOException("没有选中图片");
            if (cropOptions != null && requestCode != CROP && startCrop(new File(paths.get(0)))) return;
            deliver(paths);
        } catch (IOException e) {
            listener.takeFail(null, e.getMessage());
        }
    }

    /** Hands the picture to the system crop screen; false when the device has none. */
    private boolean startCrop(File source) {
        Context context = contextWrap.getActivity();
        File out = new File(cacheDir(context), "crop_" + System.currentTimeMillis() + ".jpg");
        // The system crop intent is used even when CropOptions asks for the library's own cropper
        // through isWithOwnCrop, which the TakePhoto library would use instead.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(source), "image/*");
        intent.putExtra("crop", "true");
        if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            intent.putExtra("aspectX", cropOptions.getAspectX());
            intent.putExtra("aspectY", cropOptions.getAspectY());
        }
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            intent.putExtra("outputX", cropOptions.getOutputX());
            intent.putExtra("outputY", cropOptions.getOutputY());
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        intent.putExtra("return-data", false);
        if (intent.resolveActivity(context.getPackageManager()) == null) return false;
        outPutUri = Uri.fromFile(out);
        contextWrap.startActivityForResult(intent, CROP);
        return true;
    }

    private void deliver(ArrayList<String> paths) {
        ArrayList<TImage> images = new ArrayList<>();
        for (String path : paths) {
            TImage image = new TImage(path);
            // Compression runs here synchronously on the caller's thread before takeSuccess,
            // whereas the library compresses on a background thread.
            if (compressConfig != null) image.setCompressPath(compress(path));
            images.add(image);
        }
        listener.takeSuccess(new TResult(images));
    }

    /** Scales the picture down to maxPixel on its longest side and lowers JPEG quality until it fits maxSize. */
    private String compress(String path) {
        File raw = new File(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int maxPixel = compressConfig.getMaxPixel();
        if (longest <= maxPixel && raw.length() <= compressConfig.getMaxSize()) return path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= maxPixel) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return path;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > maxPixel) {
            float scale = (float) maxPixel / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = new File(cacheDir(contextWrap.getActivity()), "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        } catch (IOException e) {
            return path;
        }
        if (!compressConfig.isEnableReserveRaw() && raw.getParentFile() != null
                && raw.getParentFile().equals(cacheDir(contextWrap.getActivity()))) {
            raw.delete();
        }
        return out.getPath();
    }

    /** A file: Uri is the file itself; any other picture is copied into the app's cache. */
    private File toFile(Uri uri) throws IOException {
        if (uri == null) throw new IOException("没有选中图片");
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        Context context = contextWrap.getActivity();
        File out = new File(cacheDir(context), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream o = new FileOutputStream(out)) {
            if (in == null) throw new IOException("无法读取图片: " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) o.write(buffer, 0, n);
        }
        return out;
    }

    private static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }
}
