package com.dorrovik.bottomnavigation.ModelsPackage.gameUser;

/**
 * Has no fields, so Gson accepts any JSON object here and discards its contents.
 */
public class UserGameInfo {
}
