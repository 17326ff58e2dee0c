package com.zalnerix.common.entities.api;

/** The member's own services, as the settings keep them (JSON under MEMBER_PERMISSION_SETTINGS). */
public class MemberPermissionDataSettings {
    private boolean isActiveServicePremiun;

    /** Whether the member's premium service is active. */
    public boolean isActiveServicePremiun() {
        return isActiveServicePremiun;
    }
}
