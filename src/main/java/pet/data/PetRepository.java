/*
 * Gives the app one shared pet repository that owns the Room database named "pets_database" and
 * its pet DAO. Companion.getInstance builds it on the first call and stores it in the volatile
 * static field, so later callers get the same object whatever context they pass. The constructor
 * takes the DAO from the database implementation, creating it once under that object's lock.
 */
package pet.data;

import android.content.Context;

import com.pelriren.kadoapps.pet.PetDatabase;
import com.pelriren.kadoapps.pet.PetDatabase_Impl;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

public final class PetRepository {
  public static final Companion companion = new Companion(null);
  /**
   * volatile makes a stored instance visible to the unlocked read in getInstance on other threads.
   */
  public static volatile PetRepository instance;
  /**
   * Holds the context of the first getInstance caller for as long as the static instance lives.
   */
  public final Context context;
  public final PetDatabase database;
  public final PetDao dao;

  public PetRepository(Context context, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    this.context = context;
    // The application context ties the database to the app rather than to the calling screen.
    this.database = Room.databaseBuilder(this.context.getApplicationContext(),
            PetDatabase.class, "pets_database").build();

    // The DAO field is read and set on the implementation class directly, so the cast fails if the
    // builder returns another PetDatabase subclass.
    PetDatabase_Impl impl = (PetDatabase_Impl) this.database;
    PetDao petDao;
    // Checked once without the lock and again inside it, so concurrent callers create at most one
    // PetDao_Impl.
    if (impl.petDao != null) {
      petDao = impl.petDao;
    } else {
      synchronized (impl) {
        if (impl.petDao == null) {
          impl.petDao = new PetDao_Impl(impl);
        }
        petDao = impl.petDao;
      }
    }
    this.dao = petDao;
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Returns the stored instance when one exists. Otherwise it builds one under the companion's
     * lock, unless another caller stored one first, and stores it.
     */
    public final PetRepository getInstance(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      PetRepository petRepository = PetRepository.instance;
      if (petRepository == null) {
        synchronized (this) {
          petRepository = PetRepository.instance;
          if (petRepository == null) {
            petRepository = new PetRepository(context, null);
            PetRepository.instance = petRepository;
          }
        }
      }
      return petRepository;
    }
  }
}
