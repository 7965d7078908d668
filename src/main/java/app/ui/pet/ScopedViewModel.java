package app.ui.pet;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class ScopedViewModel extends AndroidViewModel {
    /**
     * enabled starts as TRUE, and nothing in this class changes it.
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.TRUE);

    // Cancels the coroutines still running in this model's scope.
    @Override
    public void onCleared() {
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }

    // Runs the block in the model's scope, so it is cancelled when the model is cleared.
    static void launch(ViewModel model, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public ScopedViewModel(Application app) {
        super(app);
    }
}
