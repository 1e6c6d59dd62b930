/*
 * Keeps the working state of LocationDetailsMapper.buildTimeSlots while it is suspended. The
 * public fields hold values the method needs after a suspension, such as the lists, counters,
 * service type, timestamp and client. invokeSuspend stores the resumed value and calls
 * buildTimeSlots again with this object.
 */
package app.coroutines.state;

import com.welriro.welriro.android.app.ui.location.models.ServiceType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.network3.DataWrapper;

import java.util.ArrayList;

public final class ServiceContinuation extends ContinuationImpl {
    public ArrayList items;
    public boolean flag;
    public ArrayList pending;
    public int index;
    public int count;
    public ServiceType service;
    public LocationDetailsMapper owner;
    public long timestamp;
    public DataWrapper client;
    public Object result;
    public int label;
    public final LocationDetailsMapper this$0;

    public ServiceContinuation(LocationDetailsMapper locationDetailsMapper, Continuation continuation2) {
        super(continuation2);
        this.this$0 = locationDetailsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, and the low bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildTimeSlots(null, null, this);
    }
}
