package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import app.usecase.SpecialListUseCase;

import com.lanvibex.android.tv.channel.UpdateChannelWorker;

/**
 * Wraps one ProviderSwitch; the field is final, so it is never reassigned. It is
 * UpdateChannelWorker's assisted factory: the worker gets its use case from the component.
 */
public final class SourceHolder implements WorkerAssistedFactory<UpdateChannelWorker> {
    public final ProviderSwitch source;

    public SourceHolder(ProviderSwitch seasonAdapter) {
        this.source = seasonAdapter;
    }

    @Override
    public UpdateChannelWorker create(Context appContext, WorkerParameters parameters) {
        return new UpdateChannelWorker(appContext, parameters, (SpecialListUseCase) source.component.provider7.get());
    }
}
