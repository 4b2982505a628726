/*
 * When invoked, seeds recreateDao with five sample ImageEditData rows, each with a name, a text
 * label and the value 1, running the inserts in sequence; the scope argument is not used.
 */
package splashtask

import app.data.imageedit.ImageEditData
import com.selvirix.aivi.view.splash.SplashViewModel

import kotlinx.coroutines.CoroutineScope

class AddRecreateSampleCoroutine(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Inserts go from recreate_sample_5 down to recreate_sample_1, and samples 3 and 1 share
        // the label "shore". Invoking this again repeats all five inserts.
        viewModel.recreateDao.insert(
            ImageEditData(
                "recreate_sample_5",
                "clear",
                1
            )
        )
        viewModel.recreateDao.insert(
            ImageEditData(
                "recreate_sample_4",
                "question mark",
                1
            )
        )
        viewModel.recreateDao.insert(
            ImageEditData(
                "recreate_sample_3",
                "shore",
                1
            )
        )
        viewModel.recreateDao.insert(
            ImageEditData(
                "recreate_sample_2",
                "kitty",
                1
            )
        )
        viewModel.recreateDao.insert(
            ImageEditData(
                "recreate_sample_1",
                "shore",
                1
            )
        )
    }
}
