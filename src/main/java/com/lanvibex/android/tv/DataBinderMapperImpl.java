/*
 * Maps Android layout resource ids to data binding objects. A static table turns each of 96
 * R.layout ids into a dense internal id from 1 to 96, and the two getDataBinder overloads use that
 * id to choose and build the binding class for one root view or for an array of root views. Before
 * building, each case compares the root's tag with a fixed "layout/<name>_0" string: a mismatch
 * throws IllegalArgumentException and a missing tag throws RuntimeException. Internal ids 1 to 50
 * go through createBinding, ids 51 to 96 are handled inline, and layouts not in the table yield
 * null. collectDependencies adds the base adapters mapper so that library's layouts can also be
 * resolved.
 */
package com.lanvibex.android.tv;

import app.binding.ActionPanelBinding;
import app.binding.ButtonBinding;
import app.binding.ButtonBarBinding;
import app.binding.ButtonPairBinding;
import app.binding.ButtonsTextBinding;
import app.binding.CaptionsBinding;
import app.binding.CardBinding;
import app.binding.CheckableButtonBinding;
import app.binding.ConstraintCardBinding;
import app.binding.ConstraintDpadPairBinding;
import app.binding.ConstraintInfoBinding;
import app.binding.DetailLoadingBinding;
import app.binding.DetailScreenBinding;
import app.binding.FragmentCastDetailBinding;
import app.binding.DpadGroupBinding;
import app.binding.DpadListFrameBinding;
import app.binding.DpadTitleBinding;
import app.binding.FilterBarBinding;
import app.binding.FilterTabFrameBinding;
import app.binding.FourButtonsBinding;
import app.binding.FragmentContainerBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentHomeMessageBinding;
import app.binding.FragmentHomeOverlayBinding;
import app.binding.FragmentIntroduceBinding;
import app.binding.FragmentLoginBinding;
import app.binding.FrameBinding;
import app.binding.DpadPlaceholderBinding;
import app.binding.FrameTextBinding;
import app.binding.ItemPlaylistBinding;
import app.binding.GridFrameBinding;
import app.binding.HeaderScreenBinding;
import app.binding.HomeScreenBinding;
import app.binding.ImageTextBinding;
import app.binding.ImageTextFrameBinding;
import app.binding.ImageTextPairBinding;
import app.binding.ItemCastBinding;
import app.binding.ItemEpisodeBinding;
import app.binding.ItemEpisodeChunkBinding;
import app.binding.ItemEpisodeTabBinding;
import app.binding.ItemEpisodeTypeBinding;
import app.binding.ItemFavoriteBinding;
import app.binding.ItemGradientTagBinding;
import app.binding.ItemMenuBinding;
import app.binding.ItemPosterBinding;
import app.binding.ItemSearchBinding;
import app.binding.ItemSearchCastBinding;
import app.binding.ItemSearchPlaceHolderBinding;
import app.binding.ItemSeasonBinding;
import app.binding.ItemSelectableBinding;
import app.binding.ItemSubtitleLanguageBinding;
import app.binding.ItemTagRelativeBinding;
import app.binding.LinearTitleBinding;
import app.binding.ListFrameBinding;
import app.binding.LoadingImageBinding;
import app.binding.MovieDetailBinding;
import app.binding.OverlayRecyclerBinding;
import app.binding.PlayerControlsBinding;
import app.binding.ItemListEpisodePlaceHolderBinding;
import app.binding.PlayerLoadingBinding;
import app.binding.PlayerSurfaceBinding;
import app.binding.PosterItemBinding;
import app.binding.RecyclerBinding;
import app.binding.RecyclerFrameBinding;
import app.binding.ItemListCastMovieDetailBinding;
import app.binding.RecyclerPanelBinding;
import app.binding.RecyclerSectionBinding;
import app.binding.SeasonBinding;
import app.binding.SelectionItemBinding;
import app.binding.SelectionSettingsBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsScreenBinding;
import app.binding.FragmentSubtitleSettingsBinding;
import app.binding.ShapedCardBinding;
import app.binding.SingleViewBinding;
import app.binding.SurfacePlayerBinding;
import app.binding.TaggedItemBinding;
import app.binding.TaggedPosterBinding;
import app.binding.TextBinding;
import app.binding.TextFrameBinding;
import app.binding.TextImageArrayBinding;
import app.binding.TextImagePairBinding;
import app.binding.TextItemBinding;
import app.binding.TextOnlyBinding;
import app.binding.TextPairBinding;
import app.binding.TextViewBinding;
import app.binding.ThumbnailBinding;
import app.binding.ItemPlayerSeekBinding;
import app.binding.TitleFrameBinding;
import app.binding.ToolbarBinding;
import app.binding.ToolbarFragmentBinding;
import app.binding.TripleTextBinding;
import app.binding.TwoButtonBinding;
import app.binding.TwoTextBinding;
import app.binding.VideoDetailBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every lookup runs the same checks in order. First, the resource id must be in
 * INTERNAL_LAYOUT_ID_LOOKUP. Second, the root must carry a non-null tag. Third, that tag must
 * equal the literal expected for the layout. A binding is built only when all three pass. This
 * lets a caller tell "not this mapper's layout" (null) apart from "this mapper's layout, but the
 * view is wrong" (an exception). The class keeps no instance state: the table is static and filled
 * once when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are internal ids numbered 1 to 96 with no gaps, assigned in alphabetical
   * order of layout name. 0 is never used because SparseIntArray.get returns 0 for an absent key,
   * and both getDataBinder overloads read 0 as "unknown layout". Adding a layout takes the next
   * free number, a put in the static block and a case in the switch for its block.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_DIALOGISA = 3;

  private static final int LAYOUT_DIALOGLOGINSUCCESSFUL = 4;

  private static final int LAYOUT_DIALOGMED = 5;

  private static final int LAYOUT_DIALOGPA = 6;

  private static final int LAYOUT_DIALOGPAI = 7;

  private static final int LAYOUT_DPADPLACEHOLDER = 8;

  private static final int LAYOUT_FRAGMENTACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTCASTDETAIL = 10;

  private static final int LAYOUT_FRAGMENTFAVORITE = 11;

  private static final int LAYOUT_FRAGMENTGENRE = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTHOMEOVERLAY = 15;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTMANAGEPROFILE = 18;

  private static final int LAYOUT_FRAGMENTMENUMORE = 19;

  private static final int LAYOUT_FRAGMENTMESSAGE = 20;

  private static final int LAYOUT_FRAGMENTMOVIEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTOVERLAY = 22;

  private static final int LAYOUT_FRAGMENTPLAYERALLSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTPLAYERAUDIOSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTPLAYERCONFIRMEXIT = 25;

  private static final int LAYOUT_FRAGMENTPLAYEREPISODELIST = 26;

  private static final int LAYOUT_FRAGMENTPLAYERSUBTITLELIST = 27;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTSAMPLE = 30;

  private static final int LAYOUT_FRAGMENTSAMPLEGRID = 31;

  private static final int LAYOUT_FRAGMENTSAMPLELIST = 32;

  private static final int LAYOUT_FRAGMENTSEARCH = 33;

  private static final int LAYOUT_FRAGMENTSETTINGS = 34;

  private static final int LAYOUT_FRAGMENTSETTINGSUPDATE = 35;

  private static final int LAYOUT_FRAGMENTSPLASH = 36;

  private static final int LAYOUT_FRAGMENTTOPIC = 37;

  private static final int LAYOUT_FRAGMENTUPDATE = 38;

  /**
   * The R.layout field and the tag literal in this layout's case use the same spelling as this
   * constant. The tag comparison is exact, so the literal has to match the resource name character
   * for character.
   */
  private static final int LAYOUT_FRAGMMENTSUBTITLESETTINGS = 39;

  private static final int LAYOUT_ITEMAUDIOTYPE = 40;

  private static final int LAYOUT_ITEMCAST = 41;

  private static final int LAYOUT_ITEMEPISODE = 42;

  private static final int LAYOUT_ITEMEPISODECHUNK = 43;

  private static final int LAYOUT_ITEMEPISODETAB = 44;

  private static final int LAYOUT_ITEMEPISODETYPE = 45;

  private static final int LAYOUT_ITEMFAVORITE = 46;

  private static final int LAYOUT_ITEMFILTERGROUP = 47;

  private static final int LAYOUT_ITEMFILTEROPTION = 48;

  private static final int LAYOUT_ITEMFILTERPLACEHOLDER = 49;

  /**
   * This is the last id of the first block. (50 - 1) / 50 = 0 sends it through createBinding. For
   * 51, (51 - 1) / 50 = 1, so that id and everything after it are handled inline in
   * getDataBinder(View, int).
   */
  private static final int LAYOUT_ITEMGENRE = 50;

  private static final int LAYOUT_ITEMGENREFILTER = 51;

  private static final int LAYOUT_ITEMGENRENESTED = 52;

  private static final int LAYOUT_ITEMHOMECASTNESTED = 53;

  private static final int LAYOUT_ITEMHOMENESTED = 54;

  private static final int LAYOUT_ITEMHOMENOTITLENESTED = 55;

  private static final int LAYOUT_ITEMHOMERANKNESTED = 56;

  private static final int LAYOUT_ITEMHOMEROW = 57;

  private static final int LAYOUT_ITEMHORIZONTALLIST = 58;

  private static final int LAYOUT_ITEMINVOLVEMOVIES = 59;

  private static final int LAYOUT_ITEMKEYBOARD = 60;

  private static final int LAYOUT_ITEMLISTCASTMOVIEDETAIL = 61;

  private static final int LAYOUT_ITEMLISTCASTPLACEHOLDER = 62;

  private static final int LAYOUT_ITEMLISTEPISODEMOVIEDETAIL = 63;

  private static final int LAYOUT_ITEMLISTEPISODEPLACEHOLDER = 64;

  private static final int LAYOUT_ITEMLISTRELATEMOVIEDETAIL = 65;

  private static final int LAYOUT_ITEMLISTVERTICAL = 66;

  private static final int LAYOUT_ITEMMOVIELIST = 67;

  private static final int LAYOUT_ITEMMOVIEOFCASTPLACEHOLDER = 68;

  private static final int LAYOUT_ITEMPLAYERSEEK = 69;

  private static final int LAYOUT_ITEMPLAYLIST = 70;

  private static final int LAYOUT_ITEMRELATE = 71;

  private static final int LAYOUT_ITEMSEARCH = 72;

  private static final int LAYOUT_ITEMSEARCHCAST = 73;

  private static final int LAYOUT_ITEMSEARCHPLACEHOLDER = 74;

  private static final int LAYOUT_ITEMSEASON = 75;

  private static final int LAYOUT_ITEMSELECTABLE = 76;

  private static final int LAYOUT_ITEMSUBTITLELANGUAGE = 77;

  private static final int LAYOUT_ITEMSUBTITLELANGUAGEHOZ = 78;

  private static final int LAYOUT_ITEMSUBTITLESIZE = 79;

  private static final int LAYOUT_ITEMTOPIC = 80;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 81;

  private static final int LAYOUT_LAYOUTSNACKBAR = 82;

  /**
   * This id, the two that follow it, and ids 89 to 96 are the eleven layouts whose bindings are
   * built from a View array. They are the only layouts getDataBinder(View[], int) accepts, so each
   * has a case in both overloads.
   */
  private static final int LAYOUT_ROPLAYERCONTROLVIEW = 83;

  private static final int LAYOUT_ROPLAYERVIEW = 84;

  private static final int LAYOUT_ROTRAILERPLAYERVIEW = 85;

  private static final int LAYOUT_SAMPLEGRIDITEM = 86;

  private static final int LAYOUT_SAMPLEHORIZONTALLIST = 87;

  private static final int LAYOUT_SAMPLENESTEDITEM = 88;

  private static final int LAYOUT_VIEWBUTTONBACK = 89;

  private static final int LAYOUT_VIEWDUALCAPTIONS = 90;

  private static final int LAYOUT_VIEWFILTERTAB = 91;

  private static final int LAYOUT_VIEWICONBUTTONEXPAND = 92;

  private static final int LAYOUT_VIEWICONWITHTEXTBUTTON = 93;

  private static final int LAYOUT_VIEWMENUITEM = 94;

  private static final int LAYOUT_VIEWMULTITAG = 95;

  /**
   * This is the highest internal id. The capacity passed to the lookup table below equals this
   * count, so filling all entries should not need the array to grow.
   */
  private static final int LAYOUT_VIEWSELECTIONSETTINGS = 96;

  /**
   * This public static table maps R.layout ids to internal ids and is filled in the static block.
   * Reading an unknown key returns 0, the default of SparseIntArray.get(int). Both getDataBinder
   * overloads rely on that 0 to return null for layouts this mapper does not own.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // The static block runs once when the class is initialised, so the table is complete before
    // the first getDataBinder call. Each R.layout id must appear once: a second put with the same
    // key would replace the earlier internal id. An R.layout id missing here makes its layout
    // invisible to this mapper even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_isa, LAYOUT_DIALOGISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_successful, LAYOUT_DIALOGLOGINSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_med, LAYOUT_DIALOGMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pa, LAYOUT_DIALOGPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pai, LAYOUT_DIALOGPAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpad_placeholder, LAYOUT_DPADPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast_detail, LAYOUT_FRAGMENTCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genre, LAYOUT_FRAGMENTGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_message, LAYOUT_FRAGMENTHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_overlay, LAYOUT_FRAGMENTHOMEOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_profile, LAYOUT_FRAGMENTMANAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_more, LAYOUT_FRAGMENTMENUMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_detail, LAYOUT_FRAGMENTMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overlay, LAYOUT_FRAGMENTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_all_settings, LAYOUT_FRAGMENTPLAYERALLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_audio_settings, LAYOUT_FRAGMENTPLAYERAUDIOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_confirm_exit, LAYOUT_FRAGMENTPLAYERCONFIRMEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_episode_list, LAYOUT_FRAGMENTPLAYEREPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_subtitle_list, LAYOUT_FRAGMENTPLAYERSUBTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample, LAYOUT_FRAGMENTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_grid, LAYOUT_FRAGMENTSAMPLEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_list, LAYOUT_FRAGMENTSAMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_update, LAYOUT_FRAGMENTSETTINGSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmment_subtitle_settings, LAYOUT_FRAGMMENTSUBTITLESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_type, LAYOUT_ITEMAUDIOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast, LAYOUT_ITEMCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode_chunk, LAYOUT_ITEMEPISODECHUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode_tab, LAYOUT_ITEMEPISODETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode_type, LAYOUT_ITEMEPISODETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_group, LAYOUT_ITEMFILTERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option, LAYOUT_ITEMFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_place_holder, LAYOUT_ITEMFILTERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre, LAYOUT_ITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre_filter, LAYOUT_ITEMGENREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre_nested, LAYOUT_ITEMGENRENESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cast_nested, LAYOUT_ITEMHOMECASTNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_nested, LAYOUT_ITEMHOMENESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_no_title_nested, LAYOUT_ITEMHOMENOTITLENESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank_nested, LAYOUT_ITEMHOMERANKNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_row, LAYOUT_ITEMHOMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_list, LAYOUT_ITEMHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_involve_movies, LAYOUT_ITEMINVOLVEMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard, LAYOUT_ITEMKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_cast_movie_detail, LAYOUT_ITEMLISTCASTMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_cast_placeholder, LAYOUT_ITEMLISTCASTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_episode_movie_detail, LAYOUT_ITEMLISTEPISODEMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_episode_place_holder, LAYOUT_ITEMLISTEPISODEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_relate_movie_detail, LAYOUT_ITEMLISTRELATEMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_vertical, LAYOUT_ITEMLISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_list, LAYOUT_ITEMMOVIELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_of_cast_place_holder, LAYOUT_ITEMMOVIEOFCASTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_seek, LAYOUT_ITEMPLAYERSEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relate, LAYOUT_ITEMRELATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_cast, LAYOUT_ITEMSEARCHCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_place_holder, LAYOUT_ITEMSEARCHPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable, LAYOUT_ITEMSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtitle_language, LAYOUT_ITEMSUBTITLELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtitle_language_hoz, LAYOUT_ITEMSUBTITLELANGUAGEHOZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtitle_size, LAYOUT_ITEMSUBTITLESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snackbar, LAYOUT_LAYOUTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ro_player_control_view, LAYOUT_ROPLAYERCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ro_player_view, LAYOUT_ROPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ro_trailer_player_view, LAYOUT_ROTRAILERPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_grid_item, LAYOUT_SAMPLEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_horizontal_list, LAYOUT_SAMPLEHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_nested_item, LAYOUT_SAMPLENESTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_back, LAYOUT_VIEWBUTTONBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dual_captions, LAYOUT_VIEWDUALCAPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_tab, LAYOUT_VIEWFILTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_button_expand, LAYOUT_VIEWICONBUTTONEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_with_text_button, LAYOUT_VIEWICONWITHTEXTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_item, LAYOUT_VIEWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_tag, LAYOUT_VIEWMULTITAG);
    // This is the last entry. Each LAYOUT_ constant from 1 to 96 has exactly one put above, so any
    // positive value returned by a lookup lies between 1 and 96.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selection_settings, LAYOUT_VIEWSELECTIONSETTINGS);
  }

  // Handles the first block of layouts (internal ids 1 to 50).
  public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
    // layoutId here is an internal id, not an R.layout id, and getDataBinder passes the value
    // taken from INTERNAL_LAYOUT_ID_LOOKUP. A caller that passes a raw resource id or an internal
    // id above 50 reaches default and gets null. tag is the root's tag, which getDataBinder has
    // already checked for null. A direct caller that passes null gets IllegalArgumentException
    // from the matching case instead.
    switch (layoutId) {
      case LAYOUT_ACTIVITYMAIN: {
        // Every case uses one pattern: compare the expected literal with tag, build the binding
        // over the root on a match, and otherwise throw with the received tag in the message.
        // equals is called on the literal, so a null or non-String tag fails the check rather than
        // causing NullPointerException. Only the _0 form of the tag is accepted.
        if ("layout/activity_main_0".equals(tag)) {
          // This switch alone chooses the binding class, and class names need not match the layout
          // name. For example, activity_main yields FragmentContainerBinding.
          return new FragmentContainerBinding(view);
        }
        // Thrown when the root carries some other tag, such as the tag of a different layout whose
        // view was passed with activity_main's id. String concatenation puts tag's string form
        // into the message.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_player yields PlayerLoadingBinding. The single-View constructor is used for every
      // layout in this block, because none of ids 1 to 50 is a multi-root layout.
      case LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new PlayerLoadingBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGISA: {
        if ("layout/dialog_isa_0".equals(tag)) {
          return new ConstraintCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_isa is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOGINSUCCESSFUL: {
        if ("layout/dialog_login_successful_0".equals(tag)) {
          return new ShapedCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_successful is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMED: {
        if ("layout/dialog_med_0".equals(tag)) {
          return new ConstraintInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_med is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPA: {
        if ("layout/dialog_pa_0".equals(tag)) {
          return new SurfacePlayerBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_pa is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPAI: {
        if ("layout/dialog_pai_0".equals(tag)) {
          return new LoadingImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_pai is invalid. Received: " + tag);
      }
      case LAYOUT_DPADPLACEHOLDER: {
        if ("layout/dpad_placeholder_0".equals(tag)) {
          return new DpadPlaceholderBinding(view);
        }
        throw new IllegalArgumentException("The tag for dpad_placeholder is invalid. Received: " + tag);
      }
      // fragment_account yields ItemPosterBinding, which has no other entry in either overload.
      // The tag literal, not the binding class name, is what must agree with the layout.
      case LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new ItemPosterBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCASTDETAIL: {
        if ("layout/fragment_cast_detail_0".equals(tag)) {
          return new FragmentCastDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cast_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFAVORITE: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FilterBarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGENRE: {
        if ("layout/fragment_genre_0".equals(tag)) {
          return new ListFrameBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_genre is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEMESSAGE: {
        if ("layout/fragment_home_message_0".equals(tag)) {
          return new FragmentHomeMessageBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEOVERLAY: {
        if ("layout/fragment_home_overlay_0".equals(tag)) {
          return new FragmentHomeOverlayBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_overlay is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTRODUCE: {
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_manage_profile yields ToolbarFragmentBinding, while fragment_settings further
      // down yields the separate class ToolbarBinding. Each layout owns exactly one binding class
      // here.
      case LAYOUT_FRAGMENTMANAGEPROFILE: {
        if ("layout/fragment_manage_profile_0".equals(tag)) {
          return new ToolbarFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMENUMORE: {
        if ("layout/fragment_menu_more_0".equals(tag)) {
          return new FourButtonsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_more is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new DetailLoadingBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMOVIEDETAIL: {
        if ("layout/fragment_movie_detail_0".equals(tag)) {
          return new VideoDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOVERLAY: {
        if ("layout/fragment_overlay_0".equals(tag)) {
          return new PlayerSurfaceBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_overlay is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYERALLSETTINGS: {
        if ("layout/fragment_player_all_settings_0".equals(tag)) {
          return new SettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_all_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYERAUDIOSETTINGS: {
        if ("layout/fragment_player_audio_settings_0".equals(tag)) {
          return new DpadListFrameBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_audio_settings is invalid. Received: " + tag);
      }
      // fragment_player_confirm_exit yields ButtonPairBinding. The exception message names the
      // layout, so a failure points to the layout id that was requested rather than to the tag
      // found on the view.
      case LAYOUT_FRAGMENTPLAYERCONFIRMEXIT: {
        if ("layout/fragment_player_confirm_exit_0".equals(tag)) {
          return new ButtonPairBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_confirm_exit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYEREPISODELIST: {
        if ("layout/fragment_player_episode_list_0".equals(tag)) {
          return new DetailScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_episode_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYERSUBTITLELIST: {
        if ("layout/fragment_player_subtitle_list_0".equals(tag)) {
          return new SettingsScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_subtitle_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLIST: {
        if ("layout/fragment_playlist_0".equals(tag)) {
          return new ConstraintDpadPairBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ButtonBarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSAMPLE: {
        if ("layout/fragment_sample_0".equals(tag)) {
          return new TwoButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_sample is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSAMPLEGRID: {
        if ("layout/fragment_sample_grid_0".equals(tag)) {
          // The two sample fragments map to different classes: fragment_sample_grid builds
          // RecyclerBinding, and fragment_sample_list builds OverlayRecyclerBinding at the next
          // case.
          return new RecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_sample_grid is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSAMPLELIST: {
        if ("layout/fragment_sample_list_0".equals(tag)) {
          return new OverlayRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_sample_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new HomeScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new ToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGSUPDATE: {
        if ("layout/fragment_settings_update_0".equals(tag)) {
          return new CardBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_update is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          // fragment_splash yields SeasonBinding. The item_season layout in the second block
          // yields the separate class ItemSeasonBinding.
          return new SeasonBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new HeaderScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPDATE: {
        if ("layout/fragment_update_0".equals(tag)) {
          return new ActionPanelBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
      }
      // The literal and message repeat the fragmment spelling of the resource. A tag spelled any
      // other way throws here.
      case LAYOUT_FRAGMMENTSUBTITLESETTINGS: {
        if ("layout/fragmment_subtitle_settings_0".equals(tag)) {
          return new FragmentSubtitleSettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragmment_subtitle_settings is invalid. Received: " + tag);
      }
      // This is the first of the item_ layouts. From here to id 50 the cases still live in
      // createBinding, and the rest of the item_ layouts continue inline in getDataBinder.
      case LAYOUT_ITEMAUDIOTYPE: {
        if ("layout/item_audio_type_0".equals(tag)) {
          return new CheckableButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_audio_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCAST: {
        if ("layout/item_cast_0".equals(tag)) {
          return new ItemCastBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_cast is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEPISODE: {
        if ("layout/item_episode_0".equals(tag)) {
          return new ItemEpisodeBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEPISODECHUNK: {
        if ("layout/item_episode_chunk_0".equals(tag)) {
          return new ItemEpisodeChunkBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_episode_chunk is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEPISODETAB: {
        if ("layout/item_episode_tab_0".equals(tag)) {
          return new ItemEpisodeTabBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_episode_tab is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEPISODETYPE: {
        if ("layout/item_episode_type_0".equals(tag)) {
          return new ItemEpisodeTypeBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_episode_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFAVORITE: {
        if ("layout/item_favorite_0".equals(tag)) {
          return new ItemFavoriteBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
      }
      // item_filter_group yields RecyclerFrameBinding, item_filter_option yields
      // FilterTabFrameBinding and item_filter_place_holder yields FrameBinding. These three
      // related layouts each get their own class.
      case LAYOUT_ITEMFILTERGROUP: {
        if ("layout/item_filter_group_0".equals(tag)) {
          return new RecyclerFrameBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_filter_group is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTEROPTION: {
        if ("layout/item_filter_option_0".equals(tag)) {
          return new FilterTabFrameBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTERPLACEHOLDER: {
        if ("layout/item_filter_place_holder_0".equals(tag)) {
          return new FrameBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_filter_place_holder is invalid. Received: " + tag);
      }
      // At internal id 50, this is the boundary case of the block. Unlike every other case, it
      // finishes the binding in place instead of returning a constructor result directly.
      case LAYOUT_ITEMGENRE: {
        if ("layout/item_genre_0".equals(tag)) {
          // Unlike most cases, this binding is finished here step by step rather than inside one
          // constructor call. The first element returned by ViewDataBinding.L must be a
          // RoTextView, or the cast throws ClassCastException.
          // mapBindings is protected in ViewDataBinding; for a one-slot layout its slot 0 is the
          // root view itself, whose tag was checked above.
          TextBinding binding = new TextBinding(view, (RoTextView) view);
          // This first sets all 64 bits of the dirty mask. The synchronized block below then
          // stores 1L, so the value present when invalidateAll runs is the one written under the
          // lock.
          binding.dirtyFlags = -1L;
          // Clears the plain tag held by the binding's textView field, so that view no longer
          // carries a layout tag string after this point.
          binding.textView.setTag(null);
          // setRootTag and requestRebind are protected: the same tag store as sample_nested_item's,
          // and invalidateAll, which requests the rebind.
          view.setTag(R.id.dataBinding, binding);
          // Mark everything dirty so the first bind runs in full.
          synchronized (binding) {
            // The write happens while holding the binding's monitor. In Java a long write is not
            // guaranteed to be atomic without volatile or a lock, so the lock makes the 64-bit
            // store visible as a whole to other code that synchronizes on the binding.
            binding.dirtyFlags = 1L;
          }
          // This is called last, after the binding is registered on the root with
          // R.id.dataBinding, so the rebind it requests runs against a fully set-up object.
          binding.invalidateAll();
          // Callers of this case receive a binding that is already registered on its root and
          // marked for rebinding. The other cases in this block leave those steps to the binding's
          // own constructor.
          return binding;
        }
        // This is reached when the root carries a tag for some other layout. The RoTextView cast
        // above is never attempted in that case, so a wrong tag gives IllegalArgumentException,
        // not ClassCastException.
        throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
      }
      default:
        // Ids 51 to 96, raw resource ids and any other unmatched value arrive here. getDataBinder
        // handles 51 to 96 itself, so only a direct call with such an id gets this null.
        return null;
    }
  }

  /**
   * This is the entry point for a single root view. It translates layoutId to an internal id and
   * checks that the root has a tag, then picks the block with (id - 1) / 50. Ids 1 to 50 go to
   * createBinding, and 51 to 96 are built by the inline switch. A layout that is not in the table
   * returns null without its tag being read.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // Unknown resource ids read as 0 here. For example, R.layout.fragment_home gives 13, while a
    // layout id from another module gives 0 and skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids count as known, which matches the rule that internal ids start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. Child views are not inspected at this
      // point.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for a known layout whose root has no tag, before any case runs. A tag that is
        // present but wrong reaches that layout's IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // (id - 1) / 50 is 0 for ids 1 to 50, for example (50 - 1) / 50 = 0 for item_genre. It is
        // 1 for ids 51 to 96, for example (96 - 1) / 50 = 1 for view_selection_settings. No id in
        // the table gives 2 or more, so the outer switch has only these two cases.
        case 0: {
          return createBinding(localizedLayoutId, view, tag);
        }
        case 1: {
          // This inner switch has a case for each id from 51 to 96 and no default. The table holds
          // no other ids in that range, so falling through to the final return null would take a
          // put without a matching case.
          switch (localizedLayoutId) {
            // The pattern is the same as in createBinding: an exact tag match builds the binding,
            // and anything else throws with the layout name and the received tag.
            case LAYOUT_ITEMGENREFILTER: {
              if ("layout/item_genre_filter_0".equals(tag)) {
                return new ButtonBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_genre_filter is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGENRENESTED: {
              if ("layout/item_genre_nested_0".equals(tag)) {
                return new ImageTextFrameBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_genre_nested is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMECASTNESTED: {
              if ("layout/item_home_cast_nested_0".equals(tag)) {
                return new PosterItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_cast_nested is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMENESTED: {
              if ("layout/item_home_nested_0".equals(tag)) {
                return new TaggedItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_nested is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMENOTITLENESTED: {
              if ("layout/item_home_no_title_nested_0".equals(tag)) {
                return new TaggedPosterBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_no_title_nested is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMERANKNESTED: {
              if ("layout/item_home_rank_nested_0".equals(tag)) {
                return new ItemGradientTagBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_rank_nested is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEROW: {
              if ("layout/item_home_row_0".equals(tag)) {
                return new DpadGroupBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_row is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHORIZONTALLIST: {
              if ("layout/item_horizontal_list_0".equals(tag)) {
                return new LinearTitleBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_horizontal_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMINVOLVEMOVIES: {
              if ("layout/item_involve_movies_0".equals(tag)) {
                return new ItemTagRelativeBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_involve_movies is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMKEYBOARD: {
              if ("layout/item_keyboard_0".equals(tag)) {
                return new FrameTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_keyboard is invalid. Received: " + tag);
            }
            // item_list_cast_movie_detail yields ItemListCastMovieDetailBinding, and its
            // placeholder layout at the next case yields GridFrameBinding. The list and its
            // placeholder are bound by different classes.
            case LAYOUT_ITEMLISTCASTMOVIEDETAIL: {
              if ("layout/item_list_cast_movie_detail_0".equals(tag)) {
                return new ItemListCastMovieDetailBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_list_cast_movie_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMLISTCASTPLACEHOLDER: {
              if ("layout/item_list_cast_placeholder_0".equals(tag)) {
                return new GridFrameBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_list_cast_placeholder is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMLISTEPISODEMOVIEDETAIL: {
              if ("layout/item_list_episode_movie_detail_0".equals(tag)) {
                return new RecyclerPanelBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_list_episode_movie_detail is invalid. Received: " + tag);
            }
            // item_list_episode_place_holder yields ItemListEpisodePlaceHolderBinding. The list it
            // sits beside, item_list_episode_movie_detail, yields RecyclerPanelBinding just above.
            case LAYOUT_ITEMLISTEPISODEPLACEHOLDER: {
              if ("layout/item_list_episode_place_holder_0".equals(tag)) {
                return new ItemListEpisodePlaceHolderBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_list_episode_place_holder is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMLISTRELATEMOVIEDETAIL: {
              if ("layout/item_list_relate_movie_detail_0".equals(tag)) {
                return new RecyclerSectionBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_list_relate_movie_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMLISTVERTICAL: {
              if ("layout/item_list_vertical_0".equals(tag)) {
                return new ItemMenuBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_list_vertical is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMOVIELIST: {
              if ("layout/item_movie_list_0".equals(tag)) {
                return new MovieDetailBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMOVIEOFCASTPLACEHOLDER: {
              if ("layout/item_movie_of_cast_place_holder_0".equals(tag)) {
                return new SingleViewBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_movie_of_cast_place_holder is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPLAYERSEEK: {
              if ("layout/item_player_seek_0".equals(tag)) {
                return new ItemPlayerSeekBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_player_seek is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPLAYLIST: {
              if ("layout/item_playlist_0".equals(tag)) {
                return new ItemPlaylistBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRELATE: {
              if ("layout/item_relate_0".equals(tag)) {
                return new ImageTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_relate is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEARCH: {
              if ("layout/item_search_0".equals(tag)) {
                return new ItemSearchBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEARCHCAST: {
              if ("layout/item_search_cast_0".equals(tag)) {
                return new ItemSearchCastBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_search_cast is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEARCHPLACEHOLDER: {
              if ("layout/item_search_place_holder_0".equals(tag)) {
                return new ItemSearchPlaceHolderBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_search_place_holder is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEASON: {
              if ("layout/item_season_0".equals(tag)) {
                return new ItemSeasonBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSELECTABLE: {
              if ("layout/item_selectable_0".equals(tag)) {
                return new ItemSelectableBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_selectable is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSUBTITLELANGUAGE: {
              if ("layout/item_subtitle_language_0".equals(tag)) {
                return new ItemSubtitleLanguageBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_subtitle_language is invalid. Received: " + tag);
            }
            // item_subtitle_language_hoz yields SelectionSettingsBinding. This is a separate class
            // from ItemSubtitleLanguageBinding, which the item_subtitle_language layout above
            // uses.
            case LAYOUT_ITEMSUBTITLELANGUAGEHOZ: {
              if ("layout/item_subtitle_language_hoz_0".equals(tag)) {
                return new SelectionSettingsBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_subtitle_language_hoz is invalid. Received: " + tag);
            }
            // item_subtitle_size yields SelectionItemBinding through its single-View constructor.
            // sample_nested_item below builds the same class through a three-argument constructor,
            // so changes to SelectionItemBinding affect both layouts.
            case LAYOUT_ITEMSUBTITLESIZE: {
              if ("layout/item_subtitle_size_0".equals(tag)) {
                return new SelectionItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_subtitle_size is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTOPIC: {
              if ("layout/item_topic_0".equals(tag)) {
                return new TextItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
            }
            // layout_custom_dialog yields ButtonsTextBinding, and layout_snackbar yields
            // TextFrameBinding at the next case. Both are plain single-root constructions.
            case LAYOUT_LAYOUTCUSTOMDIALOG: {
              if ("layout/layout_custom_dialog_0".equals(tag)) {
                return new ButtonsTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSNACKBAR: {
              if ("layout/layout_snackbar_0".equals(tag)) {
                return new TextFrameBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_snackbar is invalid. Received: " + tag);
            }
            case LAYOUT_ROPLAYERCONTROLVIEW: {
              if ("layout/ro_player_control_view_0".equals(tag)) {
                // Multi-root layouts are built from a View array. Here the single root is wrapped
                // in a one-element array, so the same constructor serves both getDataBinder
                // overloads. This case must stay in step with its twin in getDataBinder(View[],
                // int).
                return new PlayerControlsBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for ro_player_control_view is invalid. Received: " + tag);
            }
            case LAYOUT_ROPLAYERVIEW: {
              if ("layout/ro_player_view_0".equals(tag)) {
                // ro_player_view yields CaptionsBinding over a one-element array, the same class
                // and constructor that the array overload uses with every root.
                return new CaptionsBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for ro_player_view is invalid. Received: " + tag);
            }
            case LAYOUT_ROTRAILERPLAYERVIEW: {
              if ("layout/ro_trailer_player_view_0".equals(tag)) {
                // ro_trailer_player_view yields ThumbnailBinding, wrapped in the same way as the
                // two player layouts above.
                return new ThumbnailBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for ro_trailer_player_view is invalid. Received: " + tag);
            }
            case LAYOUT_SAMPLEGRIDITEM: {
              if ("layout/sample_grid_item_0".equals(tag)) {
                // sample_grid_item yields TitleFrameBinding and sample_horizontal_list yields
                // DpadTitleBinding. Both use single-View constructors even though they sit between
                // multi-root layouts in id order.
                return new TitleFrameBinding(view);
              }
              throw new IllegalArgumentException("The tag for sample_grid_item is invalid. Received: " + tag);
            }
            case LAYOUT_SAMPLEHORIZONTALLIST: {
              if ("layout/sample_horizontal_list_0".equals(tag)) {
                return new DpadTitleBinding(view);
              }
              throw new IllegalArgumentException("The tag for sample_horizontal_list is invalid. Received: " + tag);
            }
            case LAYOUT_SAMPLENESTEDITEM: {
              if ("layout/sample_nested_item_0".equals(tag)) {
                // The root view is slot 0 of this one-slot layout (mapBindings is protected).
                SelectionItemBinding binding = new SelectionItemBinding(view,
                    (ShapeableImageView) view, 1);
                // As in item_genre, the mask is first set to all bits and then replaced by 1L
                // under the lock below. The constructor call above casts the root to
                // ShapeableImageView, so any other root class throws ClassCastException after the
                // tag check has already passed.
                binding.dirtyFlags = -1L;
                ((ShapeableImageView) binding.settingsView).setTag(null);
                // Store the binding on its root view.
                view.setTag(2131362015, binding);
                // Before this block, the binding's settingsView has its plain tag cleared, and the
                // binding is stored on the root under a numeric key. That keyed tag does not touch
                // the plain tag slot.
                synchronized (binding) {
                  binding.dirtyFlags = 1L;
                }
                // The first rebind is requested only after the binding is stored on the root, in
                // the same order as the item_genre case.
                binding.invalidateAll();
                // The returned binding is already stored on its root and marked dirty, so callers
                // should not repeat these steps.
                return binding;
              }
              throw new IllegalArgumentException("The tag for sample_nested_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWBUTTONBACK: {
              if ("layout/view_button_back_0".equals(tag)) {
                // From here to the end of the switch, every layout is multi-root and is wrapped in
                // a one-element array. The array overload has a matching case for each of them.
                return new ImageTextPairBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_button_back is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDUALCAPTIONS: {
              if ("layout/view_dual_captions_0".equals(tag)) {
                // view_dual_captions yields TextPairBinding. The same class and tag literal appear
                // in getDataBinder(View[], int), where the caller's full array is passed instead.
                return new TextPairBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_dual_captions is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWFILTERTAB: {
              if ("layout/view_filter_tab_0".equals(tag)) {
                return new TextOnlyBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_filter_tab is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWICONBUTTONEXPAND: {
              if ("layout/view_icon_button_expand_0".equals(tag)) {
                return new TextImagePairBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_icon_button_expand is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWICONWITHTEXTBUTTON: {
              if ("layout/view_icon_with_text_button_0".equals(tag)) {
                return new TextImageArrayBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_icon_with_text_button is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMENUITEM: {
              if ("layout/view_menu_item_0".equals(tag)) {
                // view_menu_item yields TwoTextBinding, and view_multi_tag yields
                // TripleTextBinding at the next case. Only the root's tag decides which one is
                // built.
                return new TwoTextBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMULTITAG: {
              if ("layout/view_multi_tag_0".equals(tag)) {
                return new TripleTextBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_multi_tag is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSELECTIONSETTINGS: {
              if ("layout/view_selection_settings_0".equals(tag)) {
                // This is the last case of the inline block and the highest internal id, 96. Its
                // array-overload twin builds the same TextViewBinding.
                return new TextViewBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_selection_settings is invalid. Received: " + tag);
            }
          }
        }
      }
    }
    // Reached for unknown layouts, where the lookup gives 0, and for any block index other than 0
    // or 1. It would also be reached for an id in 51 to 96 that lacked a case.
    return null;
  }

  /**
   * This is the entry point for layouts inflated with several roots. Only the eleven multi-root
   * layouts are accepted. Any other known layout, for example fragment_home with internal id 13,
   * falls out of the switch and returns null. An unknown layout returns null before its tag is
   * read.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before the lookup, so the read of views[0] below always has an
    // element to read.
    if (views.length == 0) {
      return null;
    }
    // The lookup uses the same table as the single-view overload, so both overloads agree on which
    // resource ids this mapper owns.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Tags on views[1] and later are not read here, so the
      // first element must be the root that carries the layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag fails here even when the layout is not one of
        // the multi-root cases below. Such a layout would otherwise have returned null.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default here, so known single-root layouts fall through to return null rather
      // than throwing.
      switch (localizedLayoutId) {
        case LAYOUT_ROPLAYERCONTROLVIEW: {
          if ("layout/ro_player_control_view_0".equals(tag)) {
            // The whole array is passed through as received, so the binding sees every root in the
            // caller's order.
            return new PlayerControlsBinding(views);
          }
          throw new IllegalArgumentException("The tag for ro_player_control_view is invalid. Received: " + tag);
        }
        case LAYOUT_ROPLAYERVIEW: {
          if ("layout/ro_player_view_0".equals(tag)) {
            // ro_player_view yields CaptionsBinding over all roots. The single-view overload
            // builds the same class from a one-element array.
            return new CaptionsBinding(views);
          }
          throw new IllegalArgumentException("The tag for ro_player_view is invalid. Received: " + tag);
        }
        case LAYOUT_ROTRAILERPLAYERVIEW: {
          if ("layout/ro_trailer_player_view_0".equals(tag)) {
            return new ThumbnailBinding(views);
          }
          throw new IllegalArgumentException("The tag for ro_trailer_player_view is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBUTTONBACK: {
          if ("layout/view_button_back_0".equals(tag)) {
            // view_button_back yields ImageTextPairBinding. Its tag literal and message match the
            // single-view case word for word.
            return new ImageTextPairBinding(views);
          }
          throw new IllegalArgumentException("The tag for view_button_back is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDUALCAPTIONS: {
          if ("layout/view_dual_captions_0".equals(tag)) {
            return new TextPairBinding(views);
          }
          throw new IllegalArgumentException("The tag for view_dual_captions is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWFILTERTAB: {
          if ("layout/view_filter_tab_0".equals(tag)) {
            return new TextOnlyBinding(views);
          }
          throw new IllegalArgumentException("The tag for view_filter_tab is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWICONBUTTONEXPAND: {
          if ("layout/view_icon_button_expand_0".equals(tag)) {
            return new TextImagePairBinding(views);
          }
          throw new IllegalArgumentException("The tag for view_icon_button_expand is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWICONWITHTEXTBUTTON: {
          if ("layout/view_icon_with_text_button_0".equals(tag)) {
            return new TextImageArrayBinding(views);
          }
          throw new IllegalArgumentException("The tag for view_icon_with_text_button is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMENUITEM: {
          if ("layout/view_menu_item_0".equals(tag)) {
            return new TwoTextBinding(views);
          }
          throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMULTITAG: {
          if ("layout/view_multi_tag_0".equals(tag)) {
            return new TripleTextBinding(views);
          }
          throw new IllegalArgumentException("The tag for view_multi_tag is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSELECTIONSETTINGS: {
          if ("layout/view_selection_settings_0".equals(tag)) {
            // view_selection_settings yields TextViewBinding over all roots. This is the last of
            // the eleven multi-root cases.
            return new TextViewBinding(views);
          }
          throw new IllegalArgumentException("The tag for view_selection_settings is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not build a multi-root binding for the id,
    // either because the layout is unknown or because it is not one of the eleven layouts above.
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh base adapters mapper. The data
   * binding runtime can combine it with this mapper, so layout ids that belong to that library are
   * resolved there, since this mapper returns null for them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
