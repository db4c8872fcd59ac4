/*
 * Maps this module's binding layouts to binding classes for the data-binding runtime. LAYOUTS,
 * LAYOUT_IDS and the switch in getDataBinder are parallel: index i names a layout, holds its id
 * and picks its binding class. getDataBinder goes from id to binding, and getLayoutId goes from
 * tag to id. Null or 0 for an unknown layout lets the merged mapper try its other mappers.
 */
package com.tellerel.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.binding.ActivityMyInfoBinding;
import com.tellerel.core.binding.FragMeBinding;
import com.tellerel.core.binding.GoodAccountBinding;
import com.tellerel.core.binding.FragMeV3Binding;
import com.tellerel.core.binding.FragMeV3TopDetailBinding;
import com.tellerel.core.binding.ItemArticleTitleBinding;
import com.tellerel.core.binding.ItemCommentBinding;
import com.tellerel.core.binding.NewTaskBindingImpl;
import com.tellerel.core.binding.SettingsBindingImpl;
import com.tellerel.core.binding.SettingsItemBinding;
import com.tellerel.core.binding.TryGameBindingImpl;
import com.tellerel.core.binding.YuYueItemBinding;

import java.util.Collections;
import java.util.List;

/** Mapper of this module's data-binding layouts: each layout to the binding class that binds it. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout names in the order of LAYOUT_IDS and the switch cases; a root view's tag is "layout/" +
   * name + "_0".
   */
  private static final String[] LAYOUTS = {"frag_me_v3_2_new_ys", "frag_me_v3_2_new",
      "frag_me_v3_top_detail", "item_game_soild_new", "activity_new_task", "activity_settingsv3",
      "settings_item", "activity_try_game", "activity_my_info", "item_article_title", "item_comment", "good_account"};

  /**
   * Resource ids at the same indices as LAYOUTS; both loops rely on the two arrays having the same
   * 12 entries.
   */
  private static final int[] LAYOUT_IDS = {R.layout.frag_me_v3_2_new_ys, R.layout.frag_me_v3_2_new,
      R.layout.frag_me_v3_top_detail, R.layout.item_game_soild_new, R.layout.activity_new_task,
      R.layout.activity_settingsv3, R.layout.settings_item, R.layout.activity_try_game,
      R.layout.activity_my_info, R.layout.item_article_title, R.layout.item_comment,
      R.layout.good_account};

  /**
   * Indexed by BR id: BR_NAMES[25] is "vm" because BR.vm is 25.
   */
  private static final String[] BR_NAMES = {"_all", "accData", "chengjiu", "config", "data",
      "dataUtil", "desc", "desc2", "fabuAData", "huodong", "info", "isLast", "jingxuan", "mData",
      "mTtitle", "myGameIcon", "pingtai", "quanziIcon", "rank", "renwu", "shiming", "shouchong",
      "tequan", "text", "title", "vm", "xinshou", "avatar", "bgImage", "bgUrl", "cover",
      "goodAccount", "item", "newsTask", "tryGame", "user"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Linear search over the 12 ids; R.layout.settings_item is found at i = 6.
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      if (LAYOUT_IDS[i] != layoutId) {
        continue;
      }
      Object tag = view.getTag();
      // The tag is checked only for this module's ids, so other layouts never throw here.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For i = 6 the tag must equal "layout/settings_item_0"; any other tag throws with the tag
      // it got.
      if (!("layout/" + LAYOUTS[i] + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + LAYOUTS[i] + " is invalid. Received: " + tag);
      }
      // Case numbers are LAYOUTS indices; reordering either array without the switch would bind a
      // layout with another layout's class.
      switch (i) {
        case 0: return new FragMeBinding(component, view);
        case 1: return new FragMeV3Binding(component, view);
        case 2: return new FragMeV3TopDetailBinding(component, view);
        case 3: return new YuYueItemBinding(component, view);
        case 4: return new NewTaskBindingImpl(component, view);
        case 5: return new SettingsBindingImpl(component, view);
        case 6: return new SettingsItemBinding(component, view);
        case 7: return new TryGameBindingImpl(component, view);
        case 8: return new ActivityMyInfoBinding(component, view);
        case 9: return new ItemArticleTitleBinding(component, view);
        case 10: return new ItemCommentBinding(component, view);
        // Only i = 11, good_account, reaches default, because the loop stops at 12.
        default: return new GoodAccountBinding(component, view);
      }
    }
    // An id not in LAYOUT_IDS returns null, so the caller can ask another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null; // no layout of this module has a merge root
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the loop and returns 0; "layout/good_account_0" returns
    // R.layout.good_account.
    for (int i = 0; tag != null && i < LAYOUTS.length; i++) {
      if (tag.equals("layout/" + LAYOUTS[i] + "_0")) {
        return LAYOUT_IDS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids below 0, or from 36 up, return null instead of throwing.
    return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper, which the merged mapper then asks as well.
    return Collections.<DataBinderMapper>singletonList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
