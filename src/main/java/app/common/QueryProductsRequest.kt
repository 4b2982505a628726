package app.common

/**
 * Which products to list: productType 1 is the avatar packs.
 */
data class QueryProductsRequest(val productType: Int)
