/*
 * Provides a composable lambda taking a scope, a Composer and a changed word, with behaviour
 * picked by the variant code that each constructor sets. Variant 0 refreshes one recent-order
 * item's favourite flag and id against the current recent order, then draws its favourite button.
 * Variant 1 lays out scaffold content inside the given padding by wrapping a ScaffoldContentLambda
 * built from a controller and four states. The generic fields hold different objects per variant,
 * so each branch casts them back to the types its constructor took.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.loyalty2.FavouriteTracker
import app.cart5.MenuViewModel2
import app.model.RecentOrderItemUiModel
import app.model.RecentOrderUiModel
import app.recent.ui.ScaffoldContentLambda
import app.ui.base.BaseActionController
import app.ui3.AddFavouriteIconBtn
import com.welriro.welriro.android.app.util.VisibleItem
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.composableLambda

/**
 * Any variant other than 0 runs the padding branch, and a field that does not match the branch's
 * cast throws ClassCastException when the lambda is invoked.
 */
class AnimatedContentLambda private constructor(private val variant: Int,
                            private val item: Any,
                            private val owner: Any,
                            private val handler: Any,
                            private val state: State<*>,
                            private val extra: Any): (Any, Composer, Int) -> Unit {
   /**
    * Item-row form: itemScope is dropped, and viewModel is stored in owner, which the variant 0
    * branch never reads.
    */
   public constructor(
      itemScope: androidx.compose.foundation.lazy.LazyItemScope,
      item: VisibleItem<*>,
      viewModel: MenuViewModel2,
      onFavouriteClick: (RecentOrderItemUiModel) -> Unit,
      recentOrder: MutableState<*>,
      tracker: FavouriteTracker
   ) : this(0, item, viewModel, onFavouriteClick, recentOrder, tracker)

   /**
    * Scaffold form: the controller goes to item, and the four states fill owner, handler, state
    * and extra in that order.
    */
   public constructor(
      controller: BaseActionController,
      firstState: MutableState<*>,
      secondState: MutableState<*>,
      thirdState: MutableState<*>,
      fourthState: MutableState<*>
   ) : this(1, controller, firstState, secondState, thirdState, fourthState)

   override fun invoke(scope: Any, composer: Composer, changed: Int) {
      when (variant) {
         0 -> {
            val data = (item as VisibleItem<*>).data as RecentOrderItemUiModel
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-1541609414)
            val isFavourite = data.isFavourite
            val recentOrderState = state
            val recentOrder = recentOrderState.value as RecentOrderUiModel
            // Both favourite values are recomputed from the recent-order state on every run of
            // this branch, before the button reads data.isFavourite, so the button always shows
            // the latest order.
            isFavourite.value = MenuViewModel2.hasEquivalentItem(data, recentOrder)
            data.favoriteId = MenuViewModel2.findEquivalentItemId(data, recentOrderState.value as RecentOrderUiModel)
            val tracker = extra as FavouriteTracker
            val onToggle = FavoriteClickLambda(2, tracker, data)
            AddFavouriteIconBtn(
               data, handler as (RecentOrderItemUiModel) -> Unit, data.isFavourite, onToggle, composerImpl, 24584
            )
            composerImpl.endReplaceGroup()
         }
         else -> {
            val padding = scope as PaddingValues
            var dirty = changed
            if ((changed and 0xe) == 0) {
               // Worked case: changed = 0 with an unchanged padding gives dirty = 2, and 2 and
               // 0x5b is 2, not 18, so this pass still draws.
               dirty = changed or (if ((composer as Composer).changed(padding)) 4 else 2)
            }
            if ((dirty and 0x5b) == 18 && (composer as Composer).skipping) {
               composer.skipToGroupEnd()
            } else {
               val modifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.g_2.c, padding)
               android.support.v4.media.session.a_2.q(
                  modifier, null, 0L, 0L, null, 0.0f,
                  composableLambda(
                     composer, -82359277, true,
                     ScaffoldContentLambda(
                        item as BaseActionController, owner as MutableState<*>, handler as MutableState<*>, state as MutableState<*>, extra as MutableState<*>
                     )
                  ),
                  composer, 1572864, 62
               )
            }
         }
      }

   }
}
