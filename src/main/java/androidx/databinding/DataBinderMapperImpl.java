package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates with {@code new DataBinderMapperImpl()}. The data-binding
 * compiler normally generates it; here it is written by hand because the compiler is off. Adding
 * the app's mapper also adds the mappers it lists in collectDependencies (the base adapters,
 * common and crop), so every layout with a binding class is found through this one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new c.plus.plan.dresshome.DataBinderMapperImpl());
    }
}
