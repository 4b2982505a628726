package app.avatar.billing

/**
 * A pack was chosen: its row is selected and the purchase button fades in.
 */
class ViewFadeInAction(private val fragment: AvatarBillingFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.productAdapter?.select(position)
        fragment.binding.container.animate().setDuration(200L).alpha(1f)
    }
}
