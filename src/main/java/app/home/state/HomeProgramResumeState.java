/*
 * Home state carrying the ProgramResumeData to show; the constructor stores the value as given,
 * without a null check.
 */
package app.home.state;

import com.zalnerix.common.entities.api.home.ProgramResumeData;

public final class HomeProgramResumeState extends HomeState {
    public final ProgramResumeData programResumeData;

    public HomeProgramResumeState(ProgramResumeData programResumeData) {
        this.programResumeData = programResumeData;
    }
}
