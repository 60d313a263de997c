/*
 * Serves as three unrelated callbacks, depending on which constructor built it: a window-insets
 * listener for a ViewPager, a Room-backed store of work names per work spec, and a task completion
 * listener that removes a TaskCompletionSource from a tracker's pending set. The ViewPager
 * constructor sets kind 0 and puts a scratch Rect in owner; the database constructor sets kind 1,
 * puts the database in owner and an inserter in source; the third constructor takes kind from the
 * caller. Each interface method casts owner and source to the types of its own mode, so calling a
 * method from another mode throws ClassCastException.
 */
package app.pager;

import app.workdb.WorkName;
import app.workdb.WorkNameInserter;
import app.workdb.WorkNameStore;

import app.requests.RequestTracker;

import app.operations.OperationTracker;

import android.database.Cursor;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class DispatchAdapter implements OnApplyWindowInsetsListener, WorkNameStore, OnCompleteListener {

    /**
     * Kind 0 is the ViewPager mode and 1 the database mode; onComplete treats 2 as a
     * RequestTracker and any other value as an OperationTracker.
     */
    public final int kind;
    public final Object owner;
    public final Object source;

    public DispatchAdapter(ViewPager viewPager) {
        this.kind = 0;
        this.source = viewPager;
        // The same Rect is reused on every insets pass to collect the smallest insets left by the
        // pager's children.
        this.owner = new Rect();
    }

    public DispatchAdapter(WorkDatabase_Impl workSpecDao) {
        this.kind = 1;
        this.owner = workSpecDao;
        // The inserter writes to the same database that owner queries.
        this.source = new WorkNameInserter(workSpecDao);
    }

    public DispatchAdapter(Object owner, TaskCompletionSource taskCompletionSource, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = taskCompletionSource;
    }

    /**
     * Removes the source under the tracker's lock so that concurrent changes to pending stay
     * consistent; the task argument is not read.
     */
    private final void removePending(Task task) {
        RequestTracker executor = (RequestTracker) owner;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        synchronized (executor.lock) {
            executor.pending.remove(taskCompletionSource);
        }
    }

    @Override
    public ArrayList getNamesForWorkSpec(String workSpecId) {
        RoomDatabase db = (WorkDatabase_Impl) owner;
        // Binds the id, or SQL NULL when workSpecId is null; in SQL, "= NULL" matches no row, so a
        // null id returns an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        // Room throws if this query runs on the main thread and main-thread queries are not
        // allowed.
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false);
        ArrayList arrayList;
        try {
            // Sized to the row count; a null name cell is kept as a null entry.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(0)) {
                    arrayList.add(null);
                } else {
                    arrayList.add(cursor.getString(0));
                }
            }
        } finally {
            // The cursor is closed and the query released even when reading fails; after release,
            // the query must not be used again.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewPager viewPager = (ViewPager) source;
        // Lets the pager apply the insets first; if the pager consumes them, its children are not
        // visited.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) owner;
        // Starts from the pager's insets, then keeps the smallest value on each side over all
        // children; for example, a top of 24 with children that leave 24 and 0 gives 0.
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            // Every child gets the same insets, so one child consuming them doesn't hide them from
            // its siblings.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void insertWorkName(WorkName workName) {
        RoomDatabase db = (WorkDatabase_Impl) owner;
        db.assertNotMainThread();
        // The insert runs inside a transaction that commits only if insert returns normally;
        // otherwise endTransaction rolls it back.
        db.beginTransaction();
        try {
            ((WorkNameInserter) source).insert(workName);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 2:
                removePending(task);
                return;
            default:
                // Any kind other than 2 lands here and removes the source from an OperationTracker
                // under its lock.
                OperationTracker tracker = (OperationTracker) owner;
                TaskCompletionSource completionSource = (TaskCompletionSource) source;
                synchronized (tracker.lock) {
                    tracker.pending.remove(completionSource);
                }
        }
    }
}
