package ui.dpad;

import F0.v_2;

import M1.p_2;

import Q2.j_2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import g7.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The kind selects the task. 0 and 1 diff on a background thread and post 3 and 2 respectively to
 * the main thread. 2 and 3 apply a result. 4 runs a worker job.
 */
public final class DiffTask implements Runnable {
    public final int kind;
    public final Object data;
    public final int generation;
    public final Object owner;
    public final Object payload;

    /**
     * The argument order differs from the list constructor below, which kinds 0 and 1 use.
     */
    public DiffTask(int generation, AsyncListAdapter asyncListAdapter, List list, p_2 diffResult, int kind) {
        this.kind = kind;
        this.generation = generation;
        this.owner = asyncListAdapter;
        this.data = list;
        this.payload = diffResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                AsyncListAdapter asyncListAdapter = (AsyncListAdapter) this.owner;
                List oldList = (List) this.data;
                List newList = (List) this.payload;
                // Kind 0 diffs against the immutable list, so its result is applied by kind 3.
                p_2 diffResult = M1.b_2.e(new ListDiffCallback(oldList, newList, asyncListAdapter));
                AsyncListAdapter.mainHandler.post(new DiffTask(this.generation, asyncListAdapter, newList, diffResult, 3));
                return;
            }
            case 1: {
                AsyncListAdapter asyncListAdapter = (AsyncListAdapter) this.owner;
                List oldList = (List) this.data;
                ArrayList newList = (ArrayList) this.payload;
                // Kind 1 diffs the backing list, so its result is applied by kind 2.
                p_2 diffResult = M1.b_2.e(new ListDiffCallback(oldList, newList, asyncListAdapter));
                AsyncListAdapter.mainHandler.post(new DiffTask(this.generation, asyncListAdapter, newList, diffResult, 2));
                return;
            }
            case 2: {
                AsyncListAdapter asyncListAdapter = (AsyncListAdapter) this.owner;
                ArrayList newList = (ArrayList) this.data;
                p_2 diffResult = (p_2) this.payload;
                // A result computed for an outdated update is dropped.
                if (this.generation == asyncListAdapter.generation) {
                    // After a backing-list update the immutable list is emptied, so only one of
                    // the two lists holds items at any time.
                    List emptyList = Collections.emptyList();
                    i_2.e(emptyList, "emptyList(...)");
                    asyncListAdapter.immutableList = emptyList;
                    asyncListAdapter.backingList = newList;
                    asyncListAdapter.currentList = newList;
                    diffResult.a(new K1.d_2(5, asyncListAdapter));
                }
                return;
            }
            case 3: {
                AsyncListAdapter asyncListAdapter = (AsyncListAdapter) this.owner;
                List newList = (List) this.data;
                p_2 diffResult = (p_2) this.payload;
                // A result computed for an outdated update is dropped.
                if (this.generation == asyncListAdapter.generation) {
                    // The mirror of kind 2: the immutable list becomes current and the backing
                    // list is emptied.
                    asyncListAdapter.immutableList = newList;
                    List emptyList = Collections.emptyList();
                    i_2.e(emptyList, "emptyList(...)");
                    asyncListAdapter.backingList = emptyList;
                    asyncListAdapter.currentList = asyncListAdapter.immutableList;
                    diffResult.a(new K1.d_2(5, asyncListAdapter));
                }
                return;
            }
            default: {
                W2.i_2 worker = (W2.i_2) this.owner;
                j_2 job = (j_2) this.data;
                int attempt = this.generation;
                Runnable runnable = (Runnable) this.payload;
                Y2.c_2 queue = worker.f;
                try {
                    X2.d_2 store = worker.c;
                    Objects.requireNonNull(store);
                    // The store task is queued before the connectivity check, whatever the check
                    // finds.
                    v_2 storeTask = new v_2(10, store);
                    ((X2.i_2) queue).s(storeTask);
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) worker.a_3.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    // With an active connection the job runs now with the same attempt. Otherwise
                    // it is queued to run later.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        worker.a(job, attempt);
                        return;
                    }
                    W2.e_2 pendingTask = new W2.e_2(worker, job, attempt);
                    ((X2.i_2) queue).s(pendingTask);
                } catch (Y2.a_2 exception) {
                    W2.c_2 scheduler = worker.d;
                    // On this failure the job is rescheduled with the attempt count raised by one,
                    // for example attempt 2 is retried as 3.
                    attempt++;
                    scheduler.a(job, attempt, false);
                } finally {
                    // Runs on every path, including failure and early return, so the caller's
                    // completion step always happens.
                    runnable.run();
                }
                return;
            }
        }
    }

    public DiffTask(AsyncListAdapter asyncListAdapter, List list, List list2, int generation, int kind) {
        this.kind = kind;
        this.owner = asyncListAdapter;
        this.data = list;
        this.payload = list2;
        this.generation = generation;
    }

    public DiffTask(W2.i_2 worker, j_2 job, int attempt, Runnable runnable) {
        this.kind = 4;
        this.owner = worker;
        this.data = job;
        this.generation = attempt;
        this.payload = runnable;
    }
}
