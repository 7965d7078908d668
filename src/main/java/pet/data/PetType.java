package pet.data;

/**
 * Defines the type of pet
 */
public enum PetType {
  /**
   * Order fixes the ordinal stored in the petType column, so new types go at the end.
   */
  DOG,
  CAT
}
