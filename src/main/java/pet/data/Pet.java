/*
 * Plain data holder for a pet: name, birth date, sign and type, plus a database id. Equality and
 * hashing use the four data fields and ignore id, so a stored pet and an unsaved copy with the
 * same data are equal. The mask constructor fills defaults for chosen arguments, and the
 * no-argument constructor uses it with all four bits set.
 */
package pet.data;

import horoscope.ZodiacSign;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

/**
 * Instances represent a pet for which horoscope info will be displayed
 */
public final class Pet implements Serializable {
  /**
   * Set by no constructor; the query code assigns it after building the object, and it stays null
   * otherwise.
   */
  public Integer id;
  public String name;
  public Date birthDate;
  public ZodiacSign sign;
  public PetType petType;

  public Pet(String name, Date birthDate, ZodiacSign sign, PetType petType) {
    this.name = name;
    this.birthDate = birthDate;
    this.sign = sign;
    this.petType = petType;
  }

  public Pet() {
    // Mask 15 sets all four bits, giving an empty name, the current time, Aries and CAT.
    this(null, null, null, null, 15);
  }

  /**
   * Each set bit of mask replaces one argument with its default: 1 name, 2 birth date, 4 sign, 8
   * type. For example, 6 keeps only name and type.
   */
  public Pet(String name, Date birthDate, ZodiacSign sign, PetType petType, int mask) {
    this(0 != (mask & 1) ? "" : name, (mask & 2) != 0 ? new Date() : birthDate,
            (mask & 4) != 0 ? ZodiacSign.Aries : sign, (mask & 8) != 0 ? PetType.CAT : petType);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Pet) {
        Pet pet = (Pet) obj;
        if (Intrinsics.areEqual(name, pet.name) && Intrinsics.areEqual(birthDate, pet.birthDate)
                && Intrinsics.areEqual(sign, pet.sign) && Intrinsics.areEqual(petType, pet.petType)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int i;
    String str = name;
    int i2 = 0;
    // Accumulates ((h(name)*31 + h(birthDate))*31 + h(sign))*31 + h(petType), with null counted as
    // 0 and int overflow wrapping.
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    Date date = birthDate;
    int hashCode2 = (hashCode + (date != null ? date.hashCode() : 0)) * 31;
    ZodiacSign zodiacSign = sign;
    if (zodiacSign != null) {
      // Enum hash codes are identity based, so this value can differ from one process run to the
      // next.
      i = zodiacSign.hashCode();
    } else {
      i = 0;
    }
    int i3 = (hashCode2 + i) * 31;
    PetType type = petType;
    if (type != null) {
      i2 = type.hashCode();
    }
    return i3 + i2;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Pet(name=");
    builder.append(name);
    builder.append(", birthDate=");
    builder.append(birthDate);
    builder.append(", sign=");
    builder.append(sign);
    builder.append(", petType=");
    builder.append(petType);
    builder.append(")");
    return builder.toString();
  }
}
