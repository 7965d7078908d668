/*
 * Holds twelve of the app's view ids as public int constants. Each is copied from the R.id field
 * of the same name, so code in this package can name those views without importing R. Nothing here
 * is computed or changed at run time.
 */
package app.databinding;

import com.pelriren.kadoapps.R;

/**
 * The view ids that PetsFragment and SettingsFragment look up.
 */
public final class ViewIds {
    public static final int pets_list = R.id.pets_list;
    public static final int no_pet = R.id.no_pet;
    public static final int pet_hint = R.id.pet_hint;
    public static final int add_pet = R.id.add_pet;
    public static final int button_settings = R.id.button_settings;
    public static final int button_back = R.id.button_back;
    public static final int notifications = R.id.notifications;
    public static final int notifications_value = R.id.notifications_value;
    public static final int text_size = R.id.text_size;
    public static final int text_size_value = R.id.text_size_value;
    public static final int recommend_app = R.id.recommend_app;
    public static final int rate_app = R.id.rate_app;
}
