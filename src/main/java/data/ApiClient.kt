package data

/** The app's client of the gym's server, which the program use cases go through. */
class ApiClient
