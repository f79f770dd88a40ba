/*
 * Team member record whose username and role map to the JSON keys memberusername and memberrole
 * through Gson annotations. A third field, the game uid, is read and written by hand.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Member {

    @SerializedName("memberusername")
    @Expose
    private String memberusername;

    @SerializedName("memberrole")
    @Expose
    private String memberrole;

     public String getMemberusername() {
        return memberusername;
    }

    public void setMemberusername(String memberusername) {
        this.memberusername = memberusername;
    }

    public String getMemberrole() {
        return memberrole;
    }

    public void setMemberrole(String memberrole) {
        this.memberrole = memberrole;
    }
    /**
     * Unlike the two fields above, this field has no Gson annotations. Whether JSON fills it
     * therefore depends on how the Gson instance is configured, and otherwise it stays null until
     * setUserGameGameUID is called.
     */
    String userGameGameUID;

    public String getUserGameGameUID() {
        return userGameGameUID;
    }

    public void setUserGameGameUID(String userGameGameUID) {
        this.userGameGameUID = userGameGameUID;
    }





}
