/*
 * Calls the view holder's startBlinkAnimation whenever an animator using this listener ends, after
 * the adapter's default end handling.
 */
package com.selvirix.aivi.view.imageedit.revision.create

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndListener(
    private val host: RevisionCreateActivity.RevisionModelAdapter.RevisionModelViewHolder,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        host.startBlinkAnimation()
    }
}
