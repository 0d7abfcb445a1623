/*
 * Maps this module's data-binding layouts to their binding classes, so that an inflated view can
 * be wrapped in the matching ViewDataBinding. A layout resource id is first turned into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root
 * view's tag and constructs the binding. Two static tables in nested classes answer the reverse
 * questions: InnerLayoutIdLookup maps a tag string back to a layout id, and InnerBrLookup maps a
 * binding-variable id to its name. collectDependencies returns the mappers of six other modules.
 * All shared state is static, filled once by class initializers and only read afterwards by the
 * methods here.
 */
package com.dalrerel.aiot.food;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.food.databinding.ActivityAllRecipeAlbumBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityCategoryListBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityClassifyBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityCookerHomeBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityDietRecipeRecommendBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityFokBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityFokSaveBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityRaffleEventBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityRaffleVoteBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityRecipeAlbumsBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityRecipeCategoryBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityRecipeOperateBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityRecipesBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivitySearchBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivitySearchResultBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivitySingleThirdAlbumBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivitySpecialtyRecipeAudioBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivitySpecialtyRecipeBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityThirdAlbumBindingImpl;
import com.dalrerel.aiot.food.databinding.ActivityYzIntelligenceBindingImpl;
import com.dalrerel.aiot.food.databinding.DialogRecipeOperateBindingImpl;
import com.dalrerel.aiot.food.databinding.DialogRecommendGoodsBindingImpl;
import com.dalrerel.aiot.food.databinding.FoodFragmentBindingImpl;
import com.dalrerel.aiot.food.databinding.FoodFragmentHeadBindingImpl;
import com.dalrerel.aiot.food.databinding.FoodFragmentRootBindingImpl;
import com.dalrerel.aiot.food.databinding.FragmentFoodV2BindingImpl;
import com.dalrerel.aiot.food.databinding.FragmentSharedRecipeType1BindingImpl;
import com.dalrerel.aiot.food.databinding.FragmentThridAlbumBindingImpl;
import com.dalrerel.aiot.food.databinding.IncludeLayoutStickyTopSearchBindingImpl;
import com.dalrerel.aiot.food.databinding.ItemFuzzySearchBindingImpl;
import com.dalrerel.aiot.food.databinding.ItemRecipeAlbumBindingImpl;
import com.dalrerel.aiot.food.databinding.ItemThridRecipeBindingImpl;
import com.dalrerel.aiot.food.databinding.ItemVoteRecipeBindingImpl;
import com.dalrerel.aiot.food.databinding.LayoutDietRecipeRecommendHeadBindingImpl;
import com.dalrerel.aiot.food.databinding.LayoutEmptyAllRecipeAlbumBindingImpl;
import com.dalrerel.aiot.food.databinding.LayoutFoodEmptyV2BindingImpl;
import com.dalrerel.aiot.food.databinding.LayoutFoodHeadV2BindingImpl;
import com.dalrerel.aiot.food.databinding.LayoutYzIntelligenceHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five lookup methods of DataBinderMapper and holds no instance fields, so every
 * instance behaves identically and reads only the static tables below; creating several instances
 * costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 38 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout not
   * handled here. Adding a layout needs four matching edits: a fresh number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch of getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYALLRECIPEALBUM = 1;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 2;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 3;

  private static final int LAYOUT_ACTIVITYCOOKERHOME = 4;

  private static final int LAYOUT_ACTIVITYDIETRECIPERECOMMEND = 5;

  private static final int LAYOUT_ACTIVITYFOK = 6;

  private static final int LAYOUT_ACTIVITYFOKSAVE = 7;

  private static final int LAYOUT_ACTIVITYRAFFLEEVENT = 8;

  private static final int LAYOUT_ACTIVITYRAFFLEVOTE = 9;

  private static final int LAYOUT_ACTIVITYRECIPEALBUMS = 10;

  private static final int LAYOUT_ACTIVITYRECIPECATEGORY = 11;

  private static final int LAYOUT_ACTIVITYRECIPEOPERATE = 12;

  private static final int LAYOUT_ACTIVITYRECIPES = 13;

  private static final int LAYOUT_ACTIVITYSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 15;

  private static final int LAYOUT_ACTIVITYSINGLETHIRDALBUM = 16;

  private static final int LAYOUT_ACTIVITYSPECIALTYRECIPE = 17;

  private static final int LAYOUT_ACTIVITYSPECIALTYRECIPEAUDIO = 18;

  private static final int LAYOUT_ACTIVITYTHIRDALBUM = 19;

  private static final int LAYOUT_ACTIVITYYZINTELLIGENCE = 20;

  private static final int LAYOUT_DIALOGRECIPEOPERATE = 21;

  private static final int LAYOUT_DIALOGRECOMMENDGOODS = 22;

  private static final int LAYOUT_FOODFRAGMENT = 23;

  private static final int LAYOUT_FOODFRAGMENTHEAD = 24;

  private static final int LAYOUT_FOODFRAGMENTROOT = 25;

  private static final int LAYOUT_FRAGMENTFOODV2 = 26;

  private static final int LAYOUT_FRAGMENTSHAREDRECIPETYPE1 = 27;

  private static final int LAYOUT_FRAGMENTTHRIDALBUM = 28;

  private static final int LAYOUT_INCLUDELAYOUTSTICKYTOPSEARCH = 29;

  private static final int LAYOUT_ITEMFUZZYSEARCH = 30;

  private static final int LAYOUT_ITEMRECIPEALBUM = 31;

  private static final int LAYOUT_ITEMTHRIDRECIPE = 32;

  private static final int LAYOUT_ITEMVOTERECIPE = 33;

  private static final int LAYOUT_LAYOUTDIETRECIPERECOMMENDHEAD = 34;

  private static final int LAYOUT_LAYOUTEMPTYALLRECIPEALBUM = 35;

  private static final int LAYOUT_LAYOUTFOODEMPTYV2 = 36;

  private static final int LAYOUT_LAYOUTFOODHEADV2 = 37;

  /**
   * Highest internal number; it equals the entry count, which also sizes INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, so these three must change together when a layout is added or
   * removed.
   */
  private static final int LAYOUT_LAYOUTYZINTELLIGENCEHEAD = 38;

  /**
   * Maps each R.layout id to its internal number. The capacity of 38 equals the number of entries
   * put below, so the array holds them all without reallocating.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once, when the class initializes and before any method can read the table. Each put
    // uses a different layout resource, so no key is written twice and no later put overwrites an
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_recipe_album, LAYOUT_ACTIVITYALLRECIPEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooker_home, LAYOUT_ACTIVITYCOOKERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diet_recipe_recommend, LAYOUT_ACTIVITYDIETRECIPERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fok, LAYOUT_ACTIVITYFOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fok_save, LAYOUT_ACTIVITYFOKSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raffle_event, LAYOUT_ACTIVITYRAFFLEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raffle_vote, LAYOUT_ACTIVITYRAFFLEVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_albums, LAYOUT_ACTIVITYRECIPEALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_category, LAYOUT_ACTIVITYRECIPECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_operate, LAYOUT_ACTIVITYRECIPEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipes, LAYOUT_ACTIVITYRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_third_album, LAYOUT_ACTIVITYSINGLETHIRDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialty_recipe, LAYOUT_ACTIVITYSPECIALTYRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialty_recipe_audio, LAYOUT_ACTIVITYSPECIALTYRECIPEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_album, LAYOUT_ACTIVITYTHIRDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yz_intelligence, LAYOUT_ACTIVITYYZINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recipe_operate, LAYOUT_DIALOGRECIPEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_goods, LAYOUT_DIALOGRECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_fragment, LAYOUT_FOODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_fragment_head, LAYOUT_FOODFRAGMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_fragment_root, LAYOUT_FOODFRAGMENTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_v2, LAYOUT_FRAGMENTFOODV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_recipe_type1, LAYOUT_FRAGMENTSHAREDRECIPETYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thrid_album, LAYOUT_FRAGMENTTHRIDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_sticky_top_search, LAYOUT_INCLUDELAYOUTSTICKYTOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fuzzy_search, LAYOUT_ITEMFUZZYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_album, LAYOUT_ITEMRECIPEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thrid_recipe, LAYOUT_ITEMTHRIDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_recipe, LAYOUT_ITEMVOTERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diet_recipe_recommend_head, LAYOUT_LAYOUTDIETRECIPERECOMMENDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_all_recipe_album, LAYOUT_LAYOUTEMPTYALLRECIPEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_empty_v2, LAYOUT_LAYOUTFOODEMPTYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_head_v2, LAYOUT_LAYOUTFOODHEADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yz_intelligence_head, LAYOUT_LAYOUTYZINTELLIGENCEHEAD);
  }

  /**
   * Wraps a single-root inflated view in its binding. The layout id selects the case; the view's
   * tag must then equal the string for that layout ending in _0, and the binding is constructed
   * from the given component and view. Layout ids missing from the table give null without the tag
   * ever being read, so a null return means this module does not handle that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0 from SparseIntArray.get and fails the check
    // below. For example, R.layout.activity_classify yields 3, and R.layout.item_vote_recipe
    // yields 33.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper, and it must already be set
      // on the root view before this call. For any known layout a null tag stops here with a
      // RuntimeException, before the switch is entered.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: an equal tag constructs the matching BindingImpl, and any
      // other tag throws IllegalArgumentException naming the expected layout and the tag received.
      // Worked path: layoutId R.layout.activity_classify maps to 3, reaches the
      // LAYOUT_ACTIVITYCLASSIFY case, and tag "layout/activity_classify_0" returns a new
      // ActivityClassifyBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLRECIPEALBUM: {
          // equals is called on the string literal rather than on the tag, so a tag that is not a
          // String fails the comparison and reaches the throw below instead of raising
          // ClassCastException.
          if("layout/activity_all_recipe_album_0".equals(tag)) {
            return new ActivityAllRecipeAlbumBindingImpl(component, view);
          }
          // Reached when the view has a tag that belongs to another layout or does not end in _0.
          // The message includes the received tag through string concatenation, which uses the
          // tag's toString.
          throw new IllegalArgumentException("The tag for activity_all_recipe_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFY: {
          if("layout/activity_classify_0".equals(tag)) {
            return new ActivityClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKERHOME: {
          if("layout/activity_cooker_home_0".equals(tag)) {
            return new ActivityCookerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cooker_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIETRECIPERECOMMEND: {
          if("layout/activity_diet_recipe_recommend_0".equals(tag)) {
            return new ActivityDietRecipeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diet_recipe_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOK: {
          if("layout/activity_fok_0".equals(tag)) {
            return new ActivityFokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOKSAVE: {
          if("layout/activity_fok_save_0".equals(tag)) {
            return new ActivityFokSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fok_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAFFLEEVENT: {
          if("layout/activity_raffle_event_0".equals(tag)) {
            return new ActivityRaffleEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raffle_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAFFLEVOTE: {
          if("layout/activity_raffle_vote_0".equals(tag)) {
            return new ActivityRaffleVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raffle_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEALBUMS: {
          if("layout/activity_recipe_albums_0".equals(tag)) {
            return new ActivityRecipeAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPECATEGORY: {
          if("layout/activity_recipe_category_0".equals(tag)) {
            return new ActivityRecipeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEOPERATE: {
          if("layout/activity_recipe_operate_0".equals(tag)) {
            return new ActivityRecipeOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPES: {
          if("layout/activity_recipes_0".equals(tag)) {
            return new ActivityRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLETHIRDALBUM: {
          if("layout/activity_single_third_album_0".equals(tag)) {
            return new ActivitySingleThirdAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_third_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALTYRECIPE: {
          if("layout/activity_specialty_recipe_0".equals(tag)) {
            return new ActivitySpecialtyRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specialty_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALTYRECIPEAUDIO: {
          if("layout/activity_specialty_recipe_audio_0".equals(tag)) {
            return new ActivitySpecialtyRecipeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specialty_recipe_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDALBUM: {
          if("layout/activity_third_album_0".equals(tag)) {
            return new ActivityThirdAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYZINTELLIGENCE: {
          if("layout/activity_yz_intelligence_0".equals(tag)) {
            return new ActivityYzIntelligenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yz_intelligence is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECIPEOPERATE: {
          if("layout/dialog_recipe_operate_0".equals(tag)) {
            return new DialogRecipeOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recipe_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOMMENDGOODS: {
          if("layout/dialog_recommend_goods_0".equals(tag)) {
            return new DialogRecommendGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_goods is invalid. Received: " + tag);
        }
        // Same check as the other cases, keyed by internal number 23; the expected tag literal and
        // the constructed class both follow the layout name food_fragment.
        case  LAYOUT_FOODFRAGMENT: {
          if("layout/food_fragment_0".equals(tag)) {
            return new FoodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODFRAGMENTHEAD: {
          if("layout/food_fragment_head_0".equals(tag)) {
            return new FoodFragmentHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_fragment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODFRAGMENTROOT: {
          if("layout/food_fragment_root_0".equals(tag)) {
            return new FoodFragmentRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_fragment_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODV2: {
          if("layout/fragment_food_v2_0".equals(tag)) {
            return new FragmentFoodV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDRECIPETYPE1: {
          if("layout/fragment_shared_recipe_type1_0".equals(tag)) {
            return new FragmentSharedRecipeType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_recipe_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHRIDALBUM: {
          if("layout/fragment_thrid_album_0".equals(tag)) {
            return new FragmentThridAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thrid_album is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTSTICKYTOPSEARCH: {
          if("layout/include_layout_sticky_top_search_0".equals(tag)) {
            return new IncludeLayoutStickyTopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_sticky_top_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUZZYSEARCH: {
          if("layout/item_fuzzy_search_0".equals(tag)) {
            return new ItemFuzzySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fuzzy_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIPEALBUM: {
          if("layout/item_recipe_album_0".equals(tag)) {
            return new ItemRecipeAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHRIDRECIPE: {
          if("layout/item_thrid_recipe_0".equals(tag)) {
            return new ItemThridRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thrid_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTERECIPE: {
          if("layout/item_vote_recipe_0".equals(tag)) {
            return new ItemVoteRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIETRECIPERECOMMENDHEAD: {
          if("layout/layout_diet_recipe_recommend_head_0".equals(tag)) {
            return new LayoutDietRecipeRecommendHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diet_recipe_recommend_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYALLRECIPEALBUM: {
          if("layout/layout_empty_all_recipe_album_0".equals(tag)) {
            return new LayoutEmptyAllRecipeAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_all_recipe_album is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOODEMPTYV2: {
          if("layout/layout_food_empty_v2_0".equals(tag)) {
            return new LayoutFoodEmptyV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_food_empty_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOODHEADV2: {
          if("layout/layout_food_head_v2_0".equals(tag)) {
            return new LayoutFoodHeadV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_food_head_v2 is invalid. Received: " + tag);
        }
        // Last case, internal number 38. The switch has a case for every value from 1 to 38 that
        // the lookup can return, so any positive localizedLayoutId returns or throws inside the
        // switch and never falls through.
        case  LAYOUT_LAYOUTYZINTELLIGENCEHEAD: {
          if("layout/layout_yz_intelligence_head_0".equals(tag)) {
            return new LayoutYzIntelligenceHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_yz_intelligence_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every positive
    // internal number has a case above that returns or throws.
    return null;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array gives null at once.
   * For a known layout only the first view's tag is checked for null, and every call that does not
   * throw returns null, because no case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array before indexing keeps views[0] below from failing on a null or
    // zero-length array; both cases return null without touching the lookup table.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-missing rule as the single-view method applies: an unknown layout id skips
    // the tag check and ends at the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the remaining views in the array are not inspected,
      // and a non-null first tag is not compared against any string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag, so a
    // caller cannot tell these two cases apart from the result.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag such as "layout/activity_search_0" into
   * R.layout.activity_search. A null tag and a tag missing from the table both give 0, the same
   * not-found value that the int lookups use.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap without a null key would also return null for this lookup; the early return makes
    // the 0 result explicit and skips touching InnerLayoutIdLookup, so a null tag does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first non-null call here initializes InnerLayoutIdLookup, filling all 38 entries; later
    // calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before the implicit conversion to int. For example, "layout/unknown_0" gives 0, while
    // "layout/item_fuzzy_search_0" gives R.layout.item_fuzzy_search.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id from InnerBrLookup: 0 gives "_all" and 3
   * gives "vm". Ids outside 0 to 3, including negative ones, give null because SparseArray.get
   * returns null for missing keys, so callers must allow for a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup; the returned string comes straight from that
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other modules that this one builds on. A new list holding new
   * mapper instances is made on every call, so a caller may keep or change the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of adds below, so the list never grows while being filled; a
    // new dependency means raising this number as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The order of the adds is the order of the returned list, starting with the base adapters
    // mapper from the androidx data binding library and followed by the five module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.baseconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrerel.aiot.common.DataBinderMapperImpl());
    result.add(new com.dalrerel.md_video.DataBinderMapperImpl());
    result.add(new com.dalrerel.nfc.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-variable table in a nested class, so the JVM builds it on the first access
   * to InnerBrLookup.sKeys rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 equals the four ids from 0 to 3 put below, so the array holds them without
     * reallocating.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys must match the numeric ids that callers pass to convertBrIdToString; renumbering an
      // entry here changes which name that id returns.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemInfo");
      sKeys.put(2, "viewM");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Like InnerBrLookup, it sits in a nested class,
   * so it is built on the first getLayoutId call with a non-null tag and never when only bindings
   * are created.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the tag string that getDataBinder expects for that layout. The two must stay in
     * step: a tag changed in one place but not the other would resolve here to a layout id whose
     * binding then fails its tag check with IllegalArgumentException.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Key format is "layout/" plus the layout name plus "_0", the same literal used in the
      // matching switch case. For example, "layout/activity_all_recipe_album_0" maps to
      // R.layout.activity_all_recipe_album, whose internal number is 1.
      sKeys.put("layout/activity_all_recipe_album_0", R.layout.activity_all_recipe_album);
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_cooker_home_0", R.layout.activity_cooker_home);
      sKeys.put("layout/activity_diet_recipe_recommend_0", R.layout.activity_diet_recipe_recommend);
      sKeys.put("layout/activity_fok_0", R.layout.activity_fok);
      sKeys.put("layout/activity_fok_save_0", R.layout.activity_fok_save);
      sKeys.put("layout/activity_raffle_event_0", R.layout.activity_raffle_event);
      sKeys.put("layout/activity_raffle_vote_0", R.layout.activity_raffle_vote);
      sKeys.put("layout/activity_recipe_albums_0", R.layout.activity_recipe_albums);
      sKeys.put("layout/activity_recipe_category_0", R.layout.activity_recipe_category);
      sKeys.put("layout/activity_recipe_operate_0", R.layout.activity_recipe_operate);
      sKeys.put("layout/activity_recipes_0", R.layout.activity_recipes);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_single_third_album_0", R.layout.activity_single_third_album);
      sKeys.put("layout/activity_specialty_recipe_0", R.layout.activity_specialty_recipe);
      sKeys.put("layout/activity_specialty_recipe_audio_0", R.layout.activity_specialty_recipe_audio);
      sKeys.put("layout/activity_third_album_0", R.layout.activity_third_album);
      sKeys.put("layout/activity_yz_intelligence_0", R.layout.activity_yz_intelligence);
      sKeys.put("layout/dialog_recipe_operate_0", R.layout.dialog_recipe_operate);
      sKeys.put("layout/dialog_recommend_goods_0", R.layout.dialog_recommend_goods);
      sKeys.put("layout/food_fragment_0", R.layout.food_fragment);
      sKeys.put("layout/food_fragment_head_0", R.layout.food_fragment_head);
      sKeys.put("layout/food_fragment_root_0", R.layout.food_fragment_root);
      sKeys.put("layout/fragment_food_v2_0", R.layout.fragment_food_v2);
      sKeys.put("layout/fragment_shared_recipe_type1_0", R.layout.fragment_shared_recipe_type1);
      sKeys.put("layout/fragment_thrid_album_0", R.layout.fragment_thrid_album);
      sKeys.put("layout/include_layout_sticky_top_search_0", R.layout.include_layout_sticky_top_search);
      sKeys.put("layout/item_fuzzy_search_0", R.layout.item_fuzzy_search);
      sKeys.put("layout/item_recipe_album_0", R.layout.item_recipe_album);
      sKeys.put("layout/item_thrid_recipe_0", R.layout.item_thrid_recipe);
      sKeys.put("layout/item_vote_recipe_0", R.layout.item_vote_recipe);
      sKeys.put("layout/layout_diet_recipe_recommend_head_0", R.layout.layout_diet_recipe_recommend_head);
      sKeys.put("layout/layout_empty_all_recipe_album_0", R.layout.layout_empty_all_recipe_album);
      sKeys.put("layout/layout_food_empty_v2_0", R.layout.layout_food_empty_v2);
      sKeys.put("layout/layout_food_head_v2_0", R.layout.layout_food_head_v2);
      // Last of 38 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so every layout that
      // getDataBinder can bind also has a reverse entry that getLayoutId can find.
      sKeys.put("layout/layout_yz_intelligence_head_0", R.layout.layout_yz_intelligence_head);
    }
  }
}
