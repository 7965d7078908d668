package com.pelriren.kadoapps.pet;

import d.w.k_2;

/**
 * Abstract entry point; PetDatabase_Impl supplies table creation and the schema check.
 */
public abstract class PetDatabase extends k_2 {
}
