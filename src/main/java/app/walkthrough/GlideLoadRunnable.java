package app.walkthrough;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.TileImageBindingBase;

public final class GlideLoadRunnable implements Runnable {
    public final WalkthroughFragment2 fragment;
    public final Drawable drawable;
    public final TileImageBindingBase binding;

    /**
     * Shows the drawable in the tile's ivMain1 view, using the fragment, drawable and binding
     * captured at construction.
     */
    @Override
    public final void run() {
        WalkthroughFragment2 owner = this.fragment;
        Drawable newDrawable = this.drawable;
        TileImageBindingBase tileBinding = this.binding;
        Context context = owner.requireContext();
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(newDrawable).centerCrop())
                .into(tileBinding.ivMain1);
    }

    public GlideLoadRunnable(WalkthroughFragment2 fragment, Drawable drawable, TileImageBindingBase binding) {
        this.fragment = fragment;
        this.drawable = drawable;
        this.binding = binding;
    }
}
