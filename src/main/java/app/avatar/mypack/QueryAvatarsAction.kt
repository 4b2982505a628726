package app.avatar.mypack

import com.selvirix.aivi.view.avatar.mypack.MyPackViewModel

internal class QueryAvatarsAction(private val model: MyPackViewModel) {

    suspend operator fun invoke() {
        val repository = model.repository
        val txId = model.txId
        val flow = repository.queryMyAvatarDetail(txId)
        val collector = AvatarResponseHandler(model)
        // Suspends until the flow completes, with each emitted response handled in turn.
        flow.collect(collector)
    }

}
