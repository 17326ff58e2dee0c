package usecase

import data.ApiClient

/** Saves a program through the server's [apiClient]. */
class SaveProgramUseCase(val apiClient: ApiClient)
