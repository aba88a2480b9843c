package androidx.databinding;

/**
 * The app's entry mapper, as the data binding compiler would generate it: DataBindingUtil asks it for
 * the binding of each of the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brivofen.tuleyou.DataBinderMapperImpl());
    }
}
