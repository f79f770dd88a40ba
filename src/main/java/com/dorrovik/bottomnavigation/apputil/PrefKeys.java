/*
 * Holds the key strings under which the user's session values, profile data, coin count, device
 * messaging token and login flag are stored in preferences.
 */
package com.dorrovik.bottomnavigation.apputil;

/**
 * Keys of the values kept in {@link PreferenceManger}.
 */
public class PrefKeys {

    public static final String USERID = "user_id";
    public static final String USERNAME = "user_name";
    public static final String USERFIRSTNAME = "user_first_name";
    public static final String USERLASTNAME = "user_last_name";
    public static final String EMAIL = "email";
    public static final String MOBILE = "mobile";
    public static final String PROFILE = "profile_image";
    public static final String COVER = "cover_image";
    public static final String IGLCOINS = "igl_coins";
    /**
     * This key is kept by clearSession; every other key here is removed.
     */
    public static final String FCMTOKEN = "fcm_token";
    public static final String ISLOGIN = "is_login";
}
