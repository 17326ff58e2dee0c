package app.repository

/** The repository ViewModelC reads from (registered in App). */
class Repository
