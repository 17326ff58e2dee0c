package usecase

import data.ApiClient

/** Loads a program through the server's [apiClient]. */
class LoadProgramUseCase(val apiClient: ApiClient)
