/*
 * Transition listener whose five callbacks do nothing, so callers can pass a listener that ignores
 * every transition event.
 */
package prompt

import androidx.transition.Transition

class NoOpTransitionListener : Transition.TransitionListener{
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
