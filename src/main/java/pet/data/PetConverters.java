package pet.data;

/**
 * Converts data from the database into their enumerated state for Pet objects
 */
public final class PetConverters {
}
