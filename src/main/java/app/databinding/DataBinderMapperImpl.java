/*
 * Maps the horoscope fragment layout to its generated binding class. It also translates between
 * that layout's tag, its resource id and its one bindable variable name. getDataBinder looks the
 * layout id up in LAYOUT_IDS, then checks the root view's tag before it builds the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import horoscope.ui.HoroscopeFragmentBindingImpl;

import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	public static final android.util.SparseIntArray LAYOUT_IDS = new android.util.SparseIntArray(1);
	static
	{
		LAYOUT_IDS.put(com.pelriren.kadoapps.R.layout.fragment_horoscope, 1);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		final java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// SparseIntArray returns 0 for an unknown key, so any layout not in LAYOUT_IDS skips
		// straight to returning null.
		final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if (localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch (localizedLayoutId) {
				case  1: {
					// Only the exact tag for that layout is accepted, and any other tag throws
					// rather than binding the wrong view.
					if ("layout/fragment_horoscope_0".equals(tag)) {
						return new HoroscopeFragmentBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_horoscope is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// With no views there is no tag to check, so the result is null; otherwise only the first
		// view's tag is required.
		if (views == null || views.length == 0) {
			return null;
		}
		final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if (localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		return "layout/fragment_horoscope_0".equals(tag) ? com.pelriren.kadoapps.R.layout.fragment_horoscope : 0;
	}

	/**
	 * The one bindable id, 1, is the layout's horoscope variable.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		return localId == 1 ? "horoscope" : null;
	}
}
