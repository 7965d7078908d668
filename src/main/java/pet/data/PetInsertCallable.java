/*
 * Inserts one pet inside a transaction and returns Unit. If the insert throws, for example on a
 * duplicate id under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls the
 * transaction back.
 */
package pet.data;

import java.util.concurrent.Callable;

public class PetInsertCallable implements Callable {
    public final PetDao_Impl daoImpl;
    public final Pet pet;

    public PetInsertCallable(PetDao_Impl daoImpl, Pet pet) {
        this.daoImpl = daoImpl;
        this.pet = pet;
    }

    @Override
    public Object call() {
        this.daoImpl.database.beginTransaction();
        try {
            this.daoImpl.insertionAdapter.insert(this.pet);
            this.daoImpl.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.daoImpl.database.endTransaction();
        }
    }
}
