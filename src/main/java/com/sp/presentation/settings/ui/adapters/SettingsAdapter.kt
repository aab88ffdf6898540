/*
 * Shows a list of settings in a RecyclerView, picking one of four row layouts for each setting
 * from its type. Data enters only through bindSettingsList, which copies the given list into the
 * adapter's own list. getItemViewType turns a setting's type into a layout constant.
 * onCreateViewHolder inflates the matching binding and holder for that constant. onBindViewHolder
 * casts the holder and the setting to the concrete classes and hands every row the same click
 * callback.
 */
package com.sp.presentation.settings.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sp.domain.settings.model.CircleSettingEntity
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.settings.model.SettingType
import com.sp.domain.settings.model.StepperSettingEntity
import com.sp.domain.settings.model.ToggleSettingEntity
import com.sp.presentation.databinding.ItemSettingsCircleBinding
import com.sp.presentation.databinding.ItemSettingsNavigateBinding
import com.sp.presentation.databinding.ItemSettingsStepperBinding
import com.sp.presentation.databinding.ItemSettingsToggleBinding
import com.sp.presentation.settings.ui.viewholder.SettingsCircleViewHolder
import com.sp.presentation.settings.ui.viewholder.SettingsNavigationViewHolder
import com.sp.presentation.settings.ui.viewholder.SettingsStepperViewHolder
import com.sp.presentation.settings.ui.viewholder.SettingsToggleViewHolder

/**
 * The callback is passed unchanged to every holder's bind, so when it is null no row gets a click
 * handler from this adapter.
 */
class SettingsAdapter(
    private val onSettingClick: ((SettingEntity) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list, so later changes to the caller's list are not shown until
     * bindSettingsList is called again.
     */
    private val settings: MutableList<SettingEntity> = mutableListOf()

    init {
        // Stable ids are turned on before the adapter can be attached, because RecyclerView
        // refuses the change once observers are registered. Ids come from each setting's id, so
        // those ids should be unique across the list.
        setHasStableIds(true)
    }

    /**
     * Replaces the shown settings; an empty list leaves the current ones in place.
     */
    fun bindSettingsList(list: List<SettingEntity>) {
        if (list.isNotEmpty()) {
            settings.clear()
            settings.addAll(list)
            // The whole list is redrawn here; with stable ids, RecyclerView can still match
            // existing rows to settings by id.
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over SettingType, so a new type fails to compile until it is
        // mapped. NAVIGATION, REDIRECT and ACTION all share the navigation row.
        return when (settings[position].type) {
            SettingType.CIRCLE -> {
                LAYOUT_CIRCLE
            }
            SettingType.STEPPER -> {
                LAYOUT_STEPPER
            }
            SettingType.NAVIGATION, SettingType.REDIRECT, SettingType.ACTION -> {
                LAYOUT_NAVIGATION
            }
            SettingType.TOGGLE -> {
                LAYOUT_TOGGLE
            }
        }
    }

    override fun getItemCount(): Int = settings.size

    override fun getItemId(position: Int): Long = settings[position].id

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            LAYOUT_CIRCLE -> {
                viewHolder =
                    SettingsCircleViewHolder(
                        ItemSettingsCircleBinding.inflate(
                            layoutInflater,
                            parent,
                            false,
                        ),
                    )
            }
            LAYOUT_TOGGLE -> {
                viewHolder =
                    SettingsToggleViewHolder(
                        ItemSettingsToggleBinding.inflate(
                            layoutInflater,
                            parent,
                            false,
                        ),
                    )
            }
            LAYOUT_STEPPER -> {
                viewHolder =
                    SettingsStepperViewHolder(
                        ItemSettingsStepperBinding.inflate(
                            layoutInflater,
                            parent,
                            false,
                        ),
                    )
            }
            LAYOUT_NAVIGATION -> {
                viewHolder =
                    SettingsNavigationViewHolder(
                        ItemSettingsNavigateBinding.inflate(
                            layoutInflater,
                            parent,
                            false,
                        ),
                    )
            }
            else -> {
                // This is reached only for a viewType outside the four constants, which
                // getItemViewType never returns.
                throw IllegalArgumentException("Invalid view type")
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val setting = settings[position]
        // Each setting is cast to the subclass its type implies, so a setting whose type is CIRCLE
        // but which is not a CircleSettingEntity throws ClassCastException. Navigation rows take
        // the base SettingEntity without a cast.
        when (getItemViewType(position)) {
            LAYOUT_CIRCLE ->
                (holder as SettingsCircleViewHolder).bind(
                    settingEntity = setting as CircleSettingEntity,
                    onNavigationClicked = onSettingClick,
                )
            LAYOUT_STEPPER ->
                (holder as SettingsStepperViewHolder).bind(
                    settingEntity = setting as StepperSettingEntity,
                    onItemClicked = onSettingClick,
                )
            LAYOUT_TOGGLE ->
                (holder as SettingsToggleViewHolder).bind(
                    toggleEntity = setting as ToggleSettingEntity,
                    onToggleClicked = onSettingClick,
                )
            LAYOUT_NAVIGATION ->
                (holder as SettingsNavigationViewHolder).bind(
                    settingDetails = setting,
                    onClick = onSettingClick,
                )
        }
    }

    /**
     * These values only need to be distinct. RecyclerView uses them as view-type keys to pool and
     * reuse holders.
     */
    companion object {
        const val LAYOUT_NAVIGATION = 1
        const val LAYOUT_TOGGLE = 2
        const val LAYOUT_STEPPER = 3
        const val LAYOUT_CIRCLE = 4
    }
}
