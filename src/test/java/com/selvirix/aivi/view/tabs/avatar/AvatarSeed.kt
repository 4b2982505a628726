package com.selvirix.aivi.view.tabs.avatar

import android.os.Looper
import app.common.DebugLog
import com.selvirix.aivi.idleUntil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selvirix.aivi.view.base.BaseApp
import stubs.server.StubServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.awt.image.BufferedImage
import java.time.Duration
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO

/**
 * The sample rows of the Avatar tab scroll without end; with frames that advance the clock by
 * themselves the main looper would never be idle. So frames come only as the clock is moved on.
 */
fun pauseFrames() = ShadowChoreographer.setPaused(true)

/** Like idleUntil, letting one frame's time pass on each round. */
fun idleFramesUntil(done: () -> Boolean) = idleUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    done()
}

/** Signs a user up on the stub server, as the start-up does, and keeps the session. */
fun signUp(server: StubServer): String {
    val uid = post(server, "user/signup", mapOf("userId" to "account-1"))["data"].asJsonObject["uid"].asString
    DebugLog.instance = null
    BaseApp.getContext().getSharedPreferences("session", 0).edit()
        .putString("uid", uid).putBoolean("showWalkthrough", true).commit()
    return uid
}

/** Uploads [pictures] photos for a pack, as the wizard's last step does; the server makes two styles of them. */
fun createAvatar(server: StubServer, uid: String, txId: String, productName: String, pictures: Int = 2) {
    val images = (0 until pictures).map { i ->
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0x3366CC + i) }
        Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
    post(server, "avatar/create", mapOf("txId" to txId, "imeiNo" to uid, "productId" to productName, "images" to images))
}

private fun post(server: StubServer, path: String, body: Any): JsonObject {
    val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
    return connection.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
}
