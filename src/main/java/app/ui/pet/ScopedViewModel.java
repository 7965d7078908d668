package app.ui.pet;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScopeKt;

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

    public ScopedViewModel(Application app) {
        super(app);
    }
}
