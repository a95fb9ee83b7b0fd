/*
 * Resolves a layout resource id and an inflated root view to the matching generated binding
 * object. The static block fills layoutIds once, when the class loads, keyed by R.layout ids; the
 * values 1 to 25 are the ones the LAYOUT_ constants name. b looks the id up, requires the root
 * view to carry a tag, then switches on the index and returns a binding only when the tag equals
 * the one expected string for that layout. Layout ids absent from the table yield null, and
 * collectDependencies supplies two further mappers. c, the multi-view variant, only checks the
 * first view's tag for known layouts and returns null in every case that does not throw.
 */
package com.velrobex.game2048;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import util.DataHelper;

import app.binding.GameScoreBinding;
import app.binding.GetCoinsBinding;
import app.binding.HomeBindingImpl;
import app.binding.FragmentMultiplayerLobbyBindingImpl;
import app.binding.MultiplayerRoomBindingImpl;
import app.binding.OfficialPuzzleListBindingImpl;
import app.binding.Play2048Binding;
import app.binding.PuzzleBuilderBindingImpl;
import app.binding.PuzzleModeBinding;
import app.binding.OfficialPuzzleBinding;
import app.binding.UnofficialPuzzleBinding;
import app.binding.Race2048Binding;
import app.binding.Race2048GameBindingImpl;
import app.binding.SettingsBinding2;
import app.binding.SplashBinding;
import app.binding.TimeAttackBindingImpl;
import app.binding.GallaDexBinding;
import app.binding.NewMultiplayerRoomDialogBinding;
import app.binding.FragmentSyvaToBinding;
import app.binding.OfficialPuzzleItemBinding;
import app.binding.PuzzleListItemBinding;
import app.binding.CardViewItemBinding;
import app.binding.PlayerScoreCardBinding;
import app.binding.PlayerItemBinding;
import app.binding.PuzzleItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are the switch labels used by b. Each value must equal the number put for its layout
     * in the static block, because that block uses bare literals rather than these names;
     * renumbering only one side sends a layout to the wrong case and its tag check.
     */
    private static final int LAYOUT_ACTIVITYARCADE = 1;
    private static final int LAYOUT_ACTIVITYGETCOINS = 2;
    private static final int LAYOUT_ACTIVITYHOME = 3;
    private static final int LAYOUT_ACTIVITYMULTIPLAYERLOBBY = 4;
    private static final int LAYOUT_ACTIVITYMULTIPLAYERROOM = 5;
    private static final int LAYOUT_ACTIVITYOFFICIALPUZZLELIST = 6;
    private static final int LAYOUT_ACTIVITYPLAY2048 = 7;
    private static final int LAYOUT_ACTIVITYPUZZLEBUILDER = 8;
    private static final int LAYOUT_ACTIVITYPUZZLEMODE = 9;
    private static final int LAYOUT_ACTIVITYPUZZLEOFFICIAL = 10;
    private static final int LAYOUT_ACTIVITYPUZZLEUNOFFICIAL = 11;
    private static final int LAYOUT_ACTIVITYRACE2048 = 12;
    private static final int LAYOUT_ACTIVITYRACE2048GAME = 13;
    private static final int LAYOUT_ACTIVITYSETTINGS = 14;
    private static final int LAYOUT_ACTIVITYSPLASH = 15;
    private static final int LAYOUT_ACTIVITYTIMEATTACK = 16;
    private static final int LAYOUT_ACTIVITYUNOFFICIALPUZZLELIST = 17;
    private static final int LAYOUT_DIALOGFRAGMENTNEWMULTIPLAYERROOM = 18;
    private static final int LAYOUT_DIALOGFRAGMENTPUZZLETESTER = 19;
    private static final int LAYOUT_GRIDITEMOFFICIALPUZZLEGAME = 20;
    private static final int LAYOUT_GRIDITEMPUZZLEGAME = 21;
    private static final int LAYOUT_ITEMMULTIPLAYERLOBBY = 22;
    private static final int LAYOUT_ITEMMULTIPLAYERPLAYERSCORE = 23;
    private static final int LAYOUT_ITEMMULTIPLAYERROOM = 24;
    private static final int LAYOUT_ITEMPUZZLEGAME = 25;
    // Maps layout resource ids to the binding index used in the switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // The capacity of 25 given to layoutIds matches the 25 entries put here. Every value is
        // positive, which b relies on because SparseIntArray.get returns 0 for a key that was
        // never put.
        layoutIds.put(R.layout.activity_arcade, 1);
        layoutIds.put(R.layout.activity_get_coins, 2);
        layoutIds.put(R.layout.activity_home, 3);
        layoutIds.put(R.layout.activity_multiplayer_lobby, 4);
        layoutIds.put(R.layout.activity_multiplayer_room, 5);
        layoutIds.put(R.layout.activity_official_puzzle_list, 6);
        layoutIds.put(R.layout.activity_play2048, 7);
        layoutIds.put(R.layout.activity_puzzle_builder, 8);
        layoutIds.put(R.layout.activity_puzzle_mode, 9);
        layoutIds.put(R.layout.activity_puzzle_official, 10);
        layoutIds.put(R.layout.activity_puzzle_unofficial, 11);
        layoutIds.put(R.layout.activity_race2048, 12);
        layoutIds.put(R.layout.activity_race2048_game, 13);
        layoutIds.put(R.layout.activity_settings, 14);
        layoutIds.put(R.layout.activity_splash, 15);
        layoutIds.put(R.layout.activity_timeattack, 16);
        layoutIds.put(R.layout.activity_unofficial_puzzle_list, 17);
        layoutIds.put(R.layout.dialog_fragment_new_multiplayer_room, 18);
        layoutIds.put(R.layout.dialog_fragment_puzzle_tester, 19);
        layoutIds.put(R.layout.grid_item_official_puzzle_game, 20);
        layoutIds.put(R.layout.grid_item_puzzle_game, 21);
        layoutIds.put(R.layout.item_multiplayer_lobby, 22);
        layoutIds.put(R.layout.item_multiplayer_player_score, 23);
        layoutIds.put(R.layout.item_multiplayer_room, 24);
        layoutIds.put(R.layout.item_puzzle_game, 25);
    }

    /**
     * Each call returns a new list holding the androidx base-adapters mapper and the mapper from
     * the yunolibrary package, in that order. The data binding framework uses these as further
     * mappers alongside this one.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.velrobex.yunolibrary.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for one root view: the layout id picks a case through layoutIds, and the
     * view's tag must equal that case's string exactly. Example: R.layout.activity_home maps to 3,
     * so a view tagged "layout/activity_home_0" yields a HomeBindingImpl, while a view tagged
     * "layout/activity_home_1" throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // SparseIntArray.get gives 0 for an unknown layout id, so 0 here means the layout is not
        // one of the 25 handled by this mapper.
        int i = layoutIds.get(layoutId);
        if (i > 0) {
            Object tag = view.getTag();
            // A missing tag fails for every known layout before any case is chosen. It raises a
            // plain RuntimeException, unlike the IllegalArgumentException used for a wrong tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a binding or throws, so no known index falls through to the
            // final return. The index can only be 1 to 25, because those are the only values put
            // into layoutIds.
            switch (i) {
                case LAYOUT_ACTIVITYARCADE:
                    // equals is called on the literal and tag is already known to be non-null, so
                    // a tag of another type, such as an Integer, simply fails to match and reaches
                    // the throw.
                    if ("layout/activity_arcade_0".equals(tag)) {
                        return new GameScoreBinding(view);
                    }
                    // The message comes from DataHelper.buildMessage, given the fixed text and the
                    // received tag; every case ends with the same pattern.
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_arcade is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYGETCOINS:
                    if ("layout/activity_get_coins_0".equals(tag)) {
                        return new GetCoinsBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_get_coins is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYHOME:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new HomeBindingImpl(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_home is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYMULTIPLAYERLOBBY:
                    if ("layout/activity_multiplayer_lobby_0".equals(tag)) {
                        return new FragmentMultiplayerLobbyBindingImpl(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_multiplayer_lobby is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYMULTIPLAYERROOM:
                    if ("layout/activity_multiplayer_room_0".equals(tag)) {
                        return new MultiplayerRoomBindingImpl(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_multiplayer_room is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYOFFICIALPUZZLELIST:
                    if ("layout/activity_official_puzzle_list_0".equals(tag)) {
                        return new OfficialPuzzleListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_official_puzzle_list is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYPLAY2048:
                    if ("layout/activity_play2048_0".equals(tag)) {
                        return new Play2048Binding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_play2048 is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYPUZZLEBUILDER:
                    if ("layout/activity_puzzle_builder_0".equals(tag)) {
                        return new PuzzleBuilderBindingImpl(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_puzzle_builder is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYPUZZLEMODE:
                    if ("layout/activity_puzzle_mode_0".equals(tag)) {
                        return new PuzzleModeBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_puzzle_mode is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYPUZZLEOFFICIAL:
                    if ("layout/activity_puzzle_official_0".equals(tag)) {
                        return new OfficialPuzzleBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_puzzle_official is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYPUZZLEUNOFFICIAL:
                    if ("layout/activity_puzzle_unofficial_0".equals(tag)) {
                        return new UnofficialPuzzleBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_puzzle_unofficial is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYRACE2048:
                    if ("layout/activity_race2048_0".equals(tag)) {
                        return new Race2048Binding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_race2048 is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYRACE2048GAME:
                    if ("layout/activity_race2048_game_0".equals(tag)) {
                        return new Race2048GameBindingImpl(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_race2048_game is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYSETTINGS:
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new SettingsBinding2(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_settings is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_splash is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYTIMEATTACK:
                    if ("layout/activity_timeattack_0".equals(tag)) {
                        return new TimeAttackBindingImpl(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_timeattack is invalid. Received: ", tag));
                case LAYOUT_ACTIVITYUNOFFICIALPUZZLELIST:
                    if ("layout/activity_unofficial_puzzle_list_0".equals(tag)) {
                        return new GallaDexBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for activity_unofficial_puzzle_list is invalid. Received: ", tag));
                case LAYOUT_DIALOGFRAGMENTNEWMULTIPLAYERROOM:
                    // This case alone expects a tag naming the layout-v21 folder. A tag reading
                    // "layout/dialog_fragment_new_multiplayer_room_0" therefore does not match and
                    // throws.
                    if ("layout-v21/dialog_fragment_new_multiplayer_room_0".equals(tag)) {
                        return new NewMultiplayerRoomDialogBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for dialog_fragment_new_multiplayer_room is invalid. Received: ", tag));
                case LAYOUT_DIALOGFRAGMENTPUZZLETESTER:
                    if ("layout/dialog_fragment_puzzle_tester_0".equals(tag)) {
                        return new FragmentSyvaToBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for dialog_fragment_puzzle_tester is invalid. Received: ", tag));
                case LAYOUT_GRIDITEMOFFICIALPUZZLEGAME:
                    if ("layout/grid_item_official_puzzle_game_0".equals(tag)) {
                        return new OfficialPuzzleItemBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for grid_item_official_puzzle_game is invalid. Received: ", tag));
                case LAYOUT_GRIDITEMPUZZLEGAME:
                    if ("layout/grid_item_puzzle_game_0".equals(tag)) {
                        return new PuzzleListItemBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for grid_item_puzzle_game is invalid. Received: ", tag));
                case LAYOUT_ITEMMULTIPLAYERLOBBY:
                    if ("layout/item_multiplayer_lobby_0".equals(tag)) {
                        return new CardViewItemBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for item_multiplayer_lobby is invalid. Received: ", tag));
                case LAYOUT_ITEMMULTIPLAYERPLAYERSCORE:
                    if ("layout/item_multiplayer_player_score_0".equals(tag)) {
                        return new PlayerScoreCardBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for item_multiplayer_player_score is invalid. Received: ", tag));
                case LAYOUT_ITEMMULTIPLAYERROOM:
                    if ("layout/item_multiplayer_room_0".equals(tag)) {
                        return new PlayerItemBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for item_multiplayer_room is invalid. Received: ", tag));
                case LAYOUT_ITEMPUZZLEGAME:
                    if ("layout/item_puzzle_game_0".equals(tag)) {
                        return new PuzzleItemBinding(view);
                    }
                    throw new IllegalArgumentException(DataHelper.buildMessage("The tag for item_puzzle_game is invalid. Received: ", tag));
            }
        }
        // Reached only when the layout id is absent from layoutIds, so unknown layouts get null
        // rather than an exception.
        return null;
    }

    /**
     * For an empty array or an unknown layout it returns null at once. For a known layout it
     * throws only when the first view lacks a tag, and otherwise it also returns null, so no
     * binding is ever built here.
     */
    @Override
    public final ViewDataBinding c(View[] viewArr, int layoutId) {
        // The length check comes first so viewArr[0] is never read from an empty array. Only the
        // first view's tag is examined, and later views are not checked. A null viewArr throws
        // NullPointerException at .length before any check.
        if (viewArr.length != 0 && layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Also returned for known layouts whose first view carries a tag, whatever that tag's
        // value.
        return null;
    }
}
