/*
 * Listens for check changes on a checkbox row. When the checkbox reads unchecked, it mirrors the
 * new state onto the row's selected flag and passes the row position to the callback.
 */
package app.avatar.billing;

import android.widget.CompoundButton;

import app.databinding.BaseCheckBoxBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener
        implements CompoundButton.OnCheckedChangeListener {
    public final BaseCheckBoxBinding binding;
    public final Function1 callback;
    public final int position;

    public CheckChangeListener(final BaseCheckBoxBinding binding, final Function1 callback, final int position) {
        this.binding = binding;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final BaseCheckBoxBinding binding = this.binding;
        final int position = this.position;
        Intrinsics.checkNotNullParameter(callback, "$onClick");
        // This reads the checkbox's state after the change, so the row update and the callback run
        // only when the box now reads unchecked.
        if (!binding.checkBox.isChecked()) {
            binding.rowLayout.setSelected(isChecked);
            callback.invoke(position);
        }
    }
}
