package app.viewmodel.init

import androidx.lifecycle.c0_2
import androidx.lifecycle.i0_2

/**
 * The cast below is unchecked, so a mismatched T surfaces later.
 */
class Initializer<T : i0_2>(
    val viewModelClass: Class<T>
) {
    // Always uses the shared default initializer.
    val initializer: (CreationExtras) -> T = c0_2.d.y as (CreationExtras) -> T
}
