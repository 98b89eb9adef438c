package androidx.databinding;

/**
 * The app's mapper, created by DataBindingUtil when it loads; it hands every layout on to
 * AppDataBinderMapper (and, through it, to the library's base-adapter mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The single mapper added here answers every layout lookup the app makes.
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
