/*
 * Robolectric tests that drive Main as a player would. Main is started from the launcher intent,
 * or from a saved-state bundle that sets up any position. Squares are dragged with synthetic touch
 * events and menu items are chosen by inflating Main's own options menu. Dialogs, toasts, started
 * intents and shared preferences are then read back. The board is compared as a 49-character
 * string built from each button's Square tag, read row by row from the top left.
 */
package com.lanrevo.android.ataxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import board.Square;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private static final String EMPTY_ROW = ".......";
	/**
	 * Droid pieces at indexes 0 and 48 (top left, bottom right), gamer pieces at 6 and 42; the
	 * index is row * 7 + column.
	 */
	private static final String START = "d.....g" + EMPTY_ROW.repeat(5) + "g.....d";

	/** Starts Main as the launcher does, restored from the given state when there is one. */
	private static ActivityController<Main> launch(Bundle savedState) {
		final String pkg = RuntimeEnvironment.getApplication().getPackageName();
		final Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
		assertEquals(Main.class.getName(), intent.getComponent().getClassName());
		final ActivityController<Main> controller = Robolectric.buildActivity(Main.class, intent);
		// With a bundle, setup also runs the restore steps with it, so Main starts in the saved
		// position instead of a new game.
		return savedState == null ? controller.setup() : controller.setup(savedState);
	}

	/** Main in a position given as 49 squares ('.', 'g' the gamer, 'd' the droid), through its own keys. */
	private static ActivityController<Main> launchAt(String position) {
		final char[] squares = new char[49];
		for (int i = 0; i < 49; i++) {
			squares[i] = (char) ".gd".indexOf(position.charAt(i));
		}
		final Bundle state = new Bundle();
		state.putCharArray("all_squares", squares);
		state.putInt("countGamer", count(position, 'g'));
		state.putInt("countDroid", count(position, 'd'));
		return launch(state);
	}

	private static int count(String position, char side) {
		// Counts by removing every occurrence: "d.....g" with 'g' gives 7 - 6 = 1.
		return position.length() - position.replace(String.valueOf(side), "").length();
	}

	private static View button(Activity activity, int row, int column) {
		// Square buttons are looked up by resource name, r0c0 to r6c6, so renaming those ids in
		// the layout breaks every test here.
		return activity.findViewById(activity.getResources().getIdentifier("r" + row + "c" + column, "id",
				activity.getPackageName()));
	}

	private static String board(Activity activity) {
		final StringBuilder position = new StringBuilder();
		for (int r = 0; r < 7; r++) {
			for (int c = 0; c < 7; c++) {
				// Reverses launchAt's mapping from each button's Square tag, so it reports the
				// state Main holds, not what is drawn.
				position.append(".gd".charAt(((Square) button(activity, r, c).getTag()).state));
			}
		}
		return position.toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void touch(View square, int action, int rows, int columns) {
		// Offsets are whole squares from the pressed view's top left, plus one pixel per square;
		// for example, columns -1 and width 100 give x = -101.
		final float x = columns * (square.getWidth() + 1);
		final float y = rows * (square.getHeight() + 1);
		square.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Presses the square in [row, column] and releases the finger whole squares away. */
	private static void drag(Activity activity, int row, int column, int rows, int columns) {
		final View square = button(activity, row, column);
		touch(square, MotionEvent.ACTION_DOWN, 0, 0);
		touch(square, MotionEvent.ACTION_UP, rows, columns);
	}

	private static void assertDroidReplied(String position) {
		// Requires exactly two droid pieces and at least one corner left: a jump that takes
		// nothing keeps the count at two, while a clone would add a third.
		assertEquals(2, count(position, 'd'));
		assertFalse(position.charAt(0) == 'd' && position.charAt(48) == 'd');
	}

	/** Picks the item from the options menu that Main inflates. */
	private static void select(Main main, int id) {
		// The PopupMenu only supplies an empty Menu to inflate into; it is never shown.
		final Menu menu = new PopupMenu(main, main.findViewById(R.id.score)).getMenu();
		assertTrue(main.onCreateOptionsMenu(menu));
		main.onOptionsItemSelected(menu.findItem(id));
	}

	private static SharedPreferences prefs() {
		final String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Main's preferences file is named after the package; the level tests write and read
		// "level" here, so both must use the same name.
		return RuntimeEnvironment.getApplication().getSharedPreferences(pkg, Activity.MODE_PRIVATE);
	}

	@Test
	public void startsFromTheManifest() {
		// MyApplication's test devices, installed before Main installs its own.
		assertTrue(MobileAds.getRequestConfiguration().getTestDeviceIds().contains("B5CEE5F090F0C3E5441C82BE4B1BE366"));
		final Main main = launch(null).get();

		assertTrue(main.getApplication() instanceof MyApplication);
		assertEquals(START, board(main));
		assertEquals("2   :   2", text(main, R.id.score));
		assertEquals(main.getString(R.string.level_default), text(main, R.id.level_label));
	}

	@Test
	public void bannerFillsTheAdFrame() {
		final Main main = launch(null).get();
		// Runs the tasks posted to the main looper before the frame is checked, so a banner added
		// by a posted task is seen.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(((ViewGroup) main.findViewById(R.id.adView)).getChildAt(0) instanceof BaseAdView);
	}

	@Test
	public void dragClonesOrJumpsAndTheDroidReplies() {
		Main main = launch(null).get();
		// Three rows down from (0, 6) is (3, 6), three steps away, so distance gives 0 and nothing
		// moves.
		drag(main, 0, 6, 3, 0);
		assertEquals("no legal target", START, board(main));

		// (1, 5) is one step away, so this is a clone: the gamer then holds 6, 12 (1 * 7 + 5) and
		// 42, and the score is 3 to 2.
		drag(main, 0, 6, 1, -1);
		String position = board(main);
		assertEquals("3   :   2", text(main, R.id.score));
		assertEquals("ggg", "" + position.charAt(6) + position.charAt(12) + position.charAt(42));
		assertDroidReplied(position);

		main = launch(null).get();
		// (2, 6) is two steps away, so this is a jump: square 6 empties, 20 is taken and the score
		// stays 2 to 2.
		drag(main, 0, 6, 2, 0);
		position = board(main);
		assertEquals("2   :   2", text(main, R.id.score));
		assertEquals(".g", "" + position.charAt(6) + position.charAt(20));
		assertDroidReplied(position);
	}

	@Test
	public void droidPlaysTheStoredLevel() {
		// commit writes synchronously, so level 2, the high level, is stored before Main is
		// created and reads it.
		prefs().edit().putInt("level", 2).commit();
		final Main main = launch(null).get();
		assertEquals(main.getString(R.string.level_high), text(main, R.id.level_label));

		drag(main, 0, 6, 1, -1);
		assertDroidReplied(board(main));
	}

	private static void assertGameEnds(String position, int row, int column, int columns, int result) {
		final Main main = launchAt(position).get();
		drag(main, row, column, 0, columns);
		assertEquals(main.getString(result), ShadowToast.getTextOfLatestToast());

		// Once the game is over, a press anywhere starts a new game; no release is sent.
		touch(button(main, 3, 3), MotionEvent.ACTION_DOWN, 0, 0);
		assertEquals(START, board(main));
		assertEquals("2   :   2", text(main, R.id.score));
	}

	@Test
	public void gameEndsWithTheResultAndTheNextTouchStartsAnew() {
		// The gamer's move leaves the gamer no move, but the droid has one: the game goes on.
		final Main main = launchAt(".gdd..." + "ggdd...".repeat(6)).get();
		// (1, 0) to (0, 0) is a clone that takes nothing; every square within two steps of the
		// gamer's columns 0 and 1 is then occupied.
		drag(main, 1, 0, -1, 0);
		assertNull(ShadowToast.getLatestToast());
		assertNotEquals("ggdd...".repeat(7), board(main));

		// The droid's last piece is taken.
		assertGameEnds("d.g...." + EMPTY_ROW.repeat(6), 0, 2, -1, R.string.result_win);
		// The droid has no move, and fewer squares for the gamer.
		assertGameEnds("ddddddd".repeat(4) + "ggggggg".repeat(2) + "g......", 6, 0, 1, R.string.result_loose);
	}

	@Test
	public void newGameResetsTheBoard() {
		final Main main = launch(null).get();
		drag(main, 0, 6, 1, -1);

		select(main, R.id.menuItem_new);
		assertEquals(START, board(main));
		assertEquals("2   :   2", text(main, R.id.score));
	}

	private static ActivityController<Settings> openSettings(Main main) {
		select(main, R.id.menuItem_settings);
		final ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Settings.class.getName(), started.intent.getComponent().getClassName());
		return Robolectric.buildActivity(Settings.class, started.intent).setup();
	}

	@Test
	public void settingsStoreTheLevelOnlyOnSave() {
		final ActivityController<Main> controller = launch(null);
		final Main main = controller.get();

		Settings settings = openSettings(main).get();
		assertEquals(main.getString(R.string.level_default), text(settings, R.id.level_label));
		// Choosing a level changes only what Settings shows until Save; the label and gem follow
		// at once.
		settings.findViewById(R.id.buttonLevelHigh).performClick();
		assertEquals(main.getString(R.string.level_high), text(settings, R.id.level_label));
		assertEquals(main.getDrawable(R.drawable.gem_high).getConstantState(),
				settings.findViewById(R.id.imageview_gem).getBackground().getConstantState());
		settings.findViewById(R.id.setting_save).performClick();
		assertEquals("high adds the most", 2, prefs().getInt("level", -1));
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		assertTrue(settings.isFinishing());

		// Main shows the stored level again only after it resumes, as on returning from Settings.
		controller.pause().resume();
		assertEquals(main.getString(R.string.level_high), text(main, R.id.level_label));

		settings = openSettings(main).get();
		settings.findViewById(R.id.buttonLevelDefault).performClick();
		// Exit and the Up arrow both cancel, so choosing default before them must leave the stored
		// level at 2.
		settings.findViewById(R.id.setting_exit).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
		assertTrue(settings.isFinishing());

		settings = openSettings(main).get();
		settings.findViewById(R.id.buttonLevelDefault).performClick();
		shadowOf(settings).clickMenuItem(android.R.id.home);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
		assertTrue(settings.isFinishing());
		assertEquals(2, prefs().getInt("level", -1));
	}

	@Test
	public void aboutOpensFromTheMenu() {
		final Main main = launch(null).get();
		select(main, R.id.menuItem_about);
		final Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(About.class.getName(), started.getComponent().getClassName());

		final About about = Robolectric.buildActivity(About.class, started).setup().get();
		assertEquals(1, ((ViewGroup) about.findViewById(android.R.id.content)).getChildCount());
		shadowOf(about).clickMenuItem(android.R.id.home);
		assertTrue(about.isFinishing());
	}

	private static void answer(int button) {
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exitAsksFirst() {
		final Main main = launch(null).get();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		answer(AlertDialog.BUTTON_NEGATIVE);
		shadowOf(main).clickMenuItem(android.R.id.home);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());

		select(main, R.id.menuItem_exit);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void rotationKeepsBoardScoreAndStatus() {
		final ActivityController<Main> controller = launchAt("d.g...." + EMPTY_ROW.repeat(6));
		drag(controller.get(), 0, 2, 0, -1);

		// recreate destroys Main and rebuilds it from its saved state, as a rotation does.
		controller.recreate();
		final Main main = controller.get();
		assertEquals("ggg...." + EMPTY_ROW.repeat(6), board(main));
		assertEquals("3   :   0", text(main, R.id.score));
		// One press restarts the game only because the game-over status was restored along with
		// the board.
		touch(button(main, 3, 3), MotionEvent.ACTION_DOWN, 0, 0);
		assertEquals("game over survives", START, board(main));
	}
}
