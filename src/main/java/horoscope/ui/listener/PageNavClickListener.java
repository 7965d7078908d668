/*
 * Turns a click on the previous or next button into a step change on the view model held by the
 * binding. direction 1 moves back one step, 2 moves forward one step, and any other value does
 * nothing. After the step changes, headerText is set to the answer at the new step and
 * updateLabels is called; the header reaches the screen through the binding's observer of
 * headerText.
 */
package horoscope.ui.listener;

import android.view.View;

import horoscope.ui.HoroscopeFragmentBindingImpl;
import app.ui.pet.PetDetailViewModel;

/**
 * Click listener for previous/next pager buttons
 */
public final class PageNavClickListener implements View.OnClickListener {
    public final PageNavigator navigator;

    public final int direction;

    public PageNavClickListener(PageNavigator navigator, int direction) {
        this.navigator = navigator;
        this.direction = direction;
    }

    @Override
    public void onClick(View v) {
        // The navigator is cast to the one binding class shown; any other implementation throws
        // ClassCastException.
        HoroscopeFragmentBindingImpl impl = (HoroscopeFragmentBindingImpl) navigator;
        int next = 0;
        if (impl == null) {
            // Throwing null raises a NullPointerException, so a null navigator fails here.
            throw null;
        }
        if (direction != 1) {
            if (direction != 2) {
                return;
            } else {
                // A null view model makes the click do nothing.
                PetDetailViewModel viewModel = impl.mHoroscope;
                if (viewModel != null) {
                    next = 1;
                }
                if (next != 0) {
                    // The step is not range-checked here; the binding shows this button only while
                    // canGoForward is true.
                    viewModel.setStep(viewModel.step + 1);
                    viewModel.headerText.setValue(viewModel.answers.get(viewModel.step));
                    viewModel.updateLabels();
                    return;
                }
                return;
            }
        } else {
            PetDetailViewModel viewModel = impl.mHoroscope;
            if (viewModel != null) {
                next = 1;
            }
            if (next != 0) {
                viewModel.setStep(viewModel.step - 1);
                // Reads step after setStep so the header shows the answer for the new step.
                viewModel.headerText.setValue(viewModel.answers.get(viewModel.step));
                viewModel.updateLabels();
                return;
            }
            return;
        }
    }

    public interface PageNavigator {
    }
}
