/*
 * Broadcast receiver that hands each broadcast to NotificationCoroutine on a scope it owns, backed
 * by the default dispatcher and its own job. onReceive returns right after the launch, so the
 * notification is posted on a background thread after the broadcast call has finished.
 */
package com.pelriren.kadoapps.workers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;

public final class NotificationReceiver extends BroadcastReceiver {
    public final CoroutineContext coroutineContext;
    public final CoroutineScope scope;

    @Override
    public void onReceive(Context context, Intent intent) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationCoroutine(context, null));
    }

    public NotificationReceiver() {
        // Each receiver instance gets its own job, shared by every coroutine it launches.
        this.coroutineContext = Dispatchers.getDefault().plus(new JobImpl(null));
        this.scope = CoroutineScopeKt.CoroutineScope(this.coroutineContext);
    }
}
