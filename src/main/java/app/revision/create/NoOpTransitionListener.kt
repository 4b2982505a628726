package app.revision.create

import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity

/** The revision screen's empty transition listener. */
typealias NoOpTransitionListener = RevisionCreateActivity.NoOpTransitionListener
