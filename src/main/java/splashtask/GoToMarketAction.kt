package splashtask

import android.content.Intent
import android.net.Uri

import com.selvirix.aivi.view.splash.SplashActivity

class GoToMarketAction(private val activity: SplashActivity) : (Boolean) -> Unit {
    /**
     * The permission flag is ignored; the market page for this app's package always opens.
     */
    override fun invoke(hasPermission: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("market://details?id=${activity.packageName}")
        activity.startActivity(intent)
    }
}
