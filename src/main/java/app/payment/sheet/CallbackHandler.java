/*
 * One class whose behavior depends on the kind fixed by its constructor. Kind 4 bridges an okhttp3
 * Callback to a ResponseCallback: onResponse parses through the HttpCall and reports success or
 * failure, and onFailure forwards the IOException. Kind 2 keeps a circular doubly linked list
 * through a sentinel LinkedNode plus a HashMap from key to node; removeLast empties it and
 * toString prints its keys. Kind 3 prints a SolverVariable's weights. Both fields are shared
 * across roles, so each method casts them to what its kind stores and throws ClassCastException on
 * the wrong kind.
 */
package app.payment.sheet;

import app.solver.PriorityRow;
import app.solver.SolverVariable;
import app.transport.LinkedNode;
import app.transport.PooledKey;

import http.ApiResponse;
import http.ErrorUtils;
import http.HttpCall;
import http.ResponseCallback;

import java.io.IOException;
import java.util.HashMap;

import layout.LayoutState;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import provider.InstanceProvider;

import app.checkout.support.MiscUtils;

import ui.text.TextState;

public final class CallbackHandler implements Callback {

    // ---- role of this instance ----
    // kind = 0:  holds two providers
    // kind = 2:  grouped linked map (first = head node, second = key-to-node HashMap)
    // kind = 3:  goal row accessor (first = variable, second = row)
    // kind = 4:  HTTP call callback (first = callback, second = call)
    // other values from the int constructor: first = TextState, second = LayoutState
    public final int kind;

    /**
     * Left null by the PriorityRow constructor; every other constructor assigns it.
     */
    public Object first;
    /**
     * Set by each constructor and never reassigned afterwards.
     */
    public final Object second;

    public CallbackHandler(InstanceProvider first, InstanceProvider second) {
        this.kind   = 0;
        this.first  = first;
        this.second = second;
    }

    public CallbackHandler(PriorityRow row) {
        this.kind   = 3;
        this.second = row;
    }

    /**
     * The request goes into second and the callback into first, the same slots onResponse and
     * onFailure cast them back from.
     */
    public CallbackHandler(HttpCall request, ResponseCallback callback) {
        this.kind   = 4;
        this.second = request;
        this.first  = callback;
    }

    /**
     * The kind is stored as given; kind 2 builds the linked map, and every other value, including
     * 0, 3 and 4, gets a new TextState and LayoutState.
     */
    public CallbackHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // removeLast and toString walk from this node until they come back to it, so the
                // list is expected to be circular through it.
                this.first  = new LinkedNode(null);
                this.second = new HashMap<>();
                break;
            default:
                this.first  = new TextState();
                this.second = new LayoutState();
                break;
        }
    }

    // ---- kind 4: parse the response and dispatch to the callback ----
    @Override
    public void onResponse(Call call, Response response) {
        var callback = (ResponseCallback) first;
        var request = (HttpCall) second;
        ApiResponse parsed;
        try {
            // A parse failure is reported through callback.onFailure and the method returns, so
            // the callback's onResponse is not called for this response.
            parsed = request.parseResponse(response);
        } catch (Throwable t) {
            // Fatal throwables, as judged by ErrorUtils.throwIfFatal, propagate; all others are
            // handed to the callback.
            ErrorUtils.throwIfFatal(t);
            try {
                callback.onFailure(request, t);
            } catch (Throwable t2) {
                ErrorUtils.throwIfFatal(t2);
                // An exception thrown by the failure callback itself is only printed, so it does
                // not escape this method.
                t2.printStackTrace();
            }
            return;
        }
        try {
            // Kept outside the parse try block so an exception from the success callback is not
            // reported a second time as a failure.
            callback.onResponse(request, parsed);
        } catch (Throwable t) {
            ErrorUtils.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The IOException is passed on unchanged together with the stored request.
        try {
            ((ResponseCallback) first).onFailure((HttpCall) second, e);
        } catch (Throwable t) {
            ErrorUtils.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    // ---- kind 2: unlink every node from the tail, releasing its key ----
    public Object removeLast() {
        LinkedNode root = (LinkedNode) first;
        // Walks backward from the tail until it reaches the sentinel; unlinking rewrites only the
        // neighbours, so last.prev still names the node before. With root, A, B: B is unlinked and
        // A becomes the tail, then A is unlinked and root links to itself, ending the loop.
        for (LinkedNode last = (LinkedNode) root.prev; !last.equals(root); last = (LinkedNode) last.prev) {
            LinkedNode previous = (LinkedNode) last.prev;
            previous.next = (LinkedNode) last.next;
            ((LinkedNode) last.next).prev = previous;
            HashMap map = (HashMap) second;
            Object key = last.key;
            // The key leaves the map first and is then released, one key per removed node.
            map.remove(key);
            ((PooledKey) key).release();
        }
        // Returns null in every case, after the list and map are empty.
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0x02: {
                // Each entry prints as {key:0}, a literal 0 in place of any value; keys a and b
                // give GroupedLinkedMap( {a:0}, {b:0} ), and an empty list gives GroupedLinkedMap(
                // ).
                StringBuilder s = new StringBuilder("GroupedLinkedMap( ");
                LinkedNode root = (LinkedNode) first;
                boolean hasElements = false;
                LinkedNode entry = (LinkedNode) root.next;
                while (!entry.equals(root)) {
                    hasElements = true;
                    s.append('{')
                        .append(entry.key)
                        .append(':')
                        .append(0)
                        .append("}, ");
                    entry = (LinkedNode) entry.next;
                }
                if (hasElements) {
                    // Cuts the trailing comma and space, only when at least one entry was written.
                    s.delete(s.length() - 2, s.length());
                }
                return s.append(" )").toString();
            }
            case 0x03: {
                var variable = (SolverVariable) first;
                String s = "[ ";
                // first is left null by the PriorityRow constructor; the weight loop runs only
                // once it holds a SolverVariable.
                if (variable != null) {
                    // Prints exactly nine weights, indices 0 to 8, so weights needs at least nine
                    // entries or this throws ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < 0x09; ++i) {
                        s = MiscUtils.newBuilderWith(s).append(((SolverVariable) first).weights[i])
                                .append(" ").toString();
                    }
                }
                // The variable itself is appended after the closing bracket.
                return MiscUtils.newBuilderWithTwo(s, "] ").append((SolverVariable) first).toString();
            }
            default:
                // Kinds 0, 4 and any other value fall back to Object.toString.
                return super.toString();
        }
    }
}
