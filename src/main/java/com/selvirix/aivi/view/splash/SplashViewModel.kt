/*
 * Drives the splash login sequence and reports the result through loginStatus. autoLogin first
 * queries the app version. If that passes, it logs in with the stored ids. If the login fails, it
 * signs up, adds the sample galleries on the IO dispatcher, then logs in again with the key
 * returned by sign-up. Each login result arrives through LoginResultCollector, which calls back
 * with a success flag.
 */
package com.selvirix.aivi.view.splash

import androidx.lifecycle.MutableLiveData
import app.common.DebugLog
import app.data.imageedit.ImageEditDao
import app.data.imageedit.RevisionDao
import app.dorrinex.UserRepository
import com.selvirix.aivi.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import splashtask.AddRecreateSampleCoroutine
import splashtask.AddRevisionSampleCoroutine
import splashtask.QueryAppVersionCoroutine
import splashtask.SignUpCoroutine

class SplashViewModel(
    val userRepository: UserRepository,
    val recreateDao: ImageEditDao,
    val revisionDao: RevisionDao,
) : BaseViewModel() {
    // 输出：1：登录成功，0：登录失败，2：版本查询未通过
    val loginStatus = MutableLiveData<Int>()
    /**
     * Reuses the shared DebugLog instance, creating and registering one if none exists, so
     * AvatarListCollector sees the same object.
     */
    var sessionPrefs = DebugLog.instance ?: DebugLog().also { DebugLog.instance = it }
    /**
     * Never reset, so autoLogin runs its sequence at most once per view model, even after a
     * failure.
     */
    private var autoLoginStarted = false

    fun login(token: String?, callback: (Boolean) -> Unit) {
        // An explicit token wins over the stored Firebase id.
        val firebaseId = token ?: sessionPrefs.getFirebaseId()
        // The mgf id is sent only when there is no Firebase id, so the two are never sent
        // together.
        val mgfId = if (firebaseId == null) sessionPrefs.getMgfId() else null
        launchJob {
            userRepository.login(firebaseId, mgfId, null, null, null).collect(LoginResultCollector(this@SplashViewModel,callback,))
        }
    }

    fun autoLogin() {
        if (!autoLoginStarted) {
            autoLoginStarted = true
            val queryAppVersionCallback: (Boolean) -> Unit = {
                if (it) {
                    // Status 1 on first success; a failed login goes on to sign-up instead of
                    // reporting 0.
                    login(null,{ ret-> if(ret) loginStatus.value=1 else {
                        val signUpCallback: (Boolean, String?) -> Unit = { ret, key ->
                            if (ret) {
                                // A new user's galleries start with the samples.
                                launchJob {
                                    // Both sample tasks run in order inside withContext, so the
                                    // second login starts only after both finish.
                                    withContext(Dispatchers.IO) {
                                        AddRecreateSampleCoroutine(this@SplashViewModel)(this)
                                        AddRevisionSampleCoroutine(this@SplashViewModel)(this)
                                    }
                                // The key from sign-up is passed as the token, so it takes
                                // precedence over the stored Firebase id.
                                login(key, { ret->
                                    loginStatus.value = if (ret) 1 else 0
                                })
                                }
                            } else {
                                loginStatus.value =0
                            }
                        }
                        launchJob(SignUpCoroutine(this@SplashViewModel, sessionPrefs.getMgfId(), signUpCallback))
                    }})
                } else {
                    // A failed version check reports 2 and skips login entirely.
                    loginStatus.value = 2
                }
            }
            launchJob(QueryAppVersionCoroutine(this, queryAppVersionCallback))
        }
    }
}
