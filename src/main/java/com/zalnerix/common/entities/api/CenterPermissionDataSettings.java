package com.zalnerix.common.entities.api;

/** What the member's centre allows. */
public class CenterPermissionDataSettings {
    private boolean isActivePremium;
    private boolean isActiveWorkoutIntegration;
    private boolean isActiveLoyalty;
    private boolean isActiveBtScale;

    /** Whether the centre offers premium access. */
    public boolean isActivePremium() {
        return isActivePremium;
    }

    /** Whether the centre's workouts come from an integrated platform. */
    public boolean isActiveWorkoutIntegration() {
        return isActiveWorkoutIntegration;
    }

    /** Whether the centre runs the loyalty programme. */
    public boolean isActiveLoyalty() {
        return isActiveLoyalty;
    }

    /** Whether the centre lets its members weigh in with a Bluetooth scale. */
    public boolean isActiveBtScale() {
        return isActiveBtScale;
    }
}
