package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; it holds the app's own mapper (as the data
 * binding compiler would generate it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
