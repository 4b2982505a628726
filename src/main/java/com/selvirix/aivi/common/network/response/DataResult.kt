/*
 * Holds a server result code and message parsed by Gson, and turns the code into user-facing text
 * from a string resource read through BaseApp.contextHolder.
 */
package com.selvirix.aivi.common.network.response

import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.BaseApp
import com.google.gson.annotations.SerializedName

class DataResult {
    companion object {
        /**
         * The getter builds a new DataResult on every access, so a caller can change the returned
         * object without affecting any other caller.
         */
        val unknown: DataResult
            get() {
                val dataResult = DataResult()
                dataResult.resultCode = 5050
                dataResult.errorMessage = "Unknown data"
                return dataResult
            }
    }

    /**
     * DataResult has a no-argument constructor, so a JSON body that leaves out resultCode or
     * resultMsg keeps the defaults of 0 and an empty string, and the resultMsg key lands in
     * errorMessage.
     */
    @SerializedName("resultCode")
    var resultCode: Int = 0
    @SerializedName("resultMsg")
    var errorMessage: String = ""


    // Every code currently maps to the same generic text followed by the code.
    val displayMessage: String
        get() = when (resultCode) {
            // For code 404 the result is the txt_00_11 text with "(404)" appended directly, with
            // no space in between.
            400 -> BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
            404 -> BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
            500 -> BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
            406 -> BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
            407 ->
                BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
            408 -> {
                BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
            }
            409 -> BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
            410 -> BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
            else -> BaseApp.contextHolder.get().getString(R.string.txt_00_11) + "($resultCode)"
        }
}
