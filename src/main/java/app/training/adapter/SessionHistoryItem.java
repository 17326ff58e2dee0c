/*
 * Bundles the exercise, one idDetail session group and the listener for the click handler of a
 * session history row.
 */
package app.training.adapter;

import com.zalnerix.common.entities.api.training.Exercise;

import app.core.ErrorLogEntry;
import app.training.screens.SessionHistoryListener;

public final class SessionHistoryItem {
    public final Exercise exercise;
    public final ErrorLogEntry sessionGroup;
    public final SessionHistoryListener listener;

    public SessionHistoryItem(String date, Exercise exercise, ErrorLogEntry sessionGroup, SessionHistoryListener listener, int position) {
        this.exercise = exercise;
        this.sessionGroup = sessionGroup;
        this.listener = listener;
    }
}
