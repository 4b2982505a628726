/*
 * Binds each name-and-licence pair to one row inflated through data binding. The list is fixed
 * when the adapter is built, so a different list needs a new adapter.
 */
package com.selvirix.aivi.view.setting.license

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleLicenseBaseBinding
import com.selvirix.aivi.R

/** The licence rows (holder_license): a library's name and its licence. */
class LicenseAdapter(private val items: List<Pair<String, String>>) : RecyclerView.Adapter<LicenseAdapter.LicenseViewHolder>() {

    class LicenseViewHolder(val binding: TitleLicenseBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder =
        LicenseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.holder_license, parent, false))

    override fun getItemCount(): Int = items.size

    /**
     * first goes to titleView and second to licenseView; position is always below items.size, as
     * getItemCount reports.
     */
    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        holder.binding.titleView.text = items[position].first
        holder.binding.licenseView.text = items[position].second
    }
}
