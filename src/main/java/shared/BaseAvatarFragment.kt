package shared

import app.di.BaseFragment

/**
 * A step of the avatar creation wizard: every step is one of the app's data-bound fragments.
 */
typealias BaseAvatarFragment = BaseFragment<*, *>
