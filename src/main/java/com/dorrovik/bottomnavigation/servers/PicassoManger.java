package com.dorrovik.bottomnavigation.servers;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Contains a static instance of Picasso which can be used anywhere in the project
 */
@SuppressWarnings("WeakerAccess")
public class PicassoManger {

    private static  Picasso mInstance;

    /**
     * @return a static instance of Picasso
     */
    public static Picasso getPicassoInstance() {
        return mInstance;
    }

    /**
     * initiate the instance of Picasso
     */
    public static void initPicassoInstance(Context context) {
        if (mInstance==null) {
            mInstance = PicassoTrustAll.getInstance(context);
        }
    }
}
