/*
 * Loads a drawable into a tile binding's first main image with Glide, center-cropped, using the
 * owning fragment's context.
 */
package app.walkthrough;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.TileImageBindingBase;

public final class GlideLoadRunnable implements Runnable {
    public final WalkthroughFragment2 fragment;
    public final Drawable drawable;
    public final TileImageBindingBase binding;

    @Override
    public final void run() {
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this must run while it is still attached.
        Context context = fragment.requireContext();
        com.bumptech.glide.Glide.with(context).load(drawable).centerCrop()
                .into(binding.ivMain1);
    }

    public GlideLoadRunnable(WalkthroughFragment2 fragment, Drawable drawable, TileImageBindingBase binding) {
        this.fragment = fragment;
        this.drawable = drawable;
        this.binding = binding;
    }
}
