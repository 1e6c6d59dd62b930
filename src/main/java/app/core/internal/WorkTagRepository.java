/*
 * Two unrelated uses share the untyped fields flow and database. The list constructor turns each
 * FlowProvider into its flow and wraps them in a JobCancellationFlow together with a
 * FirstNonNullProvider over the same list. findTags treats database as a p2.t_2 and reads the
 * distinct tags stored for one work_spec_id.
 */
package app.core.internal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.flow.JobCancellationFlow;
import app.flow.ext.CheckoutComposables;
import kotlinx.coroutines.flow.Flow;

public final class WorkTagRepository implements TagSource {
    public Object flow;
    public Object database;

    public WorkTagRepository(Integer num, List list) {
        this.database = num;
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FlowProvider flowProvider : (Iterable<FlowProvider>) iterable) {
            arrayList.add(flowProvider.getFlow());
        }
        // With no providers, the source flow comes from CheckoutComposables.toStateValue(null);
        // otherwise FlowSource kind 0 combines the flows as an array.
        Flow stateValue = arrayList.isEmpty() ? CheckoutComposables.toStateValue(null) : new FlowSource((Flow[]) ((Collection) kotlin.collections.CollectionsKt.toList(arrayList)).toArray(new Flow[0]), 0);
        FirstNonNullProvider firstNonNullProvider = new FirstNonNullProvider(arrayList, 0);
        this.flow = new JobCancellationFlow(stateValue, firstNonNullProvider);
    }

    public ArrayList findTags(String str) {
        // The query has one parameter, at index 1, which holds the work spec id.
        p2.A_2 acquire = p2.A_2.g(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id goes through p(1) and a non-null one through j(1, str); both target that
        // single parameter.
        if (str == null) {
            acquire.p(1);
        } else {
            acquire.j(1, str);
        }
        p2.t_2 db = (p2.t_2) this.database;
        db.b();
        Cursor queryCopyingWindow = dc.g_2.H(db, acquire, false);
        // The finally block closes the cursor and calls acquire.m() even if reading a row throws.
        try {
            // Each row adds the string in column 0, in cursor order, and no rows give an empty
            // list.
            ArrayList arrayList = new ArrayList(queryCopyingWindow.getCount());
            while (queryCopyingWindow.moveToNext()) {
                arrayList.add(queryCopyingWindow.getString(0));
            }
            return arrayList;
        } finally {
            queryCopyingWindow.close();
            acquire.m();
        }
    }

    /**
     * Leaves both flow and database null.
     */
    public WorkTagRepository() {
    }
}
