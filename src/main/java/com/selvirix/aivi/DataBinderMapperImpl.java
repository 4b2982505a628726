/*
 * Builds Android data-binding objects for this module's layouts. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch
 * case, and the case checks the root view's tag string before constructing a binding class.
 * getLayoutId goes the other way, turning such a tag string back into a layout resource id through
 * InnerLayoutIdLookup.sKeys. The local constants, the resource-id table, the switch cases and the
 * tag table must agree, and layouts this mapper does not know produce null or 0 so that the
 * mappers from collectDependencies can be consulted.
 */
package com.selvirix.aivi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityPaintingBinding;
import app.databinding.AvatarSettingsBinding;
import app.databinding.FragmentAvatarExpectBinding;
import app.databinding.FragmentWalkthrough4Binding2;
import app.databinding.HolderImageHorizontalBinding;
import app.databinding.TileListBinding2;
import app.databinding.ChooseTypeBinding;
import app.databinding.MenuItemBinding;
import app.databinding.ImageViewBinding;
import app.databinding.ResultImagesBinding;
import app.databinding.ImagineFragmentBinding;
import app.databinding.ActivityAvatarCreateBinding;
import app.databinding.FragmentAvatarSelectImageBinding;
import app.databinding.GenderSelectBinding;
import app.databinding.TileDimListBinding;
import app.databinding.TileListBinding;
import app.databinding.SampleAddBinding;
import app.databinding.WebViewFragmentBinding;
import app.databinding.ToolbarNextBinding;
import app.databinding.TileNextBinding;
import app.databinding.LicenseBinding;
import app.databinding.MenuTitleBinding;
import app.databinding.ResultBinding;
import app.databinding.RootBinding;
import app.databinding.ProgressBinding;
import app.databinding.FrameItemBinding;
import app.databinding.WebBinding;
import app.databinding.ButtonPreviewBinding;
import app.databinding.CropBinding;
import app.databinding.ModelDetailBinding;
import app.databinding.MyPackBinding;
import app.databinding.ImagineBinding;
import app.databinding.TutorialPageBinding;
import app.databinding.TermsBinding;
import app.databinding.ToolbarLicenseBinding;
import app.databinding.NavigationFrameBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.DialogBinding;
import app.databinding.TextDialogBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.PromptDialogBinding;
import app.databinding.ProductListBinding;
import app.databinding.AvatarMainBinding;
import app.databinding.SettingsBinding;
import app.databinding.MainImagesBinding;
import app.databinding.MainHelpBinding;
import app.databinding.DrawingResultBinding;
import app.databinding.BackgroundPickerBinding;
import app.databinding.TileImageBinding;
import app.databinding.AvatarBannerBinding;
import app.databinding.LogoBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageHolderBinding;
import app.databinding.StyleNameListBinding;
import app.databinding.AvatarBinding;
import app.databinding.ProductItemBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.TextBinding;
import app.databinding.ImageGridBinding;
import app.databinding.ProcessingItemBinding;
import app.databinding.ModelItemBinding;
import app.databinding.CheckItemBinding;
import app.databinding.TileStyleBinding;
import app.databinding.DimTileBinding;
import app.databinding.MenuButtonsBinding;
import app.databinding.TitleOnlyBinding;
import app.databinding.TextHolderBinding;
import app.databinding.LottieProgressBinding;

/**
 * Holds only static tables and no per-instance state, so every instance answers identically and
 * its methods may be called in any order and from any number of instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 68 with no gaps or repeats. The value 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not handle. A new layout needs an unused number, a put in the static block, a case
   * in one of the switches and a key in InnerLayoutIdLookup.
   */
  private static final  int LAYOUT_ACTIVITYAVATARCREATE = 1;
  private static final  int LAYOUT_ACTIVITYAVATARDETAIL = 2;
  private static final  int LAYOUT_ACTIVITYAVATARMYPACK = 3;
  private static final  int LAYOUT_ACTIVITYAVATARPREVIEW = 4;
  private static final  int LAYOUT_ACTIVITYAVATARVIEWER = 5;
  private static final  int LAYOUT_ACTIVITYCONTROLNET = 6;
  private static final  int LAYOUT_ACTIVITYCROP = 7;
  private static final  int LAYOUT_ACTIVITYCROPFACE = 8;
  private static final  int LAYOUT_ACTIVITYIMAGEEDITDETAIL = 9;
  private static final  int LAYOUT_ACTIVITYIMAGEEDITPROMPT = 10;
  private static final  int LAYOUT_ACTIVITYLEGAL = 11;
  private static final  int LAYOUT_ACTIVITYLICENSE = 12;
  private static final  int LAYOUT_ACTIVITYMAIN = 13;
  private static final  int LAYOUT_ACTIVITYPAINTING = 14;
  private static final  int LAYOUT_ACTIVITYREVISIONDETAIL = 15;
  private static final  int LAYOUT_ACTIVITYSIMPLEWEBVIEW = 16;
  private static final  int LAYOUT_ACTIVITYSPLASH = 17;
  private static final  int LAYOUT_ACTIVITYTESTBILLING = 18;
  private static final  int LAYOUT_ACTIVITYTESTIMAGECONVERT = 19;
  private static final  int LAYOUT_ACTIVITYWALKTHROUGH = 20;
  private static final  int LAYOUT_ACTIVITYWEBVIEW = 21;
  /**
   * Local ids only need to be distinct and positive. Their grouping by layout kind (activities up
   * to 21, dialogs 22 to 26, fragments 27 to 44) affects nothing but which switch in getDataBinder
   * holds the case.
   */
  private static final  int LAYOUT_DIALOGAVATARIMAGESELECTFAIL = 22;
  private static final  int LAYOUT_DIALOGMESSAGE = 23;
  private static final  int LAYOUT_DIALOGMESSAGECENTER = 24;
  private static final  int LAYOUT_DIALOGSAMPLEPROMPT = 25;
  private static final  int LAYOUT_DIALOGSELECTOR = 26;
  private static final  int LAYOUT_FRAGMENTAVATARBILLING = 27;
  private static final  int LAYOUT_FRAGMENTAVATAREXPECT = 28;
  private static final  int LAYOUT_FRAGMENTAVATARSELECTIMAGE = 29;
  private static final  int LAYOUT_FRAGMENTAVATARSELECTSEX = 30;
  private static final  int LAYOUT_FRAGMENTAVATARSELECTSTYLE = 31;
  private static final  int LAYOUT_FRAGMENTAVATARSELECTTYPE = 32;
  private static final  int LAYOUT_FRAGMENTAVATARUPLOAD = 33;
  private static final  int LAYOUT_FRAGMENTTABAVATAR = 34;
  private static final  int LAYOUT_FRAGMENTTABMORE = 35;
  private static final  int LAYOUT_FRAGMENTTABRECREATE = 36;
  private static final  int LAYOUT_FRAGMENTTABREVISION = 37;
  private static final  int LAYOUT_FRAGMENTTEXTTOIMAGE = 38;
  private static final  int LAYOUT_FRAGMENTWALKTHROUGH1 = 39;
  private static final  int LAYOUT_FRAGMENTWALKTHROUGH2 = 40;
  private static final  int LAYOUT_FRAGMENTWALKTHROUGH3 = 41;
  private static final  int LAYOUT_FRAGMENTWALKTHROUGH4 = 42;
  private static final  int LAYOUT_FRAGMENTWALKTHROUGH5 = 43;
  private static final  int LAYOUT_FRAGMENTWALKTHROUGH6 = 44;
  private static final  int LAYOUT_HOLDERAVATARBANNER = 45;
  private static final  int LAYOUT_HOLDERAVATARDIVIDER = 46;
  private static final  int LAYOUT_HOLDERAVATAREXAMPLE = 47;
  private static final  int LAYOUT_HOLDERAVATARIMAGESELECTFAIL = 48;
  private static final  int LAYOUT_HOLDERAVATARMYPACKMAIN = 49;
  /**
   * 50 is the highest id handled by the first switch in getDataBinder, and 51 to 68 live in the
   * second. A case for a new id works in either switch, because the first falls through to the
   * second whenever none of its cases matches.
   */
  private static final  int LAYOUT_HOLDERAVATARMYPACKSUB = 50;
  private static final  int LAYOUT_HOLDERAVATARPRODUCT = 51;
  private static final  int LAYOUT_HOLDERAVATARVIEWER = 52;
  private static final  int LAYOUT_HOLDERDIALOGSELECTOR = 53;
  private static final  int LAYOUT_HOLDERIMAGEGRID = 54;
  private static final  int LAYOUT_HOLDERIMAGEHORIZONTAL = 55;
  private static final  int LAYOUT_HOLDERIMAGETOIMAGEITEM = 56;
  private static final  int LAYOUT_HOLDERLICENSE = 57;
  private static final  int LAYOUT_HOLDERMENU = 58;
  private static final  int LAYOUT_HOLDERMYAVATAR = 59;
  private static final  int LAYOUT_HOLDERREVISIONMODELITEM = 60;
  private static final  int LAYOUT_HOLDERSAMPLEPROMPT = 61;
  private static final  int LAYOUT_HOLDERWALKTHROUGHAVATARHORIZONTAL = 62;
  private static final  int LAYOUT_HOLDERWALKTHROUGHAVATARIMAGE = 63;
  private static final  int LAYOUT_HOLDERWALKTHROUGHIMAGE = 64;
  private static final  int LAYOUT_VIEWBOTTOMNAVIGATION = 65;
  private static final  int LAYOUT_VIEWIMAGINEITMAINTOOLBAR = 66;
  private static final  int LAYOUT_VIEWIMAGINEITSUBTOOLBAR = 67;
  /**
   * 68 is the highest local id and also the entry count of both lookup tables, which is the
   * initial capacity given to each of them.
   */
  private static final  int LAYOUT_VIEWINDICATOR = 68;
  // Maps layout resource ids to the local layout ids above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);
  static {
    // Each put keys by a resource id taken from R.layout and stores the local constant. If two
    // layouts ever shared a key, a later put would silently replace the earlier value. Example:
    // R.layout.activity_crop is stored with 7, which getDataBinder sends to the activity_crop
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_create, LAYOUT_ACTIVITYAVATARCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_detail, LAYOUT_ACTIVITYAVATARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_my_pack, LAYOUT_ACTIVITYAVATARMYPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_preview, LAYOUT_ACTIVITYAVATARPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_viewer, LAYOUT_ACTIVITYAVATARVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control_net, LAYOUT_ACTIVITYCONTROLNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_face, LAYOUT_ACTIVITYCROPFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_edit_detail, LAYOUT_ACTIVITYIMAGEEDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_edit_prompt, LAYOUT_ACTIVITYIMAGEEDITPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license, LAYOUT_ACTIVITYLICENSE);
    // Round-trip example: R.layout.activity_main maps to 13, the case that returns
    // NavigationFrameBinding when the tag is "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_painting, LAYOUT_ACTIVITYPAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revision_detail, LAYOUT_ACTIVITYREVISIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_webview, LAYOUT_ACTIVITYSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_billing, LAYOUT_ACTIVITYTESTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_image_convert, LAYOUT_ACTIVITYTESTIMAGECONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar_image_select_fail, LAYOUT_DIALOGAVATARIMAGESELECTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_center, LAYOUT_DIALOGMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sample_prompt, LAYOUT_DIALOGSAMPLEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selector, LAYOUT_DIALOGSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_billing, LAYOUT_FRAGMENTAVATARBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_expect, LAYOUT_FRAGMENTAVATAREXPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_select_image, LAYOUT_FRAGMENTAVATARSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_select_sex, LAYOUT_FRAGMENTAVATARSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_select_style, LAYOUT_FRAGMENTAVATARSELECTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_select_type, LAYOUT_FRAGMENTAVATARSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_upload, LAYOUT_FRAGMENTAVATARUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_avatar, LAYOUT_FRAGMENTTABAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_more, LAYOUT_FRAGMENTTABMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_recreate, LAYOUT_FRAGMENTTABRECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_revision, LAYOUT_FRAGMENTTABREVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_to_image, LAYOUT_FRAGMENTTEXTTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_1, LAYOUT_FRAGMENTWALKTHROUGH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_2, LAYOUT_FRAGMENTWALKTHROUGH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_3, LAYOUT_FRAGMENTWALKTHROUGH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_4, LAYOUT_FRAGMENTWALKTHROUGH4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_5, LAYOUT_FRAGMENTWALKTHROUGH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_6, LAYOUT_FRAGMENTWALKTHROUGH6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_avatar_banner, LAYOUT_HOLDERAVATARBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_avatar_divider, LAYOUT_HOLDERAVATARDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_avatar_example, LAYOUT_HOLDERAVATAREXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_avatar_image_select_fail, LAYOUT_HOLDERAVATARIMAGESELECTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_avatar_mypack_main, LAYOUT_HOLDERAVATARMYPACKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_avatar_mypack_sub, LAYOUT_HOLDERAVATARMYPACKSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_avatar_product, LAYOUT_HOLDERAVATARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_avatar_viewer, LAYOUT_HOLDERAVATARVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_dialog_selector, LAYOUT_HOLDERDIALOGSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_image_grid, LAYOUT_HOLDERIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_image_horizontal, LAYOUT_HOLDERIMAGEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_image_to_image_item, LAYOUT_HOLDERIMAGETOIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_license, LAYOUT_HOLDERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_menu, LAYOUT_HOLDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_my_avatar, LAYOUT_HOLDERMYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_revision_model_item, LAYOUT_HOLDERREVISIONMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_sample_prompt, LAYOUT_HOLDERSAMPLEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_walkthrough_avatar_horizontal, LAYOUT_HOLDERWALKTHROUGHAVATARHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_walkthrough_avatar_image, LAYOUT_HOLDERWALKTHROUGHAVATARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_walkthrough_image, LAYOUT_HOLDERWALKTHROUGHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_navigation, LAYOUT_VIEWBOTTOMNAVIGATION);
    // The two view_calralix toolbar layouts are stored under the LAYOUT_VIEWIMAGINEIT constants.
    // Lookup depends only on the numbers 66 and 67, not on the constant names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calralix_main_toolbar, LAYOUT_VIEWIMAGINEITMAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calralix_sub_toolbar, LAYOUT_VIEWIMAGINEITSUBTOOLBAR);
    // This block runs during class initialization, after the SparseIntArray field above is
    // created. The table is therefore complete before any method of an instance can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_indicator, LAYOUT_VIEWINDICATOR);
  }

  /**
   * Supplies the other mappers that back this one: the androidx.databinding.library.baseAdapters
   * mapper and the gun0912.tedimagepicker mapper. When mappers are merged, these can answer for
   * layouts and tags this class reports as null or 0. Every call builds a new list holding new
   * mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of the two adds is the order in which a caller iterating the list sees them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    // The list is returned as a plain ArrayList, so callers receive their own copy and changing it
    // does not affect later calls.
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is mapped to a local
   * id, the view's tag must equal the exact string recorded for that layout, and the case
   * constructs its binding class from the given component and view. An unknown layout returns
   * null. A known layout raises RuntimeException when the tag is missing and
   * IllegalArgumentException when the tag is different.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, such as a layout belonging to
    // another module. The test below turns that 0 into the null returned at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Each case compares it with equals against a String
      // literal, so a tag that is not a String, or that differs in case or suffix, matches nothing
      // and causes a throw.
      final Object tag = view.getTag();
      // A missing tag is rejected before either switch so no case has to guard against null.
      // Because it uses a RuntimeException rather than IllegalArgumentException, a caller can tell
      // a missing tag apart from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_avatar_create gives local id 1. With the tag
        // "layout/activity_avatar_create_0", an ActivityAvatarCreateBinding wrapping the view is
        // returned, and any other tag reaches the throw below.
        case  LAYOUT_ACTIVITYAVATARCREATE: {
          if ("layout/activity_avatar_create_0".equals(tag)) {
            return new ActivityAvatarCreateBinding(bindingComponent, view);
          }
          // Every case ends in a return or a throw, so no case falls into the next. The throw here
          // is reached only when the layout is known but its tag does not match.
          throw new IllegalArgumentException("The tag for activity_avatar_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARDETAIL: {
          if ("layout/activity_avatar_detail_0".equals(tag)) {
            return new ResultImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARMYPACK: {
          if ("layout/activity_avatar_my_pack_0".equals(tag)) {
            return new MyPackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_my_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARPREVIEW: {
          if ("layout/activity_avatar_preview_0".equals(tag)) {
            return new TileListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARVIEWER: {
          if ("layout/activity_avatar_viewer_0".equals(tag)) {
            return new AvatarSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTROLNET: {
          if ("layout/activity_control_net_0".equals(tag)) {
            return new ModelDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_control_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new CropBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        // Example: a view inflated from activity_crop_face must carry the tag
        // "layout/activity_crop_face_0" to receive a ButtonPreviewBinding. A tag for any other
        // layout, even a valid one, is reported as invalid here.
        case  LAYOUT_ACTIVITYCROPFACE: {
          if ("layout/activity_crop_face_0".equals(tag)) {
            return new ButtonPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDITDETAIL: {
          if ("layout/activity_image_edit_detail_0".equals(tag)) {
            return new ImagineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_edit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDITPROMPT: {
          if ("layout/activity_image_edit_prompt_0".equals(tag)) {
            return new TutorialPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_edit_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGAL: {
          if ("layout/activity_legal_0".equals(tag)) {
            return new TermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSE: {
          if ("layout/activity_license_0".equals(tag)) {
            return new ToolbarLicenseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, view, R.layout.activity_main) looks up 13 and lands
        // here. With the tag "layout/activity_main_0" it returns a NavigationFrameBinding for that
        // view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new NavigationFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTING: {
          if ("layout/activity_painting_0".equals(tag)) {
            return new ActivityPaintingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVISIONDETAIL: {
          if ("layout/activity_revision_detail_0".equals(tag)) {
            return new ImagineFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_revision_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEWEBVIEW: {
          if ("layout/activity_simple_webview_0".equals(tag)) {
            return new WebViewFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SingleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTBILLING: {
          if ("layout/activity_test_billing_0".equals(tag)) {
            return new RootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTIMAGECONVERT: {
          if ("layout/activity_test_image_convert_0".equals(tag)) {
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_image_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new FrameItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Dialog layouts are resolved exactly like activity layouts. Only the tag string and the
        // binding class differ from case to case.
        case  LAYOUT_DIALOGAVATARIMAGESELECTFAIL: {
          if ("layout/dialog_avatar_image_select_fail_0".equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar_image_select_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new TextDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGECENTER: {
          if ("layout/dialog_message_center_0".equals(tag)) {
            return new MessageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAMPLEPROMPT: {
          if ("layout/dialog_sample_prompt_0".equals(tag)) {
            return new PromptDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sample_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTOR: {
          if ("layout/dialog_selector_0".equals(tag)) {
            return new MenuTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selector is invalid. Received: " + tag);
        }
        // The binding class returned by each case is what callers receive as a ViewDataBinding.
        // Changing which class a layout produces means editing only the constructor call in that
        // case.
        case  LAYOUT_FRAGMENTAVATARBILLING: {
          if ("layout/fragment_avatar_billing_0".equals(tag)) {
            return new ProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATAREXPECT: {
          if ("layout/fragment_avatar_expect_0".equals(tag)) {
            return new FragmentAvatarExpectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_expect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARSELECTIMAGE: {
          if ("layout/fragment_avatar_select_image_0".equals(tag)) {
            return new FragmentAvatarSelectImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARSELECTSEX: {
          if ("layout/fragment_avatar_select_sex_0".equals(tag)) {
            return new GenderSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARSELECTSTYLE: {
          if ("layout/fragment_avatar_select_style_0".equals(tag)) {
            return new ToolbarNextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_select_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARSELECTTYPE: {
          if ("layout/fragment_avatar_select_type_0".equals(tag)) {
            return new ChooseTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARUPLOAD: {
          if ("layout/fragment_avatar_upload_0".equals(tag)) {
            return new ResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_upload is invalid. Received: " + tag);
        }
        // The tab fragments use ids 34 to 37 and are matched in the same way. Their tags end in
        // "_0" like every other tag in this method.
        case  LAYOUT_FRAGMENTTABAVATAR: {
          if ("layout/fragment_tab_avatar_0".equals(tag)) {
            return new AvatarMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABMORE: {
          if ("layout/fragment_tab_more_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRECREATE: {
          if ("layout/fragment_tab_recreate_0".equals(tag)) {
            return new MainImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_recreate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABREVISION: {
          if ("layout/fragment_tab_revision_0".equals(tag)) {
            return new MainHelpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_revision is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTTOIMAGE: {
          if ("layout/fragment_text_to_image_0".equals(tag)) {
            return new DrawingResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_to_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH1: {
          if ("layout/fragment_walkthrough_1_0".equals(tag)) {
            return new BackgroundPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH2: {
          if ("layout/fragment_walkthrough_2_0".equals(tag)) {
            return new TileImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH3: {
          if ("layout/fragment_walkthrough_3_0".equals(tag)) {
            return new TileDimListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_3 is invalid. Received: " + tag);
        }
        // The tag string in each case must equal the key for the same layout in
        // InnerLayoutIdLookup, otherwise getLayoutId and this method disagree about which layout a
        // tag means.
        case  LAYOUT_FRAGMENTWALKTHROUGH4: {
          if ("layout/fragment_walkthrough_4_0".equals(tag)) {
            return new FragmentWalkthrough4Binding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH5: {
          if ("layout/fragment_walkthrough_5_0".equals(tag)) {
            return new TileListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH6: {
          if ("layout/fragment_walkthrough_6_0".equals(tag)) {
            return new TileNextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERAVATARBANNER: {
          if ("layout/holder_avatar_banner_0".equals(tag)) {
            return new AvatarBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_avatar_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERAVATARDIVIDER: {
          if ("layout/holder_avatar_divider_0".equals(tag)) {
            return new LogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_avatar_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERAVATAREXAMPLE: {
          if ("layout/holder_avatar_example_0".equals(tag)) {
            return new ImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_avatar_example is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERAVATARIMAGESELECTFAIL: {
          if ("layout/holder_avatar_image_select_fail_0".equals(tag)) {
            return new ImageHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_avatar_image_select_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERAVATARMYPACKMAIN: {
          if ("layout/holder_avatar_mypack_main_0".equals(tag)) {
            return new StyleNameListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_avatar_mypack_main is invalid. Received: " + tag);
        }
        // This is the last case of the first switch (id 50). For ids 51 to 68 no case above
        // matches, so control leaves this switch without returning and continues to the second
        // one.
        case  LAYOUT_HOLDERAVATARMYPACKSUB: {
          if ("layout/holder_avatar_mypack_sub_0".equals(tag)) {
            return new AvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_avatar_mypack_sub is invalid. Received: " + tag);
        }
      }
      // The second switch covers local ids 51 to 68 over the same localizedLayoutId and tag. Each
      // id appears in only one of the two switches, so at most one case runs per call.
      switch(localizedLayoutId) {
        case  LAYOUT_HOLDERAVATARPRODUCT: {
          if ("layout/holder_avatar_product_0".equals(tag)) {
            return new ProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_avatar_product is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERAVATARVIEWER: {
          if ("layout/holder_avatar_viewer_0".equals(tag)) {
            return new AvatarImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_avatar_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERDIALOGSELECTOR: {
          if ("layout/holder_dialog_selector_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_dialog_selector is invalid. Received: " + tag);
        }
        // Example: R.layout.holder_image_grid maps to 54, so the call skips every case of the
        // first switch and lands here. It returns an ImageGridBinding when the tag is
        // "layout/holder_image_grid_0".
        case  LAYOUT_HOLDERIMAGEGRID: {
          if ("layout/holder_image_grid_0".equals(tag)) {
            return new ImageGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_image_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERIMAGEHORIZONTAL: {
          if ("layout/holder_image_horizontal_0".equals(tag)) {
            return new HolderImageHorizontalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_image_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERIMAGETOIMAGEITEM: {
          if ("layout/holder_image_to_image_item_0".equals(tag)) {
            return new SampleAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_image_to_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERLICENSE: {
          if ("layout/holder_license_0".equals(tag)) {
            return new LicenseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_license is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERMENU: {
          if ("layout/holder_menu_0".equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_menu is invalid. Received: " + tag);
        }
        // Holder layouts are matched from the tag of the item's root view, the same way as the
        // screen layouts above.
        case  LAYOUT_HOLDERMYAVATAR: {
          if ("layout/holder_my_avatar_0".equals(tag)) {
            return new ProcessingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_my_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERREVISIONMODELITEM: {
          if ("layout/holder_revision_model_item_0".equals(tag)) {
            return new ModelItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_revision_model_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERSAMPLEPROMPT: {
          if ("layout/holder_sample_prompt_0".equals(tag)) {
            return new CheckItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_sample_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERWALKTHROUGHAVATARHORIZONTAL: {
          if ("layout/holder_walkthrough_avatar_horizontal_0".equals(tag)) {
            return new ImageViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_walkthrough_avatar_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERWALKTHROUGHAVATARIMAGE: {
          if ("layout/holder_walkthrough_avatar_image_0".equals(tag)) {
            return new TileStyleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_walkthrough_avatar_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERWALKTHROUGHIMAGE: {
          if ("layout/holder_walkthrough_image_0".equals(tag)) {
            return new DimTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for holder_walkthrough_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMNAVIGATION: {
          if ("layout/view_bottom_navigation_0".equals(tag)) {
            return new MenuButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGINEITMAINTOOLBAR: {
          if ("layout/view_calralix_main_toolbar_0".equals(tag)) {
            return new TitleOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_calralix_main_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGINEITSUBTOOLBAR: {
          if ("layout/view_calralix_sub_toolbar_0".equals(tag)) {
            return new TextHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_calralix_sub_toolbar is invalid. Received: " + tag);
        }
        // This is the final case (id 68). An id above 68 could only arrive if a put were added
        // without a case, and it would then fall out to the null below.
        case  LAYOUT_VIEWINDICATOR: {
          if ("layout/view_indicator_0".equals(tag)) {
            return new LottieProgressBinding(bindingComponent, view);
          }
          // The message is built by string concatenation, which goes through String.valueOf. A tag
          // of any type is printed, so the exception still shows what was received.
          throw new IllegalArgumentException("The tag for view_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, and also for a local id that
    // has a constant and a put but no case in either switch.
    return null;
  }

  /**
   * Overload for a binding built over several root views. It returns null for an empty array,
   * throws when a known layout's first view has no tag, and returns null on every other path,
   * because it has no switch of its own.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This check runs before the lookup, so views[0] below always exists when it is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for null. Tags of the other views in the
      // array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns null for every localId. This mapper holds no table from binding-variable ids to names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a tag string into a layout resource id, with
   * 0 meaning unknown. Example: "layout/activity_main_0" gives R.layout.activity_main, while
   * "layout/activity_main" without the suffix gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get would accept null and return null here. The early return gives the same 0
    // without initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static block. The map is therefore
    // filled on the first non-null call, not when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. Without the null test, an unknown tag would
    // throw NullPointerException during unboxing instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-resource-id map in its own class, so it is initialized independently of
   * INTERNAL_LAYOUT_ID_LOOKUP and only when getLayoutId first needs it.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 68 with HashMap's default 0.75 load factor gives a table of 128
     * buckets and a resize threshold of 96. The 68 puts below therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key must match, character for character, the literal tested in the corresponding
      // getDataBinder case. Each value is the same R.layout id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP, so passing getLayoutId's result to getDataBinder leads back to
      // that case.
      sKeys.put("layout/activity_avatar_create_0", R.layout.activity_avatar_create);
      sKeys.put("layout/activity_avatar_detail_0", R.layout.activity_avatar_detail);
      sKeys.put("layout/activity_avatar_my_pack_0", R.layout.activity_avatar_my_pack);
      sKeys.put("layout/activity_avatar_preview_0", R.layout.activity_avatar_preview);
      sKeys.put("layout/activity_avatar_viewer_0", R.layout.activity_avatar_viewer);
      sKeys.put("layout/activity_control_net_0", R.layout.activity_control_net);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_crop_face_0", R.layout.activity_crop_face);
      sKeys.put("layout/activity_image_edit_detail_0", R.layout.activity_image_edit_detail);
      sKeys.put("layout/activity_image_edit_prompt_0", R.layout.activity_image_edit_prompt);
      sKeys.put("layout/activity_legal_0", R.layout.activity_legal);
      sKeys.put("layout/activity_license_0", R.layout.activity_license);
      // Round-trip example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // which INTERNAL_LAYOUT_ID_LOOKUP turns into 13 for getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_painting_0", R.layout.activity_painting);
      sKeys.put("layout/activity_revision_detail_0", R.layout.activity_revision_detail);
      sKeys.put("layout/activity_simple_webview_0", R.layout.activity_simple_webview);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_billing_0", R.layout.activity_test_billing);
      sKeys.put("layout/activity_test_image_convert_0", R.layout.activity_test_image_convert);
      sKeys.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_avatar_image_select_fail_0", R.layout.dialog_avatar_image_select_fail);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_message_center_0", R.layout.dialog_message_center);
      sKeys.put("layout/dialog_sample_prompt_0", R.layout.dialog_sample_prompt);
      sKeys.put("layout/dialog_selector_0", R.layout.dialog_selector);
      sKeys.put("layout/fragment_avatar_billing_0", R.layout.fragment_avatar_billing);
      sKeys.put("layout/fragment_avatar_expect_0", R.layout.fragment_avatar_expect);
      sKeys.put("layout/fragment_avatar_select_image_0", R.layout.fragment_avatar_select_image);
      sKeys.put("layout/fragment_avatar_select_sex_0", R.layout.fragment_avatar_select_sex);
      sKeys.put("layout/fragment_avatar_select_style_0", R.layout.fragment_avatar_select_style);
      sKeys.put("layout/fragment_avatar_select_type_0", R.layout.fragment_avatar_select_type);
      sKeys.put("layout/fragment_avatar_upload_0", R.layout.fragment_avatar_upload);
      sKeys.put("layout/fragment_tab_avatar_0", R.layout.fragment_tab_avatar);
      sKeys.put("layout/fragment_tab_more_0", R.layout.fragment_tab_more);
      sKeys.put("layout/fragment_tab_recreate_0", R.layout.fragment_tab_recreate);
      sKeys.put("layout/fragment_tab_revision_0", R.layout.fragment_tab_revision);
      sKeys.put("layout/fragment_text_to_image_0", R.layout.fragment_text_to_image);
      // The walkthrough keys carry the page number before the "_0" suffix.
      // "layout/fragment_walkthrough_1_0" and "layout/fragment_walkthrough_1" are different keys,
      // and only the first is present.
      sKeys.put("layout/fragment_walkthrough_1_0", R.layout.fragment_walkthrough_1);
      sKeys.put("layout/fragment_walkthrough_2_0", R.layout.fragment_walkthrough_2);
      sKeys.put("layout/fragment_walkthrough_3_0", R.layout.fragment_walkthrough_3);
      sKeys.put("layout/fragment_walkthrough_4_0", R.layout.fragment_walkthrough_4);
      sKeys.put("layout/fragment_walkthrough_5_0", R.layout.fragment_walkthrough_5);
      sKeys.put("layout/fragment_walkthrough_6_0", R.layout.fragment_walkthrough_6);
      sKeys.put("layout/holder_avatar_banner_0", R.layout.holder_avatar_banner);
      sKeys.put("layout/holder_avatar_divider_0", R.layout.holder_avatar_divider);
      sKeys.put("layout/holder_avatar_example_0", R.layout.holder_avatar_example);
      sKeys.put("layout/holder_avatar_image_select_fail_0", R.layout.holder_avatar_image_select_fail);
      sKeys.put("layout/holder_avatar_mypack_main_0", R.layout.holder_avatar_mypack_main);
      sKeys.put("layout/holder_avatar_mypack_sub_0", R.layout.holder_avatar_mypack_sub);
      sKeys.put("layout/holder_avatar_product_0", R.layout.holder_avatar_product);
      sKeys.put("layout/holder_avatar_viewer_0", R.layout.holder_avatar_viewer);
      sKeys.put("layout/holder_dialog_selector_0", R.layout.holder_dialog_selector);
      sKeys.put("layout/holder_image_grid_0", R.layout.holder_image_grid);
      // A duplicate key here would keep only the last resource id put for it. Each tag string in
      // this block appears once.
      sKeys.put("layout/holder_image_horizontal_0", R.layout.holder_image_horizontal);
      sKeys.put("layout/holder_image_to_image_item_0", R.layout.holder_image_to_image_item);
      sKeys.put("layout/holder_license_0", R.layout.holder_license);
      sKeys.put("layout/holder_menu_0", R.layout.holder_menu);
      sKeys.put("layout/holder_my_avatar_0", R.layout.holder_my_avatar);
      sKeys.put("layout/holder_revision_model_item_0", R.layout.holder_revision_model_item);
      sKeys.put("layout/holder_sample_prompt_0", R.layout.holder_sample_prompt);
      sKeys.put("layout/holder_walkthrough_avatar_horizontal_0", R.layout.holder_walkthrough_avatar_horizontal);
      sKeys.put("layout/holder_walkthrough_avatar_image_0", R.layout.holder_walkthrough_avatar_image);
      sKeys.put("layout/holder_walkthrough_image_0", R.layout.holder_walkthrough_image);
      sKeys.put("layout/view_bottom_navigation_0", R.layout.view_bottom_navigation);
      // The view_calralix keys correspond to the LAYOUT_VIEWIMAGINEIT cases. Only the tag strings
      // and resource ids have to agree, not the constant names.
      sKeys.put("layout/view_calralix_main_toolbar_0", R.layout.view_calralix_main_toolbar);
      sKeys.put("layout/view_calralix_sub_toolbar_0", R.layout.view_calralix_sub_toolbar);
      // A tag left out of this block makes getLayoutId return 0 for it, even though getDataBinder
      // still has a case that accepts the same tag.
      sKeys.put("layout/view_indicator_0", R.layout.view_indicator);
    }
  }
}
