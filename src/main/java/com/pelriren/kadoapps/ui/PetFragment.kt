/*
 * Shows a form for creating or editing one pet: its name, birth date, zodiac sign and cat or dog
 * type. The pet arrives serialized under the "pet" argument in onCreate, and onViewCreated fills
 * the views from it and wires the buttons. A date picked in DatePickerFragment comes back through
 * onDateSelected, which sets the birth date and sign and redraws the sign views. Saving checks the
 * fields, copies the name and chosen type into the pet, and passes it to the activity-scoped view
 * model. The companion functions give code outside the class access to the private pet and view
 * model.
 */
package com.pelriren.kadoapps.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.pelriren.kadoapps.R
import app.ui.dialog.DatePickerFragment
import app.ui.dialog.PetDeleteListener
import horoscope.ZodiacSign
import pet.data.Pet
import pet.data.PetRepository
import pet.data.PetType
import app.ui.pet.PetListViewModel
import kotlinx.android.synthetic.main.fragment_pet.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PetFragment : Fragment(), DatePickerFragment.OnDateSelectedListener {
    /**
     * Set only from the "pet" argument; if the fragment has no arguments it stays uninitialized
     * and the first read in onViewCreated throws.
     */
    private lateinit var mPet: Pet
    /**
     * Tracks the type toggled in the UI and is written into mPet only when the add/update button
     * passes its check.
     */
    private lateinit var mType: PetType
    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance.
     */
    private val viewModel: PetListViewModel by activityViewModels()
    /**
     * Locale.US keeps the digits and separators fixed whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    private fun showDeleteConfirmation() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Are you sure you want to delete this pet?")
        // One listener instance is registered for both the Yes and No buttons.
        val deleteListener = PetDeleteListener(this)
        builder.setPositiveButton("Yes", deleteListener)
        builder.setNegativeButton("No", deleteListener)
        builder.create().show()
    }

    private fun updateSignViews() {
        birthdate.setText(dateFormat.format(mPet.birthDate))
        // The else branch covers ZodiacSign.None and any other value, which shows the sign_none
        // image.
        pet_sign_img.setImageResource(
            when (mPet.sign) {
                ZodiacSign.Aquarius -> R.drawable.aquarius_simple
                ZodiacSign.Pisces -> R.drawable.pisces_simple
                ZodiacSign.Aries -> R.drawable.aries_simple
                ZodiacSign.Taurus -> R.drawable.taurus_simple
                ZodiacSign.Gemini -> R.drawable.gemini_simple
                ZodiacSign.Cancer -> R.drawable.cancer_simple
                ZodiacSign.Leo -> R.drawable.leo_simple
                ZodiacSign.Virgo -> R.drawable.virgo_simple
                ZodiacSign.Libra -> R.drawable.libra_simple
                ZodiacSign.Scorpio -> R.drawable.scorpio_simple
                ZodiacSign.Sagittarius -> R.drawable.sagittarius_simple
                ZodiacSign.Capricorn -> R.drawable.capricorn_simple
                else -> R.drawable.sign_none
            }
        )
        // Shows the enum constant's name as it is declared, for example "Aquarius".
        pet_sign_name.text = mPet.sign.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPet = it.getSerializable("pet") as Pet
            mType = mPet.petType
        }
        PetRepository.companion.getInstance(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDateSelected(date: Calendar) {
        mPet.birthDate = date.time
        val day = date.get(Calendar.DAY_OF_MONTH)
        // Each month holds two signs; the first days of the month keep the earlier sign.
        mPet.sign = when (date.get(Calendar.MONTH)) {
            // Worked example: January 25 gives 20 < 25, so Aquarius, while January 10 falls
            // through to Capricorn.
            Calendar.JANUARY -> if (1 > day || 20 < day) ZodiacSign.Aquarius else ZodiacSign.Capricorn
            Calendar.FEBRUARY -> if (1 > day || 19 < day) ZodiacSign.Pisces else ZodiacSign.Aquarius
            Calendar.MARCH -> if (1 > day || 20 < day) ZodiacSign.Aries else ZodiacSign.Pisces
            Calendar.APRIL -> if (1 > day || 20 < day) ZodiacSign.Taurus else ZodiacSign.Aries
            Calendar.MAY -> if (1 > day || 20 < day) ZodiacSign.Gemini else ZodiacSign.Taurus
            Calendar.JUNE -> if (1 > day || 21 < day) ZodiacSign.Cancer else ZodiacSign.Gemini
            Calendar.JULY -> if (1 > day || 22 < day) ZodiacSign.Leo else ZodiacSign.Cancer
            Calendar.AUGUST -> if (1 > day || 22 < day) ZodiacSign.Virgo else ZodiacSign.Leo
            Calendar.SEPTEMBER -> if (1 > day || 21 < day) ZodiacSign.Libra else ZodiacSign.Virgo
            Calendar.OCTOBER -> if (1 > day || 22 < day) ZodiacSign.Scorpio else ZodiacSign.Libra
            Calendar.NOVEMBER -> if (1 > day || 22 < day) ZodiacSign.Sagittarius else ZodiacSign.Scorpio
            Calendar.DECEMBER -> if (1 > day || 21 < day) ZodiacSign.Capricorn else ZodiacSign.Sagittarius
            else -> ZodiacSign.None
        }
        // Redraws the date text, sign image and sign name from the values just stored.
        updateSignViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null id marks a pet not yet saved, so the form is set up for adding and not for
        // editing.
        if (mPet.id != null) {
            name.setText(mPet.name)
            appbar_title.text = mPet.name
            button_delete.visibility = View.VISIBLE
            add_new_pet.text = getString(R.string.update_pet)
            // Only an existing pet has its date shown here; a new pet's date field stays empty
            // until a date is picked.
            updateSignViews()
        } else {
            appbar_title.text = getString(R.string.add_pet_title)
            button_delete.visibility = View.GONE
            add_new_pet.text = getString(R.string.add_new_pet)
        }
        updateTypeButtons()
        birthdate.setOnClickListener {
            val dateDialog = DatePickerFragment()
            // Registers this fragment as the dialog's target with request code 1; this fragment
            // takes the date through its OnDateSelectedListener method.
            dateDialog.setTargetFragment(this, 1)
            dateDialog.show(parentFragmentManager, "DialogDate")
        }
        add_new_pet.setOnClickListener {
            val nameText = name.text
            val dateText = birthdate.text
            // isBlank is also true for empty text, so text that is empty or only whitespace is
            // rejected and the Snackbar is shown.
            if (nameText.isNullOrEmpty() || nameText.isBlank() || dateText.isNullOrEmpty() || dateText.isBlank()) {
                Snackbar.make(view, "Fill all the fields", Snackbar.LENGTH_LONG).show()
            } else {
                mPet.name = name.text.toString()
                mPet.petType = mType
                // The same id check as in onViewCreated chooses between updating and adding.
                if (mPet.id != null) {
                    viewModel.updatePet(mPet)
                } else {
                    viewModel.addPet(mPet)
                }
                // Navigation happens right after handing the pet to the view model, without
                // waiting for a result.
                findNavController().navigateUp()
            }
        }
        button_back.setOnClickListener {
            findNavController().navigateUp()
        }
        button_delete.setOnClickListener {
            showDeleteConfirmation()
        }
        button_cat.setOnClickListener {
            mType = PetType.CAT
            updateTypeButtons()
        }
        button_dawg.setOnClickListener {
            mType = PetType.DOG
            updateTypeButtons()
        }
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed;
        // resetting the value to false stops LiveData from replaying the same error to a later
        // observer.
        viewModel.hasError.observe(viewLifecycleOwner, { hasError ->
            if (hasError) {
                Snackbar.make(view, "An error occurred. Try again", Snackbar.LENGTH_LONG).show()
                viewModel.hasError.value = false
            }
        })
    }

    private fun updateTypeButtons() {
        // Keeps exactly one of the two toggles checked, matching mType.
        when (mType) {
            PetType.CAT -> {
                button_cat.isChecked = true
                button_dawg.isChecked = false
            }
            PetType.DOG -> {
                button_dawg.isChecked = true
                button_cat.isChecked = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun accessPet(fragment: PetFragment) = fragment.mPet

        @JvmStatic
        fun accessViewModel(fragment: PetFragment) = fragment.viewModel
    }
}
