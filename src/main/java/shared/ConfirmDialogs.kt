package shared

import app.di.HiltActivity

/**
 * Asks the user to confirm content; onResult learns whether they did. cancelable shows the cancel
 * button.
 */
fun HiltActivity.showConfirmDialog(content: String, cancelable: Boolean, onResult: (Boolean) -> Unit) =
    showConfirmDialog(null, content, cancelable, onResult)
