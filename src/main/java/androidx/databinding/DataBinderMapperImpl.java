package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler would generate it: it hands on to
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup goes to the app's mapper added here. Without it, no layout has a
        // binding.
        addMapper(new com.torlenor.magiccallerScreen.DataBinderMapperImpl());
    }
}
