/*
 * JSON bodies for UserApi's POST calls. Only LoginBody's fields and SignUpBody's provider may be
 * null.
 */
package network.request

class SignUpBody(val userId: String, val provider: String?)

class LoginBody(val userId: String?, val accessToken: String?, val provider: String?, val deviceId: String?, val loginType: Int?)

class RegisterPushTokenBody(val uid: String, val pushToken: String)

class DeleteUserBody(val uid: String)

class UserAdditionalInfoBody(val uid: String, val language: String, val country: String, val utcZoneName: String, val utcTime: Int)
