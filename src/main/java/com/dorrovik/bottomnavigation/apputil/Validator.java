/*
 * Checks an email string against Android's address pattern; null fails.
 */
package com.dorrovik.bottomnavigation.apputil;

import android.util.Patterns;

public class Validator {

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
