/*
 * Holds six single-argument callbacks in one class, chosen by caseIndex, with the receiver and
 * extra captured at construction and cast per case. The largest branch reacts to an ingredient
 * change on the add-ingredients screen. It refreshes the view model's sections, decides whether
 * the ingredient section must be rebuilt, recomputes summary and totals, and then launches
 * RebuildOptionsCoroutine. The other branches build a magnifier element, store a segment, route a
 * greeting result, switch location tabs and map an enter/exit state to a float.
 */
package app.ui.lambdas2

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.MagnifierElement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.LocationTabsDto
import com.welriro.welriro.android.app.ui.menu.fragments.AddIngredientsFragment
import kotlinx.coroutines.launch
import menu.ContentAddType
import menu.MenuItemContent
import navigation.NavigationDirection
import viewmodels.AddIngredientsViewModel
import app.cart5.RebuildOptionsCoroutine
import kotlin.collections.first
import androidx.compose.animation.EnterExitState

class MultiActionCallback2(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val extra: Any?
) : (Any?) -> Any?
{
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val change = p as ContentAddType
                A0.r_2.y(this.receiver as ComposeView).r()
                val fragment = this.extra as AddIngredientsFragment
                // Dispatches on the enum ordinal. Ordinals 1 and 5 only relaunch the options
                // rebuild, 2 runs the swap comparison, and every other ordinal updates the
                // ingredient section without comparing.
                when (change.ordinal) {
                    // Swap: the ingredients are only re-sectioned when a quantity differs
                    // from the current "your ingredients" section.
                    2 -> {
                        val model = fragment.viewModel
                        model.refreshSectionStates()
                        val context = fragment.requireContext()
                        val ingredientsSection = model.menuUiModel.sections.firstOrNull {
                            it.titleValue == context.getString(R.string.your_ingredients_section_title)
                        }
                        // The baseline is the items of the first subsection of the current
                        // your-ingredients section. first() throws if that section has no
                        // subsections, and a missing section leaves the baseline null.
                        val previousItems = ingredientsSection?.menuItemContentSubSections
                            ?.let { it.first() }
                            ?.menuItemContents
                        // Collects every item of every included section, flattening their
                        // subsections, as the current state to compare against the baseline.
                        val currentItems = ArrayList<MenuItemContent>()
                        for (section in model.allSections.filter { it.isIncluded }) {
                            for (subSection in section.menuItemContentSubSections) {
                                for (item in subSection.menuItemContents) {
                                    currentItems.add(item)
                                }
                            }
                        }
                        var hasChanges = false
                        // Stops at the first item that counts as changed. An item absent from the
                        // baseline, or the last added item, counts when its qty is above 0. Any
                        // other item counts when its qty differs, e.g. baseline 1 and current 2.
                        for (item in currentItems) {
                            val previous = previousItems?.firstOrNull { it.id == item.id }
                            hasChanges = if (previous != null) {
                                if (previous.id == model.lastAddedItem?.id) {
                                    item.qty.value > 0
                                } else {
                                    item.qty.value != previous.qty.value
                                }
                            } else {
                                item.qty.value > 0
                            }
                            if (hasChanges) {
                                break
                            }
                        }
                        if (hasChanges) {
                            model.updateIngredientsSection(change)
                            val matchSection = model.menuUiModel.sections.firstOrNull {
                                it.titleValue == context.getString(R.string.your_ingredients_section_title)
                            }
                            if (matchSection != null) {
                                AddIngredientsViewModel.updateCountLabel(matchSection)
                            }
                        } else {
                            // With no change, the section is left in place. Entries matching the
                            // last added item get its qty, or 0 when there is none, and then the
                            // selection type change is reported as SWAP.
                            val matchSection = model.menuUiModel.sections.firstOrNull {
                                it.titleValue == context.getString(R.string.your_ingredients_section_title)
                            }
                            matchSection?.menuItemContentSubSections?.let { subSections ->
                                for (subSection in subSections) {
                                    val found = subSection.menuItemContents.firstOrNull {
                                        it.id == model.lastAddedItem?.id
                                    }
                                    if (found != null) {
                                        found.qty.value = model.lastAddedItem?.qty?.value ?: 0
                                    }
                                }
                            }
                            model.handleSelectionTypeChange(context, "SWAP")
                        }
                        // Reached after either outcome of the comparison, so summary and totals
                        // are recomputed before the rebuild coroutine is launched.
                        model.updateDressingSummary()
                        model.updateSectionTotals()
                        model.viewModelScope.launch(block = RebuildOptionsCoroutine(model, false, null))
                    }

                    1, 5 -> {
                        val model = fragment.viewModel
                        model.viewModelScope.launch(block = RebuildOptionsCoroutine(model, false, null))
                    }

                    else -> {
                        // Unlike the swap case, the ingredient section is updated without
                        // comparing quantities, followed by the same label, summary, totals and
                        // rebuild steps.
                        val model = fragment.viewModel
                        model.refreshSectionStates()
                        val context = fragment.requireContext()
                        model.updateIngredientsSection(change)
                        val hasMatch = model.menuUiModel.sections.firstOrNull {
                            it.titleValue == context.getString(R.string.your_ingredients_section_title)
                        }
                        if (hasMatch != null) {
                            AddIngredientsViewModel.updateCountLabel(hasMatch)
                        }
                        model.updateDressingSummary()
                        model.updateSectionTotals()
                        model.viewModelScope.launch(block = RebuildOptionsCoroutine(model, false, null))
                    }
                }
                Unit
            }

            1 -> {
                // Wraps the received center function, and a value built from the captured receiver
                // and mutable state, into a MagnifierElement.
                val center = p as () -> Any?
                val fallback = Modifier
                val sourceCenter = O.e0_2(0, center)
                val onSizeChanged = A.w_2(5, this.receiver as b1.b_2, this.extra as MutableState<*>)
                if (!A.R0_2.a()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                // Picks one factory only when SDK_INT is exactly 28 and the other for every other
                // level.
                val factory = if (Build.VERSION.SDK_INT == 28) A.g1_2.a else A.i1_2.a
                if (A.R0_2.a()) {
                    MagnifierElement(
                        sourceCenter, null, onSizeChanged, Float.NaN, true, DpSize.Unspecified,
                        Dp.Unspecified, Dp.Unspecified, true, factory
                    )
                } else {
                    fallback
                }
            }

            2 -> {
                val target = p as E.b1_2
                // The segment is built from the captured value and the received target, in that
                // order, then assigned to the receiver's a.value.
                val segment = E.P_2(this.extra as E.b1_2, target)
                (this.receiver as P.J2_2).a.value = segment
                Unit
            }

            3 -> {
                val info = p as String
                val fragment = this.receiver as GreetingsFragment
                // A true result navigates home-to-menu with the captured Bundle. A false result
                // refreshes the view model with a FragmentCallbackLambda built from the fragment
                // and 9.
                if (yb.a_2.J(info)) {
                    val activity = fragment.activity
                    (activity as MainActivity).navigate(NavigationDirection.HOME_TO_MENU, this.extra as Bundle, fragment)
                } else {
                    fragment.viewModel.refresh(FragmentCallbackLambda(fragment, 9))
                }
                Unit
            }

            4 -> {
                val tabs = p as LocationTabs
                val dto = this.receiver as LocationTabsDto
                // The selected location is cleared and the tab state is set before onTabSelected
                // runs, so the callback sees the new tab with no selection.
                dto.viewModel.selectedLocation.value = null
                (this.extra as MutableState<LocationTabs>).value = tabs
                dto.onTabSelected.invoke(tabs)
                Unit
            }

            else -> {
                // EnterExitState ordinals are PreEnter, Visible and PostExit. Visible always maps
                // to 1.0f, while PreEnter reads from the receiver and PostExit from the extra,
                // each defaulting to 1.0f on null.
                when ((p as EnterExitState).ordinal) {
                    0 -> (this.receiver as y.a0_2).b.d?.a ?: 1.0f
                    1 -> 1.0f
                    2 -> (this.extra as y.c0_2).c.d?.a ?: 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
