package V8

/** The dashboard that AppUtils.contentScaffold shows; the events button hands it on. */
interface b_2
