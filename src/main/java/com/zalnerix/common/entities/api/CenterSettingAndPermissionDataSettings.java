package com.zalnerix.common.entities.api;

/** The centre's settings with its permissions, as the settings keep them (JSON under CENTER_SETTINGS_PERMISSION). */
public class CenterSettingAndPermissionDataSettings {
    private CenterPermissionDataSettings centerPermission = new CenterPermissionDataSettings();

    public CenterPermissionDataSettings getCenterPermission() {
        return centerPermission;
    }
}
