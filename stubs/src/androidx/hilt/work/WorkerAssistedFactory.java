// Stands for androidx.hilt.work.WorkerAssistedFactory (androidx.hilt:hilt-work is not served):
// only the member the app's hand-built graph implements.
package androidx.hilt.work;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters parameters);
}
