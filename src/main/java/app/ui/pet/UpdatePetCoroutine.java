package app.ui.pet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import pet.data.Pet;
import pet.data.PetDao_Impl;
import pet.data.PetDeleteCallable;

/**
 * Body of the coroutine that PetDeleteListener launches in the view model's scope: the pet is
 * deleted through PetDeleteCallable on the IO dispatcher, and a failure goes to handleError back
 * on the scope's thread. PetListViewModel.updatePet runs a PetUpdateCallable the same way.
 */
@DebugMetadata(
        c = "app.ui.pet.UpdatePetCoroutine",
        f = "UpdatePetCoroutine.java",
        l = {},
        m = "invokeSuspend"
)
public final class UpdatePetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PetListViewModel viewModel;
    public final Function0<Object> work;
    private int label;

    public UpdatePetCoroutine(PetListViewModel viewModel, Pet pet, Continuation completion) {
        this(viewModel, new PetDeleteCallable((PetDao_Impl) viewModel.repository.dao, pet)::call, completion);
    }

    public UpdatePetCoroutine(PetListViewModel viewModel, Function0<Object> work, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.work = work;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        UpdatePetCoroutine coroutine = new UpdatePetCoroutine(this.viewModel, this.work, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdatePetCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure($result);
                this.label = 1;
                // Resumes here, with label 1, once the work is done off the main thread.
                Object done = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> this.work.invoke(), this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
            } else {
                ResultKt.throwOnFailure($result);
            }
        } catch (Exception e) {
            PetListViewModel.handleError(this.viewModel, e);
        }
        return Unit.INSTANCE;
    }
}
