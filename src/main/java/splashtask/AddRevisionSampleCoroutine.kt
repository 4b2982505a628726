/*
 * When invoked, seeds revisionDao with seven sample RevisionData rows, inserted in sequence from
 * revision_sample_7 down to revision_sample_1; the scope argument is not used.
 */
package splashtask

import app.data.imageedit.RevisionData
import com.selvirix.aivi.view.splash.SplashViewModel

import kotlinx.coroutines.CoroutineScope

class AddRevisionSampleCoroutine(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every sample has an empty string as its second argument and 1 as its last, as the
        // recreate samples do.
        viewModel.revisionDao.insert(
            RevisionData(
                "revision_sample_7",
                "",
                "Scribble",
                1
            )
        )
        viewModel.revisionDao.insert(
            RevisionData(
                "revision_sample_6",
                "",
                "Scribble",
                1
            )
        )
        // Samples 5 and 4 carry "Hed", after the two "Scribble" samples.
        viewModel.revisionDao.insert(
            RevisionData(
                "revision_sample_5",
                "",
                "Hed",
                1
            )
        )
        viewModel.revisionDao.insert(
            RevisionData(
                "revision_sample_4",
                "",
                "Hed",
                1
            )
        )
        // The three lowest-numbered samples all carry "Canny", so the labels are grouped as two,
        // two and three.
        viewModel.revisionDao.insert(
            RevisionData(
                "revision_sample_3",
                "",
                "Canny",
                1
            )
        )
        viewModel.revisionDao.insert(
            RevisionData(
                "revision_sample_2",
                "",
                "Canny",
                1
            )
        )
        viewModel.revisionDao.insert(
            RevisionData(
                "revision_sample_1",
                "",
                "Canny",
                1
            )
        )
    }
}
