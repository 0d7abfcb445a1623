package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: the app module's mapper, whose
 * collectDependencies brings in the mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough, because DataBindingUtil sits in the same package,
   * androidx.databinding.
   */
  DataBinderMapperImpl() {
    addMapper(new com.dalrerel.aiot.DataBinderMapperImpl());
  }
}
