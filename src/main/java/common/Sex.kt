package common

/**
 * The sex chosen on the first step of avatar creation.
 */
enum class Sex {
    MALE,
    FEMALE,
}
