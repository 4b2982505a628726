/*
 * Handles a click on a checkbox row by checking a box that is currently unchecked. It then marks
 * the row selected and passes the row's position to the callback.
 */
package app.avatar.billing;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.BaseCheckBoxBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckToggleClickListener
        implements View.OnClickListener {
    public final BaseCheckBoxBinding binding;
    public final Function1 callback;
    public final int position;

    public CheckToggleClickListener(final BaseCheckBoxBinding binding, final Function1 callback, final int position) {
        this.binding = binding;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final BaseCheckBoxBinding binding = this.binding;
        final int position = this.position;
        Intrinsics.checkNotNullParameter(callback, "$onClick");
        // A click on a checked box does nothing, so a click can never uncheck it. For example, an
        // unchecked box at position 3 becomes checked, the row becomes selected, and the callback
        // gets 3.
        if (!binding.checkBox.isChecked()) {
            final CompoundButton checkBox = binding.checkBox;
            checkBox.setChecked(!checkBox.isChecked());
            // The selection is read back from the checkbox after the toggle, so the row always
            // matches the box's final state.
            binding.rowLayout.setSelected(binding.checkBox.isChecked());
            callback.invoke(position);
        }
    }
}
