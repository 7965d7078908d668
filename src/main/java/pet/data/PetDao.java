package pet.data;

/**
 * DAO/Actions for querying/updating the Pet database table
 */
public interface PetDao {
  void insert(Pet pet);
}
