package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil loads by this name, as the data-binding compiler
 * generates it: it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sp.DataBinderMapperImpl());
  }
}
