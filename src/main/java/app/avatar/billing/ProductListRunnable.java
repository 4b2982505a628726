/*
 * Builds a ProductAdapter for the loaded product list and attaches it to the fragment's product
 * RecyclerView. A ViewFadeInAction bound to the fragment is the adapter's action.
 */
package app.avatar.billing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListRunnable
        implements Runnable {
    public final AvatarBillingFragment fragment;
    public final List products;

    public ProductListRunnable(final AvatarBillingFragment fragment, final List products) {
        this.fragment = fragment;
        this.products = products;
    }

    @Override
    public final void run() {
        final AvatarBillingFragment fragment = this.fragment;
        final List list = this.products;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "products");
        final ViewFadeInAction viewFadeInAction = new ViewFadeInAction(fragment);
        // The adapter is stored on the fragment before it is attached, so later code can reach
        // this adapter. Each run replaces the previous one.
        fragment.productAdapter = new AvatarBillingFragment.ProductAdapter(list, viewFadeInAction);
        fragment.getBinding().rvProduct.setAdapter(fragment.productAdapter);
    }
}
