package app.calralix

import network.ImagineItApi

/**
 * Holds the API client that every continuation in this package calls.
 */
class CalraLixDataSource(
    val calraLixApi: ImagineItApi
)
