/*
 * A flow whose collect behaviour depends on kind. With kind 0, first is an array of flows and
 * second is the combining function; with any other kind, first is one flow and second is a
 * PanelController. Collection either suspends and passes the suspension marker up, or completes
 * with Unit.
 */
package app.flow;

import app.core.internal.FlowArray;
import app.panel.PanelController;
import app.panel.PanelStateCollector;
import app.util.ContextUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchFlow implements Flow {
   public final int kind;
   public final Object first;
   public final Object second;

   public SwitchFlow(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public final Object collect(FlowCollector collector, Continuation completion) {
      // kind 0 combines an array of flows, any other kind forwards a single flow through a panel collector
      switch(this.kind) {
      case 0: {
         Flow[] flows = (Flow[])this.first;
         // FlowArray receives the same array and ArgumentSpreader wraps the combining function; a
         // first or second of the wrong type for this kind fails its cast here.
         Object result = ContextUtils.combineInternal(collector, completion, new FlowArray(flows, 2), new ArgumentSpreader(null, (wb.g_2)this.second), flows);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         // Any other completed result is replaced by Unit.
         return Unit.INSTANCE;
      }
      default: {
         PanelStateCollector panelCollector = new PanelStateCollector(collector, (PanelController)this.second);
         // The caller's collector is wrapped, so every value passes through PanelStateCollector
         // before it reaches the caller.
         Object result = ((Flow)this.first).collect(panelCollector, completion);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return Unit.INSTANCE;
      }
      }
   }
}
