/*
 * Coroutine body that queries the avatar detail for the model's txId and hands each emitted
 * response to AvatarResponseHandler; with no txId it returns at once.
 */
package app.avatar.mypack

import com.selvirix.aivi.view.avatar.mypack.MyPackViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class QueryAvatarsAction(private val model: MyPackViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val txId = model.txId ?: return
        model.repository.queryMyAvatarDetail(txId).collect(AvatarResponseHandler(model))
    }

}
