package com.dorrovik.bottomnavigation.apputil;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dorrovik.bottomnavigation.servers.PicassoManger;

public class Utility {

    /**
     * Loads the image at path into imageView through the shared Picasso instance. An empty path
     * only clears a pending load, as Picasso rejects "".
     */
    public static void loadImage(String path, ImageView imageView) {
        PicassoManger.getPicassoInstance().load(TextUtils.isEmpty(path) ? null : path).into(imageView);
    }
}
