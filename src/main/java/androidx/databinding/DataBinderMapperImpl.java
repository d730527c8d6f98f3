package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the mapper DataBindingUtil loads, which hands on to the
 * app's own com.prilavia.teacherApp.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilavia.teacherApp.DataBinderMapperImpl());
    }
}
