/*
 * Resolves Android data binding objects for this module's layouts. getDataBinder first turns a
 * layout resource id into a local index through layoutIds. It then checks that the root view
 * carries a tag and picks one of two switch methods by index range. Each switch method compares
 * the tag string and constructs the matching binding class. tagIds serves the reverse lookup from
 * a tag string to a layout id through getLayoutId. Both tables are filled by static initializers
 * when the class loads, and the methods here only read them; collectDependencies lists the
 * base-adapters mapper so that its layouts are resolved alongside these.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ImageBindingImpl;
import app.databinding2.LoginBindingImpl;
import app.databinding2.TaskDetailBindingImpl;
import app.databinding2.TaskItemBindingImpl;
import app.databinding2.TitleBindingImpl;
import app.databinding2.PhoneLoginBinding;
import app.databinding2.DrawerMainBinding;
import app.databinding2.ImageCardBinding;
import app.databinding2.RefreshListBinding;
import app.databinding2.TitleContentBinding;
import app.databinding2.LinearTextBinding;
import app.databinding2.RefreshRecyclerBinding;
import app.databinding2.IconTextBinding;
import app.databinding2.StarDetailBinding;
import app.databinding2.TaskFitItemBinding;
import app.databinding2.RadioGroupItemBinding;
import app.databinding2.CardActionBinding;
import app.databinding2.TabPagerBinding;
import app.databinding2.TaskPunchItemBinding;
import app.databinding2.BannerBinding;
import app.databinding2.CheckListBinding;
import app.databinding2.ImageTextItemBinding;
import app.databinding2.VideoItemBinding;
import app.databinding2.RecyclerBinding;
import app.databinding2.TitleItemBinding;
import app.databinding2.BannerFragmentBinding;
import app.databinding2.DialogContentBinding;
import app.databinding2.ExerciseDetailBinding;
import app.databinding2.ImageLabelItemBinding;
import app.databinding2.MotionDetailFragmentBinding;
import app.databinding2.MainActivityBinding;
import app.databinding2.ItemCardBinding;
import app.databinding2.IconLabelItemBinding;
import app.databinding2.FrameTitleItemBinding;
import app.databinding2.RadioGroupBindingImpl;
import app.databinding2.DateFormItemBinding;
import app.databinding2.ImagePairItemBinding;
import app.databinding2.ContentListItemBinding;
import app.databinding2.ProgressGuideItemBinding;
import app.databinding2.PunchCardItemBinding;
import app.databinding2.ProductDetailBinding;
import app.databinding2.SimpleTextPairBinding;
import app.databinding2.TabPagerLayoutBinding;
import app.databinding2.ActionButtonLayoutBinding;
import app.databinding2.DividerLayoutBinding;
import app.databinding2.CommentItemBinding;
import app.databinding2.TagCloudBinding;
import app.databinding2.ProfileBinding;
import app.databinding2.TimeTitleBinding;
import app.databinding2.SingleTextBinding;
import app.databinding2.ButtonGuideBinding;
import app.databinding2.SearchBarBinding;
import app.databinding2.StatsCardBinding;
import app.databinding2.ClockBindingImpl;
import app.databinding2.IntegralRecordBindingImpl;
import app.databinding2.JoinPunchBindingImpl;
import app.databinding2.MyPunchBindingImpl;
import app.databinding2.RedeemGiftBindingImpl;
import app.databinding2.VideoTrainBindingImpl;

import com.lannera.healthy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every lookup reads only the two static tables and its own arguments,
 * so one instance can serve any number of calls in any order.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local index from 1 to 59; the switch cases below dispatch on these
   * indexes, so both must change together.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(53);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
    // getDataBinder reads 0 as a layout this mapper does not handle. The index also decides which
    // builder runs: 1 to 50 go to createBindingFromTag and 51 to 59 go to
    // createExtraBindingFromTag.
    layoutIds.put(R.layout.activity_collection, 1);
    layoutIds.put(R.layout.activity_feed_back, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_modify, 4);
    layoutIds.put(R.layout.activity_record, 5);
    layoutIds.put(R.layout.activity_share, 6);
    layoutIds.put(R.layout.activity_splash, 7);
    layoutIds.put(R.layout.activity_train, 8);
    layoutIds.put(R.layout.activity_web, 9);
    layoutIds.put(R.layout.activity_withdraw, 10);
    layoutIds.put(R.layout.adapter_item_amount, 11);
    layoutIds.put(R.layout.adapter_item_comment, 12);
    layoutIds.put(R.layout.adapter_item_harm, 13);
    layoutIds.put(R.layout.adapter_item_icon, 14);
    layoutIds.put(R.layout.adapter_item_preview, 15);
    layoutIds.put(R.layout.adapter_item_record, 16);
    layoutIds.put(R.layout.adapter_item_task_fit, 17);
    layoutIds.put(R.layout.adapter_item_task_punch, 18);
    layoutIds.put(R.layout.adapter_item_video, 19);
    layoutIds.put(R.layout.dialog_custom, 20);
    layoutIds.put(R.layout.fragment_activity, 21);
    layoutIds.put(R.layout.fragment_age, 22);
    layoutIds.put(R.layout.fragment_begin, 23);
    layoutIds.put(R.layout.fragment_class, 24);
    layoutIds.put(R.layout.fragment_flag, 25);
    layoutIds.put(R.layout.fragment_join, 26);
    layoutIds.put(R.layout.fragment_login, 27);
    layoutIds.put(R.layout.fragment_preview, 28);
    layoutIds.put(R.layout.fragment_record, 29);
    layoutIds.put(R.layout.fragment_sex, 30);
    layoutIds.put(R.layout.fragment_task_fit, 31);
    layoutIds.put(R.layout.fragment_task_punch, 32);
    layoutIds.put(R.layout.fragment_withdraw, 33);
    layoutIds.put(R.layout.popup_activity, 34);
    layoutIds.put(R.layout.popup_check_in, 35);
    layoutIds.put(R.layout.popup_punch_card, 36);
    layoutIds.put(R.layout.popup_rules, 37);
    layoutIds.put(R.layout.popup_share, 38);
    layoutIds.put(R.layout.popup_share_code, 39);
    layoutIds.put(R.layout.popup_success, 40);
    layoutIds.put(R.layout.popup_update, 41);
    layoutIds.put(R.layout.popup_upgrade, 42);
    layoutIds.put(R.layout.popup_withdraw_success, 43);
    layoutIds.put(R.layout.view_check, 44);
    layoutIds.put(R.layout.view_check_item, 45);
    layoutIds.put(R.layout.view_custom_tab, 46);
    layoutIds.put(R.layout.view_custom_tab_task, 47);
    layoutIds.put(R.layout.view_date, 48);
    layoutIds.put(R.layout.view_draw, 49);
    layoutIds.put(R.layout.view_indicator, 50);
    layoutIds.put(R.layout.view_record, 51);
    layoutIds.put(R.layout.view_title, 52);
    layoutIds.put(R.layout.view_title_content, 53);
    // The activity layouts from here on come after the view_ entries rather than with the other
    // activity_ entries. Their indexes, 54 to 59, all fall in the second group of getDataBinder,
    // so their cases live in createExtraBindingFromTag.
    layoutIds.put(R.layout.activity_clock, 54);
    layoutIds.put(R.layout.activity_integral_record, 55);
    layoutIds.put(R.layout.activity_join_punch, 56);
    layoutIds.put(R.layout.activity_my_punch, 57);
    layoutIds.put(R.layout.activity_redeem_gift, 58);
    layoutIds.put(R.layout.activity_video_train, 59);
  }

  /**
   * The layout id for the tag a bound root carries ("layout/<name>_0"), as DataBindingUtil.bind
   * asks; a tag of no layout here gives 0.
   */
  public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(59);

  static {
    // Every key is "layout/" plus the layout name plus "_0", the same string the matching case
    // compares against. A renamed layout therefore has to change here, in the case's tag literal,
    // and in its error text together, or lookups in one direction stop matching.
    tagIds.put("layout/activity_collection_0", R.layout.activity_collection);
    tagIds.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
    tagIds.put("layout/activity_main_0", R.layout.activity_main);
    tagIds.put("layout/activity_modify_0", R.layout.activity_modify);
    tagIds.put("layout/activity_record_0", R.layout.activity_record);
    tagIds.put("layout/activity_share_0", R.layout.activity_share);
    tagIds.put("layout/activity_splash_0", R.layout.activity_splash);
    tagIds.put("layout/activity_train_0", R.layout.activity_train);
    tagIds.put("layout/activity_web_0", R.layout.activity_web);
    tagIds.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
    tagIds.put("layout/adapter_item_amount_0", R.layout.adapter_item_amount);
    tagIds.put("layout/adapter_item_comment_0", R.layout.adapter_item_comment);
    tagIds.put("layout/adapter_item_harm_0", R.layout.adapter_item_harm);
    tagIds.put("layout/adapter_item_icon_0", R.layout.adapter_item_icon);
    tagIds.put("layout/adapter_item_preview_0", R.layout.adapter_item_preview);
    tagIds.put("layout/adapter_item_record_0", R.layout.adapter_item_record);
    tagIds.put("layout/adapter_item_task_fit_0", R.layout.adapter_item_task_fit);
    tagIds.put("layout/adapter_item_task_punch_0", R.layout.adapter_item_task_punch);
    tagIds.put("layout/adapter_item_video_0", R.layout.adapter_item_video);
    tagIds.put("layout/dialog_custom_0", R.layout.dialog_custom);
    tagIds.put("layout/fragment_activity_0", R.layout.fragment_activity);
    tagIds.put("layout/fragment_age_0", R.layout.fragment_age);
    tagIds.put("layout/fragment_begin_0", R.layout.fragment_begin);
    tagIds.put("layout/fragment_class_0", R.layout.fragment_class);
    tagIds.put("layout/fragment_flag_0", R.layout.fragment_flag);
    tagIds.put("layout/fragment_join_0", R.layout.fragment_join);
    tagIds.put("layout/fragment_login_0", R.layout.fragment_login);
    tagIds.put("layout/fragment_preview_0", R.layout.fragment_preview);
    tagIds.put("layout/fragment_record_0", R.layout.fragment_record);
    tagIds.put("layout/fragment_sex_0", R.layout.fragment_sex);
    tagIds.put("layout/fragment_task_fit_0", R.layout.fragment_task_fit);
    tagIds.put("layout/fragment_task_punch_0", R.layout.fragment_task_punch);
    tagIds.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
    tagIds.put("layout/popup_activity_0", R.layout.popup_activity);
    tagIds.put("layout/popup_check_in_0", R.layout.popup_check_in);
    tagIds.put("layout/popup_punch_card_0", R.layout.popup_punch_card);
    tagIds.put("layout/popup_rules_0", R.layout.popup_rules);
    tagIds.put("layout/popup_share_0", R.layout.popup_share);
    tagIds.put("layout/popup_share_code_0", R.layout.popup_share_code);
    tagIds.put("layout/popup_success_0", R.layout.popup_success);
    tagIds.put("layout/popup_update_0", R.layout.popup_update);
    tagIds.put("layout/popup_upgrade_0", R.layout.popup_upgrade);
    tagIds.put("layout/popup_withdraw_success_0", R.layout.popup_withdraw_success);
    tagIds.put("layout/view_check_0", R.layout.view_check);
    tagIds.put("layout/view_check_item_0", R.layout.view_check_item);
    tagIds.put("layout/view_custom_tab_0", R.layout.view_custom_tab);
    tagIds.put("layout/view_custom_tab_task_0", R.layout.view_custom_tab_task);
    tagIds.put("layout/view_date_0", R.layout.view_date);
    tagIds.put("layout/view_draw_0", R.layout.view_draw);
    tagIds.put("layout/view_indicator_0", R.layout.view_indicator);
    tagIds.put("layout/view_record_0", R.layout.view_record);
    tagIds.put("layout/view_title_0", R.layout.view_title);
    tagIds.put("layout/view_title_content_0", R.layout.view_title_content);
    // Entries for indexes 54 to 59. For example, getLayoutId("layout/activity_clock_0") returns
    // R.layout.activity_clock, while a string such as "layout/activity_clock_1" is not a key and
    // yields 0.
    tagIds.put("layout/activity_clock_0", R.layout.activity_clock);
    tagIds.put("layout/activity_integral_record_0", R.layout.activity_integral_record);
    tagIds.put("layout/activity_join_punch_0", R.layout.activity_join_punch);
    tagIds.put("layout/activity_my_punch_0", R.layout.activity_my_punch);
    tagIds.put("layout/activity_redeem_gift_0", R.layout.activity_redeem_gift);
    tagIds.put("layout/activity_video_train_0", R.layout.activity_video_train);
  }

  /**
   * Builds the binding for an index from 1 to 50. For a known index, the view's tag must equal
   * that layout's tag string; otherwise it throws an IllegalArgumentException naming the layout
   * and the received tag. Only this switch fixes which binding class goes with each layout, so
   * layoutIds, tagIds and the cases must agree on every layout.
   */
  public final ViewDataBinding createBindingFromTag(final DataBindingComponent bindingComponent,
      final View view, final int localizedLayoutId, final Object tag) {
    // Each case is its own block and ends in either return or throw, so no case falls through into
    // the next one.
    switch(localizedLayoutId) {
      case  1: {
        // The literal is on the left of equals, so a tag of any type is handled without a
        // NullPointerException. A String with other text, or a non-String object, fails equals and
        // reaches the throw. For example, index 1 with the tag "layout/activity_collection_0"
        // returns a new TitleBindingImpl.
        if ("layout/activity_collection_0".equals(tag)) {
          return new TitleBindingImpl(bindingComponent, view);
        }
        // The received tag is joined into the message, so a mismatch reports both the expected
        // layout name and what the view actually held.
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new PhoneLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_main_0".equals(tag)) {
          // As in every case, the component and root view are handed to the binding constructor
          // unchanged; index 3 yields DrawerMainBinding.
          return new DrawerMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_modify_0".equals(tag)) {
          return new StarDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_record_0".equals(tag)) {
          return new TabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ImageTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new BannerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_train_0".equals(tag)) {
          return new MotionDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_train is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_web_0".equals(tag)) {
          return new FrameTitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ContentListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/adapter_item_amount_0".equals(tag)) {
          return new SimpleTextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_amount is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/adapter_item_comment_0".equals(tag)) {
          return new CommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_comment is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/adapter_item_harm_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_harm is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/adapter_item_icon_0".equals(tag)) {
          // Index 14 is reached from R.layout.adapter_item_icon: layoutIds gives 14, (14 - 1) / 50
          // = 0 selects this method, and the tag "layout/adapter_item_icon_0" produces an
          // ImageBindingImpl.
          return new ImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_icon is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/adapter_item_preview_0".equals(tag)) {
          return new ImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_preview is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/adapter_item_record_0".equals(tag)) {
          return new LinearTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_record is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/adapter_item_task_fit_0".equals(tag)) {
          return new TaskFitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_task_fit is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/adapter_item_task_punch_0".equals(tag)) {
          return new TaskPunchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_task_punch is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/adapter_item_video_0".equals(tag)) {
          return new VideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_video is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_custom_0".equals(tag)) {
          return new DialogContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new MainActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_age_0".equals(tag)) {
          // fragment_age (index 22) and fragment_sex (index 30) build two different classes,
          // RadioGroupBindingImpl and RadioGroupItemBinding. Each tag admits only the class listed
          // in its own case.
          return new RadioGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_age is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_begin_0".equals(tag)) {
          return new ProgressGuideItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_begin is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_class_0".equals(tag)) {
          return new TabPagerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_flag_0".equals(tag)) {
          return new TagCloudBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flag is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_join_0".equals(tag)) {
          return new ButtonGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_preview_0".equals(tag)) {
          // fragment_preview (28) builds RefreshListBinding and fragment_record (29) builds
          // RefreshRecyclerBinding. A tag from one of these layouts arriving with the other's
          // index throws rather than building the other class.
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_sex_0".equals(tag)) {
          return new RadioGroupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sex is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_task_fit_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_fit is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_task_punch_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_punch is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new ExerciseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/popup_activity_0".equals(tag)) {
          return new ItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_activity is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/popup_check_in_0".equals(tag)) {
          return new DateFormItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_check_in is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/popup_punch_card_0".equals(tag)) {
          return new PunchCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_punch_card is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/popup_rules_0".equals(tag)) {
          return new ActionButtonLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_rules is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/popup_share_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/popup_share_code_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_code is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/popup_success_0".equals(tag)) {
          return new TaskDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_success is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/popup_update_0".equals(tag)) {
          return new TitleContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_update is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/popup_upgrade_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_upgrade is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/popup_withdraw_success_0".equals(tag)) {
          return new CardActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_withdraw_success is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/view_check_0".equals(tag)) {
          return new CheckListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_check is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/view_check_item_0".equals(tag)) {
          return new TitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_check_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/view_custom_tab_0".equals(tag)) {
          return new ImageLabelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/view_custom_tab_task_0".equals(tag)) {
          return new IconLabelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_tab_task is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/view_date_0".equals(tag)) {
          return new ImagePairItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_date is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/view_draw_0".equals(tag)) {
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_draw is invalid. Received: " + tag);
      }
      case  50: {
        // Index 50 is the last one this method serves. getDataBinder computes (50 - 1) / 50 = 0
        // for it, while 51 gives (51 - 1) / 50 = 1 and is sent to createExtraBindingFromTag.
        if ("layout/view_indicator_0".equals(tag)) {
          return new DividerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_indicator is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case. getDataBinder never sends one here, since it routes
    // only 1 to 50 to this method. A direct call with 0 or 51 gets null rather than an exception.
    return null;
  }

  /**
   * Holds the indexes past 50, namely 51 to 59; same tag rule and exception as
   * createBindingFromTag.
   */
  public final ViewDataBinding createExtraBindingFromTag(final DataBindingComponent bindingComponent,
      final View view, final int localizedLayoutId, final Object tag) {
    // With the routing in getDataBinder, every index that reaches here from there is 51 to 59,
    // because layoutIds holds nothing higher. Each of those has a case below.
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/view_record_0".equals(tag)) {
          return new TimeTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_record is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/view_title_0".equals(tag)) {
          return new StatsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/view_title_content_0".equals(tag)) {
          // The tag is checked before the constructor runs, so a wrong tag for view_title_content
          // never creates a TaskItemBindingImpl.
          return new TaskItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_title_content is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_clock_0".equals(tag)) {
          // Index 54 routes here because (54 - 1) / 50 = 1; the first switch has no case 54 and
          // would return null for it.
          return new ClockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_integral_record_0".equals(tag)) {
          return new IntegralRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_join_punch_0".equals(tag)) {
          return new JoinPunchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_punch is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_my_punch_0".equals(tag)) {
          return new MyPunchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_punch is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_redeem_gift_0".equals(tag)) {
          return new RedeemGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_gift is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_video_train_0".equals(tag)) {
          // activity_video_train, at 59, is the highest index in layoutIds, so this is the last
          // case either method needs.
          return new VideoTrainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_train is invalid. Received: " + tag);
      }
    }
    // Reached for any index other than 51 to 59. For example, 50 passed here directly returns
    // null, since only the first builder constructs it.
    return null;
  }

  /**
   * Resolves a layout with a single root view. An id missing from layoutIds gives index 0 and so
   * null, meaning this mapper has no binding for it. A known id with an untagged root throws a
   * RuntimeException. Otherwise the tag and index go to one of the two builders. Example:
   * R.layout.view_record maps to 51, (51 - 1) / 50 = 1, so createExtraBindingFromTag checks for
   * "layout/view_record_0" and builds a TimeTitleBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which the next check treats as not handled
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, so the null check here and the string comparison in the builders see
      // the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a RuntimeException here, unlike a wrong tag, which the
        // builders report as an IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingFromTag(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers indexes 51 to 100, of which layoutIds uses only 51 to 59. Since no index
        // in layoutIds exceeds 59, no other group value can arise.
        case 1: {
          return createExtraBindingFromTag(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id. The builders' own null returns are
    // never reached from here, because every index in layoutIds has a case.
    return null;
  }

  /**
   * Multi-root variant. Whenever it does not throw, it returns null: right away for a null or
   * empty array, and otherwise after a known layout id has had the first view's tag checked. A
   * null tag on views[0] throws a RuntimeException; the other views in the array are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These checks come first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an id not in layoutIds gives 0 and skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from a root's tag string to its layout id. Any string not in tagIds gives 0, as
   * does a null tag, since HashMap.get returns null for both.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tagIds.get(tag);
    // The null check has to come before unboxing; returning a missing Integer straight as an int
    // would throw a NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings number their variables each on its own (a listener is 1 in most, 2 in
    // DialogContentBinding), so no id has one name here; the base-adapter mapper names "_all".
    return null;
  }
}
