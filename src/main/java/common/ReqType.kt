package common

/**
 * How an edit request is paid for, sent to the server by name in the "reqType" part: NORMAL spends
 * a recreate ticket, REWARD follows a watched rewarded ad. A retry carries it as its ordinal.
 */
enum class ReqType {
    NORMAL,
    REWARD,
}
