/*
 * Holds the state of a pet detail screen that steps through horoscope periods. The pet's fields
 * are copied out at construction. step, checked against the four answers, drives the navigation
 * flags and the labels for the previous and next period. The three fetch methods run their
 * fetchers in the model's coroutine scope, which onCleared in ScopedViewModel cancels.
 */
package app.ui.pet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import horoscope.HoroscopePeriod;
import horoscope.ZodiacSign;

import kotlin.collections.CollectionsKt;

import pet.data.Pet;
import pet.data.PetType;

import java.util.ArrayList;
import java.util.Date;

public final class PetDetailViewModel extends ScopedViewModel {
    public Pet pet;
    public ZodiacSign petSign;
    public Date birthDate;
    public PetType petType;
    public ZodiacSign sign;
    public ArrayList<String> answers;
    public int step;
    public String title;
    public String subtitle;
    public final MutableLiveData<Pet> petLiveData;
    public final MutableLiveData<String> headerText;
    public final MutableLiveData<String> titleLive;
    public final MutableLiveData<String> subtitleLive;
    public final MutableLiveData<String> nextLabel;
    public final MutableLiveData<String> prevLabel;
    public final MutableLiveData<Boolean> canGoBack;
    public final MutableLiveData<Boolean> canGoForward;

    public PetDetailViewModel(Pet pet, Application app) {
        super(app);
        this.pet = pet;
        petSign = pet.sign;
        birthDate = pet.birthDate;
        petType = pet.petType;
        sign = ZodiacSign.Aries;
        // Four slots fix the step range to 0..3, so isLastStep is true at step 3.
        answers = CollectionsKt.arrayListOf("", "", "", "");
        step = 1;
        title = "";
        subtitle = "";
        petLiveData = new MutableLiveData<>(this.pet);
        headerText = new MutableLiveData<>();
        titleLive = new MutableLiveData<>(title);
        subtitleLive = new MutableLiveData<>(subtitle);
        nextLabel = new MutableLiveData<>();
        prevLabel = new MutableLiveData<>();
        // Both flags start true, which matches the starting step 1.
        canGoBack = new MutableLiveData<>(Boolean.TRUE);
        canGoForward = new MutableLiveData<>(Boolean.TRUE);
        updateLabels();
    }

    public final void fetchHoroscope() {
        launch(this, (scope, continuation) -> new HoroscopeFetcher(this).fetch(continuation));
    }

    public final void fetchBirthDescription() {
        launch(this, (scope, continuation) -> new BirthDescriptionFetcher(this).fetch(continuation));
    }

    public final void fetchCompatibility() {
        launch(this, (scope, continuation) -> new CompatibilityFetcher(this).fetch(continuation));
    }

    public final boolean isLastStep() {
        return step == answers.size() - 1;
    }

    /**
     * Labels are not refreshed here, so call updateLabels after changing the step; setValue must
     * run on the main thread.
     */
    public final void setStep(int step) {
        this.step = step;
        canGoForward.setValue(!isLastStep());
        canGoBack.setValue(this.step != 0);
    }

    public final void updateLabels() {
        // At step 1 the previous label is the name of HoroscopePeriod's first constant and the
        // next label that of its third. For steps in 0..3 the index reaches at most 3, so
        // HoroscopePeriod needs at least as many constants as there are answers.
        prevLabel.setValue(step == 0 ? "" : HoroscopePeriod.values()[step - 1].name());
        nextLabel.setValue(!isLastStep() ? HoroscopePeriod.values()[step + 1].name() : "");
    }
}
