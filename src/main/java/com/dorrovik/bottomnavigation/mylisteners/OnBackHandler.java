package com.dorrovik.bottomnavigation.mylisteners;

/**
 * {@link OnBackHandler} interface adds custom behaviour
 * on back click.
 */
public interface OnBackHandler {

    void onBackClick();

    void onBackPressed();
}
