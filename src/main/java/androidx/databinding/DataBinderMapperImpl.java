package androidx.databinding;

/**
 * What the data-binding compiler writes into an app: DataBindingUtil creates it and asks it for the
 * binding of each inflated layout. It hands on to the app's mapper and, through it, to the mappers
 * that one lists as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valmelor.android.base_api_keep.AppDataBinderMapper());
    }
}
