/*
 * Wraps the PictureSelector library to clear its cache and to open the camera or the gallery for a
 * single image. Both pickers use the shared image engine and cache callback, compress the result,
 * and name the compressed file after the current millisecond clock. They return the result to the
 * Activity under request code PictureConfig.CHOOSE_REQUEST.
 */
package app.util;

import android.Manifest;
import android.app.Activity;

import app.util.engine.PictureCacheCallback;
import app.util.engine.PictureImageEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

public class PictureHelper {

  /**
   * 清除缓存方法
   *
   * @param mContext Activity
   */
  public static void clearCache(Activity mContext) {
    // Without storage write permission nothing is deleted; instead the permission is requested
    // with code 1, and the caller must run clearCache again once it is granted.
    if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      PictureFileUtils.deleteAllCacheDirFile(mContext);
    } else {
      PermissionChecker.requestPermissions(mContext,
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
  }

  /**
   * 启动相机
   *
   * @param mActivity Activity
   */
  public static void openCamera2(Activity mActivity) {
    PictureSelector.create(mActivity)
      .openCamera(PictureMimeType.ofImage())
      .loadImageEngine(PictureImageEngine.getInstance())
      .loadCacheResourcesCallback(PictureCacheCallback.getInstance())
      .compress(true)
      .minimumCompressSize(100)
      .isAndroidQTransform(true)
      .renameCompressFile(System.currentTimeMillis() + ".jpg")
      .forResult(PictureConfig.CHOOSE_REQUEST);
  }

  /**
   * 打开相册选择一张图片
   *
   * @param mActivity Activity
   */
  public static void openGallery2(Activity mActivity) {
    PictureSelector.create(mActivity)
      .openGallery(PictureMimeType.ofImage())
      .previewImage(false)//是否可预览图片 true or false
      .loadImageEngine(PictureImageEngine.getInstance())
      .imageFormat(".jpg")
      .loadCacheResourcesCallback(PictureCacheCallback.getInstance())
      .isZoomAnim(true)
      .enableCrop(false)
      .compress(true)
      .minimumCompressSize(100)
      .maxSelectNum(1)
      .isCamera(false)
      .isAndroidQTransform(true)
      .synOrAsy(true)
      .renameCompressFile(System.currentTimeMillis() + ".jpg")
      .forResult(PictureConfig.CHOOSE_REQUEST);
  }
}
