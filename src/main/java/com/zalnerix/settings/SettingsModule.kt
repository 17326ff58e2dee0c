/*
 * Registers with Koin what the settings screens need. The corporate and onboarding services are
 * created once from a Retrofit that this module does not declare, so another loaded module must
 * supply it. The view models get their arguments by type from the Koin graph.
 */
package com.zalnerix.settings

import biometric.BiometricDataManagmentViewModel
import biometric.UserInvitedCorporateViewModel
import com.zalnerix.R
import corporate.CorporateApi
import corporate.CorporateRepository
import data.AcceptLopdRepository
import com.zalnerix.profile.viewmodel.AppFitViewModel
import onboarding.OnBoardingApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The settings' company invitation and biometric data consent, the onboarding API and the AppFit link. */
val settingsModule = module {
    single { get<Retrofit>().create(CorporateApi::class.java) }
    single { get<Retrofit>().create(OnBoardingApi::class.java) }
    // factory builds a new repository on each injection. Its three routes are read from string
    // resources, so those endpoints change with the resources and not with the code.
    factory {
        CorporateRepository(
            get(),
            androidContext().getString(R.string.invited_corporate_route),
            androidContext().getString(R.string.corporate_validate_route),
            androidContext().getString(R.string.corporate_sign_up_route),
        )
    }
    factory { AcceptLopdRepository(get(), androidContext().getString(R.string.lopd_route)) }
    viewModel { BiometricDataManagmentViewModel(get(), get()) }
    viewModel { UserInvitedCorporateViewModel(get(), get()) }
    viewModel { AppFitViewModel(get()) }
}
