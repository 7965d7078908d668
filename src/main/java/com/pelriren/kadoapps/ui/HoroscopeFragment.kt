/*
 * Shows a pet's horoscope, birth-date description and sign compatibility from a
 * PetDetailViewModel, with a vertical snapping list of zodiac signs to compare against. onCreate
 * reads the pet and the text size, onCreateView binds the view model and keeps the list, and
 * onViewCreated wires up the list, buttons and observer and starts the first fetch. Each page the
 * list snaps to comes back through onPositionChanged, which sets the view model's sign and fetches
 * compatibility again.
 */
package com.pelriren.kadoapps.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.pelriren.kadoapps.R
import horoscope.ui.HoroscopeFragmentBinding
import app.ui.dialog.InterstitialFragment
import horoscope.ZodiacSign
import app.list.ScrollPositionListener
import app.list.SnapScrollListener
import app.list.ZodiacSignAdapter
import pet.data.Pet
import app.ui.pet.PetDetailViewModel
import app.ui.pet.PetDetailViewModelFactory
import androidx.recyclerview.widget.PagerSnapHelper
import java.text.SimpleDateFormat
import java.util.Locale

class HoroscopeFragment : InterstitialFragment(), ScrollPositionListener {

    private var textSize = 0f

    private lateinit var pet: Pet

    private lateinit var list: RecyclerView

    /**
     * The factory reads pet, so the view model must not be touched before onCreate has set pet
     * from the arguments.
     */
    private val viewModel: PetDetailViewModel by viewModels {
        PetDetailViewModelFactory(pet, requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { pet = it.getSerializable("pet_horoscope") as Pet }
        // The text size is the saved text_size step times 5 plus 14, so step 2 gives 24f and a
        // missing value gives 14f.
        textSize = requireContext().applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("text_size", 0)*5 + 14f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HoroscopeFragmentBinding.inflate(inflater, container, false)
        binding.horoscope = viewModel
        binding.lifecycleOwner = this
        list = binding.matchList
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPositionChanged(position: Int) { // list position callback
        // NB position 0 = zodiac sign 1
        // page 0 = number 1
        // etc
        val petSign = ZodiacSign.values()[position + 1]

        // The sign is set before the fetch below, so the view model already holds the new sign
        // when that fetch runs.
        viewModel.sign = petSign

        viewModel.fetchCompatibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.horoscope).textSize = textSize
        requireView().findViewById<TextView>(R.id.birthdate_description).textSize = textSize
        requireView().findViewById<TextView>(R.id.compatibility).textSize = textSize

        // setup matchable sign list
        list.adapter = ZodiacSignAdapter(null)
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // setup recyclerView pager
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(list) // snap
        // Passing this makes the fragment the ScrollPositionListener that the snap listener
        // reports pages to.
        list.addOnScrollListener(SnapScrollListener(pagerSnapHelper, this)) // callback

        // fetchAllData calls requireView, so it can only run once the view exists, as it does
        // here.
        fetchAllData()

        viewModel.petLiveData.observe(viewLifecycleOwner, Observer {
            // update birthdate format
            val birthFormatted = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it.birthDate)
            requireView().findViewById<TextView>(R.id.appbar_pet_birthdate).text = birthFormatted
        })

        requireView().findViewById<ImageView>(R.id.refresh_img).setOnClickListener {
            fetchAllData()
        }

        requireView().findViewById<ImageView>(R.id.button_back).setOnClickListener {
            // Navigation is handed to showAdThen as its block instead of being run directly.
            showAdThen {
                findNavController().navigateUp()
            }
        }
    }
    
    private fun fetchAllData() {
        viewModel.fetchHoroscope()
        viewModel.fetchBirthDescription()
        viewModel.fetchCompatibility()

        // setup ad
        requireView().findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
    }
}
