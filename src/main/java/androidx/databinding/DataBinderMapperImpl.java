/*
 * Hands the app module's mapper to the merged mapper, which then asks it for every layout and
 * binding-id lookup.
 */
package androidx.databinding;

/** The app's merged mapper, which DataBindingUtil loads: the app module's mapper and those it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ralrovex.shouyoushequqw.yhsysqtwo.DataBinderMapperImpl());
  }
}
