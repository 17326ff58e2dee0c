package com.zalnerix.common.entities.api;

/** What the member's centre allows. */
public class CenterPermissionDataSettings {
    private boolean isActivePremium;

    /** Whether the centre offers premium access. */
    public boolean isActivePremium() {
        return isActivePremium;
    }
}
