/*
 * Coroutine body launched by NotificationReceiver that posts a fixed local notification whose tap
 * opens the pets destination. create copies the context into a fresh instance bound to the given
 * scope. invoke runs create and then invokeSuspend. invokeSuspend builds the deep-link pending
 * intent, checks the stored sign and posts the title and text resources. The body never suspends,
 * so it finishes within a single invokeSuspend call.
 */
package com.pelriren.kadoapps.workers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavDeepLinkBuilder;

import horoscope.ZodiacSign;

import com.pelriren.kadoapps.R;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.pelriren.kadoapps.workers.NotificationReceiver$onReceive$1",
        f = "NotificationReceiver.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Scope assigned by create; the body does not read it.
    public CoroutineScope scope;
    public final Context context;

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, so one lambda object can be launched more than once
        // without sharing state.
        NotificationCoroutine coroutine = new NotificationCoroutine(this.context, completion);
        coroutine.scope = (CoroutineScope)value;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((NotificationCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        Objects.requireNonNull(this.context);
        NavDeepLinkBuilder pendingIntentBuilder = new NavDeepLinkBuilder(this.context);
        pendingIntentBuilder.setGraph(R.navigation.navigation);
        pendingIntentBuilder.setDestination(R.id.petsFragment);
        PendingIntent pendingIntent = pendingIntentBuilder.createPendingIntent();
        Resources resources = this.context.getResources();
        // The default is the literal None, so an unset preference must also name a ZodiacSign
        // constant, or valueOf throws.
        String signName = this.context.getApplicationContext().getSharedPreferences("settings", 0).getString("sign", "None");
        if (signName != null) {
            // Throws if the stored sign is not a known value.
            ZodiacSign.valueOf(signName);
        }

        // Title and text are the same resources whichever sign is stored.
        String title = resources.getString(R.string.notification_title_1);
        String text = resources.getString(R.string.notification_text_1);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "horo_9_notification");
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        builder.setPriority(1);
        builder.setDefaults(3);
        android.app.Notification notification = builder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);
        // Id 0 is shared with FCMService, so each replaces a notification the other has shown.
        notificationManager.notify(0, notification);
        return Unit.INSTANCE;
    }

    public NotificationCoroutine(Context context, Continuation completion) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, completion);
        this.context = context;
    }
}
