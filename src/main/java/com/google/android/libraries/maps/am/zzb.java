/*
 * Abstract Fragment base that logs lifecycle events under a "FragmentLifecycle" tag through
 * zza(zzc), and keeps a started flag in zzb_2 that is set in onStart and cleared in onStop.
 * Subclasses supply the page VE through zzb(). On start it logs a line built from the class name.
 * It then reconciles the ue3_params tag on the root view: a card index found on the view or an
 * ancestor is merged into the params' message, or default params built from the page VE are
 * stored. If the root view's VE is not the page VE, onStart throws IllegalStateException.
 */
package com.google.android.libraries.maps.am;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.Equality;
import checks.Values;

import com.welriro.welriro.android.app.R;
import com.google.android.libraries.maps.fu.zzo;
import com.google.android.libraries.maps.gh.zzah;
import com.google.android.libraries.maps.gh.zzak;
import com.google.android.libraries.maps.ij.zzs;
import com.google.android.libraries.maps.ij.zzv;
import com.google.android.libraries.maps.ij.zzz;
import com.google.android.libraries.maps.il.zzbj;
import com.google.android.libraries.maps.il.zzfe;
import com.google.android.libraries.maps.il.zzfg;
import com.google.android.libraries.maps.iz.zzaa;
import com.google.android.libraries.maps.jd.zzc$zza;
import com.google.android.libraries.maps.routing.zzg;
import com.google.android.libraries.maps.jd.zzg$zza;
import com.google.android.libraries.maps.lv.zzau$zza;
import com.google.android.libraries.maps.mf.zzf;
import com.google.android.libraries.maps.mg.zza;

import java.util.List;
import java.util.RandomAccess;

import text.Formats;

public abstract class zzb extends Fragment {
  /**
   * True from onStart until onStop; onOptionsItemSelected handles the home item only while this is
   * set.
   */
  private boolean zzb_2 = false;
  public abstract zzaa zzb();

  /**
   * Builds the log text with zzz from the simple class name, with the event under the "state"
   * label, so each lifecycle call yields one tagged entry.
   */
  private final void zza(zzc event) {
    Class type = getClass();
    zzz helper = new zzz(type.getSimpleName());
    helper.zza(event, "state");
    com.google.android.libraries.maps.fv.zzb.zza("FragmentLifecycle", helper.toString());
  }

  /**
   * Acts only when onCreateView produced no view: at the first child fragment with a nonzero id,
   * it builds a message naming every child through zzd, then returns without checking the rest.
   */
  @Override
  public final void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    if (getView() != null) {
      return;
    }
    FragmentManager childFragmentManager = getChildFragmentManager();
    if (childFragmentManager == null) {
      return;
    }
    List fragments = childFragmentManager.c.f();
    if (fragments != null) {
      for (Fragment fragment : (Iterable<Fragment>) zzbj.zza(fragments).zza()) {
        if (fragment.getId() == 0) {
          continue;
        }
        String name = getClass().getName();
        zzs namer = zzd.zza;
        // The wrapper is chosen by whether the list implements RandomAccess; both forms receive
        // namer, so each child is rendered as its class name or "NULL".
        String message = "b/79587576: No view from Fragment#onCreateView for " + name + " but has child fragments : "
            + zzv.zzb().zza(fragments instanceof RandomAccess ? new zzfe<>(fragments, namer) : new zzfg<>(fragments, namer));
        // The exception is only built, never thrown.
        new IllegalStateException(message);
        int flag = zzo.a;
        return;
      }
    }
  }

  /**
   * Walks getParentFragment until it returns null, that is, past the topmost ancestor fragment.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Fragment fragment = this;
    do {
      fragment = fragment.getParentFragment();
    } while (fragment != null);
    getActivity().getApplication();
    throw new IllegalArgumentException("No injector was found for " + getClass().getCanonicalName());
  }

  @Override
  public final void onCreate(Bundle bundle) {
    throw null;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Logged after super.onDestroy, just as pause and resume are logged after their super calls.
    zza(zzc.ON_DESTROY);
  }

  @Override
  public final void onDestroyView() {
    if (getView() != null) {
      throw null;
    }
    // Logged before super.onDestroyView runs, unlike the other events.
    zza(zzc.ON_DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public final void onDetach() {
    super.onDetach();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    // Only the home (up) item selected while started is handled; every other item, or any item
    // before onStart, returns false so other handlers can take it.
    if (this.zzb_2 && menuItem.getItemId() == android.R.id.home) {
      zza ve = zzf.zza;
      zzah defaultParams = zzah.zza_2;
      zzak paramsBuilder = new zzak();
      paramsBuilder.zzd = ve;
      paramsBuilder.zza();
      throw null;
    }
    return false;
  }

  @Override
  public final void onPause() {
    super.onPause();
    zza(zzc.ON_PAUSE);
  }

  @Override
  public final void onResume() {
    super.onResume();
    zza(zzc.ON_RESUME);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Leaves the saved bundle with at least one entry, whatever the superclass wrote.
    bundle.putInt("dummy", 1);
  }

  @Override
  public final void onStart() {
    zzah params = null;
    boolean sameVeType = false;
    super.onStart();
    // Set before logging, so a home selection is accepted from this point until onStop.
    this.zzb_2 = true;
    zza(zzc.ON_START);
    Class type = getClass();
    // The array is empty, so the loop appends nothing: for a class com.x.MyFragment the log text
    // is "com.x.MyFragment,activity-fragment".
    int[] tabs = new int[0];
    StringBuilder sb = new StringBuilder(type.getName());
    sb.append(",");
    for (int tab : tabs) {
      if (tab != 1) {
        throw null;
      }
      sb.append("_HOMETAB_,");
    }
    com.google.android.libraries.maps.fv.zzb.zza("GmmActivityFragment##onStart", sb.append("activity-fragment").toString());
    View view = getView();
    zzaa pageVe = zzb();
    if (view != null) {
      Values.consume(view.getTag(R.animator.design_appbar_state_list_animator));
      // Params already stored on the root view; when they are absent, params stays null and
      // defaults are built below.
      zzah rootParams = (zzah) view.getTag(R.id.ue3_params);
      if (rootParams != null) {
        // The view's own tag is checked first; the loop below consults ancestors only while this
        // is still null.
        Integer cardIndex = (Integer) view.getTag(R.id.goldfinger_card_index);
        // Walk up the parents until one of them carries a card index.
        for (ViewParent parent = view.getParent(); parent != null && cardIndex == null; parent = parent.getParent()) {
          if (parent instanceof View) {
            cardIndex = (Integer) ((View) parent).getTag(R.id.goldfinger_card_index);
          }
        }
        // With a card index, rootParams is rebuilt so that its message carries a card holding that
        // index; without one, rootParams is used as it is.
        if (cardIndex != null) {
          zzau$zza messageBuilder;
          // With no existing message, a fresh default builder is used; otherwise the current
          // message is copied in first so its other fields survive.
          if (rootParams.zze() == null) {
            messageBuilder = (zzg$zza) zzg.zzm.zzf();
          } else {
            zzg current = rootParams.zze();
            zzau$zza copyBuilder = zzg.zzm.zzf();
            copyBuilder.zza(current);
            messageBuilder = (zzg$zza) copyBuilder;
          }
          zzak paramsBuilder = zzah.zza(rootParams);
          zzau$zza cardBuilder = (zzc$zza) com.google.android.libraries.maps.jd.zzc.zzc.zzf();
          int intValue = cardIndex;
          // When the builder's zzc flag is set, zzb() is called and the flag is cleared before the
          // instance is written directly.
          if (cardBuilder.zzc) {
            cardBuilder.zzb();
            cardBuilder.zzc = false;
          }
          com.google.android.libraries.maps.jd.zzc card = (com.google.android.libraries.maps.jd.zzc) cardBuilder.zzb;
          // Each direct field write is paired with a bit set in zza: 1 for the card index here,
          // 0x20000000 for the message's card below.
          card.zza |= 1;
          card.zzb = intValue;
          com.google.android.libraries.maps.jd.zzc builtCard = (com.google.android.libraries.maps.jd.zzc) cardBuilder.zzg();
          if (messageBuilder.zzc) {
            messageBuilder.zzb();
            messageBuilder.zzc = false;
          }
          zzg message = (zzg) messageBuilder.zzb;
          message.zzi = builtCard;
          message.zza |= 0x20000000;
          // The rebuilt message replaces the one taken from rootParams, and the result becomes
          // params, which skips the default branch.
          paramsBuilder.zza((zzg) messageBuilder.zzg());
          params = paramsBuilder.zza();
        } else {
          params = rootParams;
        }
      }
      // Without params, new ones are built from the page VE, and the tag is written only when they
      // differ from the default zza_2.
      if (params == null) {
        // Throws NullPointerException here if zzb() returned null.
        pageVe.getClass();
        zzah defaultParams = zzah.zza_2;
        zzak paramsBuilder = new zzak();
        paramsBuilder.zzd = pageVe;
        zzah newParams = paramsBuilder.zza();
        if (!Equality.equal(newParams, zzah.zza_2)) {
          view.setTag(R.id.ue3_params, newParams);
        }
      } else {
        zzaa rootVe = params.zze;
        // Compared by reference, so two distinct but equal VE objects still count as a mismatch.
        if (rootVe == pageVe) {
          sameVeType = true;
        }
        String name = getClass().toString();
        String rootVeType = "null";
        // These strings exist only for the message; a null VE prints as "null", and otherwise the
        // VE's zza() value, read through mg.zza, is printed.
        String pageVeType = pageVe == null ? "null" : String.valueOf(((zza) pageVe).zza());
        if (rootVe != null) {
          rootVeType = String.valueOf(((zza) rootVe).zza());
        }
        // A mismatch aborts onStart after logging, naming the fragment class and both VE types.
        if (!sameVeType) {
          throw new IllegalStateException(Formats.format("Fragment %s has a root view with a VE type different than its page activation VE type: page VE type is %s but the root view VE type is %s.",
              name, pageVeType, rootVeType));
        }
      }
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Cleared so that home selections after stop return false.
    this.zzb_2 = false;
    throw null;
  }
}
