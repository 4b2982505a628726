package app.avatar2

/** The same click reporter as app.dialog.AddClickListener. */
typealias ImageClickListener = app.dialog.AddClickListener
