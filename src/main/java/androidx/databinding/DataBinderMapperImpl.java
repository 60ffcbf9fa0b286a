package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it hands every layout on to the app's mapper, and
 * through that mapper's collectDependencies to the mapper of the binding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ua.com.welnolor.DataBinderMapperImpl());
  }
}
