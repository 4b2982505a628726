/*
 * Boolean callback: true starts the edit request from the activity's current files, prompt and
 * reqType; false closes the activity.
 */
package prompt

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity

internal class PromptResultCallback(private val activity: ImageEditPromptActivity) : Function1<Boolean, Unit> {
    override fun invoke(hasPromptText: Boolean) {
        if (hasPromptText) {
            activity.viewModel.startRequest(
                activity.originalFile,
                activity.maskFile,
                activity.prompt,
                activity.reqType
            )
        } else {
            activity.finish()
        }
    }
}
