/*
 * Resolves data binding ids for this module and lists three other mappers as its dependencies.
 * Both getDataBinder overloads return null for every layout, so this mapper itself creates no
 * bindings. The tag check that comes before those returns reads tagRequiredLayouts, which is never
 * filled. getLayoutId looks tags up in an empty map, so it returns 0. Only convertBrIdToString
 * yields real data, reading names from a 27-entry table built once per class load.
 */
package ralrovex.shouyoushequqw.yhsysqtwo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh instances of the three dependency mappers; the capacity of 3 matches
    // the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tellerel.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // BR ids outside 0..26 give null.
    return IdNameLookup.NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and nothing is ever put into
    // tagRequiredLayouts, so this test is false for every layoutId and the exception is not
    // reached.
    if(tagRequiredLayouts.get(layoutId) > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on null or empty input keeps views[0] from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredLayouts.get(layoutId) > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // IDS has no entries, so any non-null tag also ends with 0, the same result as a null tag.
    Integer tmpVal = StringIdLookup.IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class StringIdLookup {

    static final HashMap<String, Integer> IDS = new HashMap<String, Integer>(0);
  }

  private static class IdNameLookup {

    /**
     * The nested holder class is initialized on first access, so the 27 names for ids 0 through 26
     * are filled when convertBrIdToString is first called.
     */
    static final SparseArray<String> NAMES = new SparseArray<String>(27);

    static {
      NAMES.put(0, "_all");
      NAMES.put(1, "accData");
      NAMES.put(2, "chengjiu");
      NAMES.put(3, "config");
      NAMES.put(4, "data");
      NAMES.put(5, "dataUtil");
      NAMES.put(6, "desc");
      NAMES.put(7, "desc2");
      NAMES.put(8, "fabuAData");
      NAMES.put(9, "huodong");
      NAMES.put(10, "info");
      NAMES.put(11, "isLast");
      NAMES.put(12, "jingxuan");
      NAMES.put(13, "mData");
      NAMES.put(14, "mTtitle");
      NAMES.put(15, "myGameIcon");
      NAMES.put(16, "pingtai");
      NAMES.put(17, "quanziIcon");
      NAMES.put(18, "rank");
      NAMES.put(19, "renwu");
      NAMES.put(20, "shiming");
      NAMES.put(21, "shouchong");
      NAMES.put(22, "tequan");
      NAMES.put(23, "text");
      NAMES.put(24, "title");
      NAMES.put(25, "vm");
      NAMES.put(26, "xinshou");
    }
  }
}
