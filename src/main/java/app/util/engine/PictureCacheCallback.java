package app.util.engine;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

/**
 * Gives PictureSelector the local file of an image through Glide's disk cache, downloading it
 * first when needed. PictureSelector calls this off the main thread.
 */
public class PictureCacheCallback implements CacheResourcesEngine {
    public static PictureCacheCallback instance;

    public static PictureCacheCallback getInstance() {
        if (instance == null) {
            instance = new PictureCacheCallback();
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            return Glide.with(context).downloadOnly().load(url).submit().get().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
