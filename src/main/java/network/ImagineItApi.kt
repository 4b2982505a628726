/*
 * Lets code in the network package name the network.request interface directly.
 */
package network

typealias ImagineItApi = network.request.ImagineItApi
