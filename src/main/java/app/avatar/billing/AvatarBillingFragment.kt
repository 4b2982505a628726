package app.avatar.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCheckBoxBinding
import app.databinding.ProductBindingBase
import app.dialog.MessageDialog
import app.screens.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.selvirix.aivi.R
import com.selvirix.aivi.view.avatar.create.AvatarCreateActivity
import com.selvirix.aivi.view.avatar.create.billing.AvatarBillingViewModel
import com.selvirix.aivi.view.base.ViewUtils
import common.Product

/**
 * The purchase step of avatar creation: lists the avatar packs on sale, buys the chosen one through
 * Play Billing, registers the purchase on the server and hands its transaction to the upload step.
 */
class AvatarBillingFragment : HiltBaseFragment<ProductBindingBase, AvatarBillingViewModel>() {
    @JvmField var billingManager: BillingManager? = null
    @JvmField var productAdapter: ProductAdapter? = null
    val loadingDialog: DialogFragment by lazy { MessageDialog(getString(R.string.txt_05_29), "") }

    override fun getLayoutId(): Int = R.layout.fragment_avatar_billing
    override fun getViewModel(): AvatarBillingViewModel = viewModels<AvatarBillingViewModel>().value

    override fun initViews() {
        binding.rvProduct.layoutManager = LinearLayoutManager(requireContext())
        binding.container.alpha = 0.3f
        binding.container.setOnClickListener { purchase() }
        val manager = BillingManager(requireActivity(), PurchaseResponseListener(this))
        billingManager = manager
        manager.start {
            // A purchase paid on an earlier visit but never processed is taken up first.
            manager.queryPurchases { purchases ->
                if (!purchases.isNullOrEmpty()) {
                    loadingDialog.showNow(childFragmentManager, "loading")
                    ViewUtils.post(ActionRunnable(this, purchases, 0))
                }
            }
            viewModel.queryProducts { productIds -> manager.queryProducts(productIds) { viewModel.products.value = it } }
        }
    }

    override fun observeData() {
        viewModel.products.observe(viewLifecycleOwner) { ViewUtils.post(ProductListRunnable(this, it)) }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            stopLoading()
            (requireActivity() as AvatarCreateActivity).showDialog(null, message.orEmpty())
        }
    }

    private fun purchase() {
        val adapter = productAdapter ?: return
        val manager = billingManager ?: return
        if (adapter.selectedPosition == INITIAL_INDEX) return
        loadingDialog.showNow(childFragmentManager, "loading")
        // The outcome reaches PurchaseResponseListener; a purchase that cannot start says why.
        val result = manager.purchase(requireActivity(), adapter.products[adapter.selectedPosition])
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            viewModel.message.value = result.debugMessage
        }
    }

    /** Registers the paid purchase on the server; its transaction and pack go to the upload step. */
    fun registerPurchase(purchases: List<Purchase>) {
        val purchase = purchases.first()
        viewModel.registerBilling(purchase) { response ->
            stopLoading()
            val activity = requireActivity() as AvatarCreateActivity
            activity.txId = response.txId
            activity.productId = purchase.skus.first()
            activity.advancePhase()
        }
    }

    fun stopLoading() {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
    }

    /** The packs on sale, one row each; choosing a row tells onSelect its position. */
    class ProductAdapter(val products: List<Product>, private val onSelect: ViewFadeInAction) :
        RecyclerView.Adapter<ProductAdapter.ProductHolder>() {
        var selectedPosition = INITIAL_INDEX

        class ProductHolder(val binding: BaseCheckBoxBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder =
            ProductHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.holder_avatar_product, parent, false))

        override fun onBindViewHolder(holder: ProductHolder, position: Int) {
            with(holder.binding) {
                checkBox.setOnCheckedChangeListener(null)
                // The binding's names are swapped: titleText shows the price, subtitleText the name.
                titleText.text = products[position].price
                subtitleText.text = products[position].name
                checkBox.isChecked = position == selectedPosition
                rowLayout.isSelected = position == selectedPosition
                rowLayout.setOnClickListener(CheckToggleClickListener(this, onSelect, position))
                checkBox.setOnCheckedChangeListener(CheckChangeListener(this, onSelect, position))
            }
        }

        fun select(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    companion object {
        /** No pack chosen yet. */
        const val INITIAL_INDEX = -1
    }
}
