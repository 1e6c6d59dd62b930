/*
 * Keeps fragment bookkeeping in four untyped public fields whose contents depend on the
 * constructor mode. Methods a through j cast them to the mode 1 layout: an ArrayList of added
 * fragments, a HashMap from mWho to FragmentStateManager for active fragments, and a HashMap from
 * mWho to saved FragmentState. h and i also report retain changes to a FragmentManagerViewModel
 * held in mIndexedVariables. Removing an active fragment stores null rather than deleting the key,
 * so lookups and listings treat null values as absent until b purges them. The added list is
 * mutated and copied under its own lock.
 */
package androidx.constraintlayout.solver;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.FragmentStateManager;

import constraints.ObjectPool;
import constraints.SolverVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class Cache
{
    public Object arrayRowPool;
    public Object mIndexedVariables;
    public Object optimizedArrayRowPool;
    public Object solverVariablePool;

    /**
     * Mode 1 leaves mIndexedVariables null, so a FragmentManagerViewModel must be assigned to it
     * before h or i reach a retained-fragment call. Mode 2 stores fixed strings, and any other
     * mode stores pools and a 32-slot variable array; the methods below cannot use either layout.
     */
    public Cache(int mode)
    {
        if (mode != 1)
        {
            if (mode != 2)
            {
                this.optimizedArrayRowPool = new ObjectPool<>();
                this.arrayRowPool = new ObjectPool<>();
                this.solverVariablePool = new ObjectPool<>();
                this.mIndexedVariables = new SolverVariable[32];
            }
            else
            {
                this.optimizedArrayRowPool = "f";
                this.arrayRowPool = "g";
                this.solverVariablePool = "h";
                this.mIndexedVariables = "i";
            }
        }
        else
        {
            this.optimizedArrayRowPool = new ArrayList();
            this.arrayRowPool = new HashMap();
            this.solverVariablePool = new HashMap();
        }
    }

    public final void a(Fragment fragment)
    {
        // Duplicates are detected with contains, which compares with equals, and are rejected with
        // IllegalStateException. mAdded is set only after the fragment is in the list.
        if (!((ArrayList)this.optimizedArrayRowPool).contains(fragment))
        {
            synchronized ((ArrayList)this.optimizedArrayRowPool)
            {
                ((ArrayList)this.optimizedArrayRowPool).add(fragment);
            }

            fragment.mAdded = true;
        }
        else
        {
            StringBuilder message = new StringBuilder();
            message.append("Fragment already added: ");
            message.append(fragment);
            throw new IllegalStateException(message.toString());
        }
    }

    /**
     * Drops the keys that i left mapped to null; keys that still hold live state managers stay.
     */
    public final void b()
    {
        ((HashMap)this.arrayRowPool).values().removeAll(Collections.singleton((Object)null));
    }

    public final Fragment c(String who)
    {
        // Returns null both for an unknown mWho and for one that i cleared to null.
        FragmentStateManager stateManager = (FragmentStateManager)((HashMap)this.arrayRowPool).get(who);
        Fragment fragment;
        if (stateManager != null)
        {
            fragment = stateManager.mFragment;
        }
        else
        {
            fragment = null;
        }

        return fragment;
    }

    /**
     * Asks each active fragment's findFragmentByWho and returns the first non-null answer, in
     * HashMap iteration order. Entries cleared by i are skipped.
     */
    public final  Fragment d(String who)
    {
        Iterator iterator = ((HashMap)this.arrayRowPool).values().iterator();

        while (iterator.hasNext())
        {
            FragmentStateManager stateManager = (FragmentStateManager)iterator.next();
            if (stateManager != null)
            {
                Fragment fragment = stateManager.mFragment.findFragmentByWho(who);
                if (fragment != null)
                {
                    return fragment;
                }
            }
        }

        return null;
    }

    /**
     * Only live state managers are returned; entries cleared by i are left out.
     */
    public final  ArrayList e()
    {
        ArrayList result = new ArrayList();
        Iterator iterator = ((HashMap)this.arrayRowPool).values().iterator();

        while (iterator.hasNext())
        {
            FragmentStateManager stateManager = (FragmentStateManager)iterator.next();
            if (stateManager != null)
            {
                result.add(stateManager);
            }
        }

        return result;
    }

    /**
     * Unlike e, this keeps one slot per key and adds null for each entry cleared by i, so the list
     * size equals the map size.
     */
    public final  ArrayList f()
    {
        ArrayList result = new ArrayList();
        Iterator iterator = ((HashMap)this.arrayRowPool).values().iterator();

        while (iterator.hasNext())
        {
            FragmentStateManager stateManager = (FragmentStateManager)iterator.next();
            if (stateManager != null)
            {
                result.add(stateManager.mFragment);
            }
            else
            {
                result.add(null);
            }
        }

        return result;
    }

    public final  List g()
    {
        // The empty check runs without the lock and returns an immutable list. A non-empty list is
        // copied under the lock, so callers get a snapshot they can iterate while a adds more.
        if (((ArrayList)this.optimizedArrayRowPool).isEmpty())
        {
            return Collections.emptyList();
        }
        else
        {
            synchronized ((ArrayList)this.optimizedArrayRowPool)
            {
                ArrayList copy = new ArrayList((Collection)this.optimizedArrayRowPool);
                return copy;
            }
        }
    }

    public final void h(FragmentStateManager stateManager)
    {
        Fragment fragment = stateManager.mFragment;
        String mWho = fragment.mWho;
        // An existing live entry makes this a no-op, with no retain update and no log. A key
        // mapped to null counts as free and is overwritten.
        if (((HashMap)this.arrayRowPool).get(mWho) != null)
        {
            return;
        }
        ((HashMap)this.arrayRowPool).put(fragment.mWho, stateManager);
        // A retain flag that changed while detached is applied to the view model now and then
        // cleared, so it is applied only once.
        if (fragment.mRetainInstanceChangedWhileDetached)
        {
            if (fragment.mRetainInstance)
            {
                ((FragmentManagerViewModel)this.mIndexedVariables).addRetainedFragment(fragment);
            }
            else
            {
                ((FragmentManagerViewModel)this.mIndexedVariables).removeRetainedFragment(fragment);
            }

            fragment.mRetainInstanceChangedWhileDetached = false;
        }

        if (FragmentManager.isLoggingEnabled(2))
        {
            StringBuilder message = new StringBuilder();
            message.append("Added fragment to active set ");
            message.append(fragment);
            Log.v("FragmentManager", message.toString());
        }
    }

    public final void i(FragmentStateManager stateManager)
    {
        Fragment fragment = stateManager.mFragment;
        // The fragment leaves retained tracking before the map is checked, so this happens even if
        // it was not active.
        if (fragment.mRetainInstance)
        {
            ((FragmentManagerViewModel)this.mIndexedVariables).removeRetainedFragment(fragment);
        }

        // put with null keeps the key in the map. A null previous value, meaning the key was
        // absent or already cleared, skips the log.
        if (((HashMap)this.arrayRowPool).put(fragment.mWho, (Object)null) == null)
        {
            return;
        }

        if (FragmentManager.isLoggingEnabled(2))
        {
            StringBuilder message = new StringBuilder();
            message.append("Removed fragment from active set ");
            message.append(fragment);
            Log.v("FragmentManager", message.toString());
        }
    }

    public final  FragmentState j(String who, FragmentState state)
    {
        // A null state deletes the saved entry instead of storing null. Either way, the previous
        // state for who, or null, is returned.
        if (state != null)
        {
            return (FragmentState)((HashMap)this.solverVariablePool).put(who, state);
        }
        else
        {
            return (FragmentState)((HashMap)this.solverVariablePool).remove(who);
        }
    }
}
