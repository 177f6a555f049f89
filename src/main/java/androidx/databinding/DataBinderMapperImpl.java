package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil's static initializer creates with
 * {@code new androidx.databinding.DataBinderMapperImpl()}; the data binding compiler normally
 * generates it in the app. It adds the app's mapper, whose collectDependencies() brings in the
 * library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syrevik.DataBinderMapperImpl());
    }
}
