package com.melritor.bean;

import com.google.gson.Gson;

/**
 * The user's feature switches and version of the server copy of the user data.
 */
public class UserConfigProperty {
    public boolean unlockCommunity;
    public boolean unlockTown;
    public int findDifferenceInstallStatus;
    public int jigsawTilesInstallStatus;
    public String userVersion;

    public static UserConfigProperty getEmptyUserConfigProperty() {
        return new UserConfigProperty();
    }

    public static String getUserConfigPropertyString(UserConfigProperty property) {
        return new Gson().toJson(property == null ? getEmptyUserConfigProperty() : property);
    }
}
