package app.home.state

import androidx.test.core.app.ApplicationProvider
import com.zalnerix.App
import com.zalnerix.common.entities.api.home.ProgramResumeData
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @Test
    fun resumeStateStartsInErrorAndShowsWhatIsPushed() {
        ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        val viewModel = HomeViewModel(koin.get(), koin.get())
        assertSame(HomeErrorState.INSTANCE, viewModel.uiState.value)
        val resume = HomeProgramResumeState(ProgramResumeData("p1"))
        viewModel.stateFlow.value = resume
        assertSame(resume, viewModel.uiState.value)
        // observers get a read-only view
        assertFalse(viewModel.uiState is MutableStateFlow<*>)
    }
}
