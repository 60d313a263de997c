package app.model

/** A unit of scheduled work, named by its id. */
class WorkItem(val id: String)
