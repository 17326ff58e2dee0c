package usecase

import data.ApiClient

/** Deletes a program through the server's [apiClient]. */
class DeleteProgramUseCase(val apiClient: ApiClient)
