/*
 * Opens AvatarViewerActivity for a tapped URL. It passes the response's full URL list and the
 * tapped URL's position inside a Bundle under the "bundle" extra.
 */
package app.avatar.mypack

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.Lambda
import com.selvirix.aivi.common.network.response.QueryMyAvatarDetailResponse
import com.selvirix.aivi.view.avatar.mypack.MyPackActivity
import com.selvirix.aivi.view.avatar.viewer.AvatarViewerActivity

internal class AvatarViewerOpener(
    private val activity: MyPackActivity,
    private val response: QueryMyAvatarDetailResponse
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(url: String) {
        val urls = ArrayList(response.getSumUrlsList())
        // A URL that is not in the list gives an initPosition of -1, and for a duplicate URL the
        // first occurrence is used.
        val initPosition = response.getSumUrlsList().indexOf(url)
        val bundle = Bundle()
        bundle.putStringArrayList("avatarUrlArray", urls)
        bundle.putInt("initPosition", initPosition)
        val intent = Intent(activity, AvatarViewerActivity::class.java)
        intent.putExtra("bundle", bundle)
        activity.startActivity(intent)
    }

}
