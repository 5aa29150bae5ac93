/*
 * Plugs the app package's layout-to-binding mapper into the merged data binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new galvabex.galvabex.DataBinderMapperImpl());
  }
}
