package common

/**
 * An avatar pack as the store lists it: its store id, its name and its price.
 */
data class Product(val productId: String, val name: String, val price: String)
