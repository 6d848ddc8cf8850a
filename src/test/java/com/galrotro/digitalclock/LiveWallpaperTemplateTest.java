/*
 * Robolectric tests that drive LiveWallpaperTemplate through its wallpaper engine the way the host
 * does. Each test writes the terrainImage and cityImage preferences, creates the service, takes
 * its engine and makes it visible, then advances the main Looper so the engine's update loop,
 * timers and ad callbacks run. Assertions read the service's scene, whose last child is taken to
 * be the clock text. The default time zone and the interstitial fill flag are process-wide, so the
 * @After method puts both back for the next test.
 */
package com.galrotro.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import net.rbgrn.opengl.GLWallpaperService;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTemplateTest {
	/**
	 * Read once at class load, before any test moves the default zone, so restoreTimeZoneAndAdFill
	 * can return to it.
	 */
	private static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();

	private LiveWallpaperTemplate mService;
	private WallpaperService.Engine mEngine;

	/** Records what the wallpaper commands hand on to the service. */
	public static class RecordingWallpaper extends LiveWallpaperTemplate {
		/**
		 * Package-private so the test can compare the exact order of calls the engine forwards.
		 */
		final List<String> mCalls = new ArrayList<String>();

		@Override
		protected void onTap(final int pX, final int pY) {
			this.mCalls.add("tap " + pX + " " + pY);
		}

		@Override
		protected void onDrop(final int pX, final int pY) {
			this.mCalls.add("drop " + pX + " " + pY);
		}

		@Override
		public void offsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
			this.mCalls.add("offsets " + pXOffset + " " + pYOffset + " " + pXOffsetStep + " " + pYOffsetStep + " " + pXPixelOffset + " " + pYPixelOffset);
		}
	}

	@After
	public void restoreTimeZoneAndAdFill() {
		TimeZone.setDefault(DEFAULT_TIME_ZONE);
		InterstitialAd.setFillForTesting(false);
	}

	/**
	 * Writes to the same preferences file that the settings screen edits; commit() is synchronous,
	 * so the value is stored before the next line reads it.
	 */
	private static void setPreference(final String pKey, final String pValue) {
		RuntimeEnvironment.getApplication().getSharedPreferences(LiveWallpaperTemplate.SHARED_PREFS_NAME, 0).edit().putString(pKey, pValue).commit();
	}

	/**
	 * The preferences go in before setupService, because the scene is built from them while the
	 * service is created.
	 */
	private void start(final Class<? extends LiveWallpaperTemplate> pServiceClass, final String pTerrainImage, final String pCityImage) {
		setPreference("terrainImage", pTerrainImage);
		setPreference("cityImage", pCityImage);
		this.mService = Robolectric.setupService(pServiceClass);
		this.mEngine = this.mService.onCreateEngine();
		this.mEngine.onVisibilityChanged(true);
	}

	private void start(final String pTerrainImage, final String pCityImage) {
		this.start(LiveWallpaperTemplate.class, pTerrainImage, pCityImage);
	}

	/** Hides and shows the wallpaper, as the host does when the settings screen closes. */
	private void hideAndShow() {
		// Hiding first matters: showing an already visible wallpaper would not count as coming
		// back.
		this.mEngine.onVisibilityChanged(false);
		this.mEngine.onVisibilityChanged(true);
	}

	private static void idle(final long pMilliseconds) {
		// Runs every main-Looper task due within the span, including the engine's repeated update
		// posts, so fake time passes for the clock and timers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMilliseconds));
	}

	/**
	 * Only valid while the scene has a child; with terrainImage "7" the scene is empty and
	 * getChild(-1) throws.
	 */
	private ChangeableText clock() {
		final Scene scene = this.mService.mScene;
		return (ChangeableText) scene.getChild(scene.getChildCount() - 1);
	}

	private static String now() {
		// Uses the default locale and time zone, the same ones the clock is expected to follow.
		return DateFormat.getTimeInstance().format(new Date());
	}

	@Test
	public void startShowsOneRedTwelveHourClockAndGivesTheGLEngine() {
		this.start("1", "1");
		assertTrue(this.mEngine instanceof GLWallpaperService.GLEngine);
		assertEquals(1, this.mService.mScene.getChildCount());
		assertEquals(Color.RED, this.clock().getFont().getColor());
		// Hours must be 01 to 12, so a 24-hour reading such as 14:05:09 fails.
		assertTrue(this.clock().getText(), this.clock().getText().matches("(0[1-9]|1[0-2]):[0-5]\\d:[0-5]\\d"));
	}

	@Test
	public void clockTicksToTheLocaleTimeEachSecond() {
		this.start("1", "1");
		final String before = now();
		idle(1100);
		final String text = this.clock().getText();
		// A second boundary can fall between the two reads, so either reading is accepted.
		assertTrue(text, text.equals(before) || text.equals(now()));
	}

	@Test
	public void terrainImagePicksTheClockColourAndAnyOtherValueShowsNoClock() {
		this.start("1", "1");
		// Index i pairs with preference value i + 1: "1" is red, "5" blue, "6" yellow.
		final int[] colours = { Color.RED, Color.GREEN, Color.WHITE, Color.MAGENTA, Color.BLUE, Color.YELLOW };
		for(int i = 0; i < colours.length; i++) {
			setPreference("terrainImage", String.valueOf(i + 1));
			this.hideAndShow();
			assertEquals(1, this.mService.mScene.getChildCount());
			assertEquals(colours[i], this.clock().getFont().getColor());
		}
		setPreference("terrainImage", "7");
		this.hideAndShow();
		assertEquals(0, this.mService.mScene.getChildCount());
	}

	@Test
	public void skyImageIsPickedByHour() {
		final int[] hours = { 2, 7, 14, 19, 22 };
		final String[] images = { "nighttime", "morningtime", "daytime", "sunset", "nighttime" };
		for(int i = 0; i < hours.length; i++) {
			final int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
			// Picks an offset in -12..+11 that makes the local hour equal the target: with UTC
			// hour 20 and target 2, floorMod(2 - 20 + 12, 24) - 12 = 18 - 12 = 6, and 20 + 6 wraps
			// to 2.
			TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hours[i] - utcHour + 12, 24) - 12)));
			// Each pass builds a new service, so the sky is chosen from the zone just set;
			// cityImage "2" puts the sky sprite first.
			this.start("1", "2");
			final Sprite sky = (Sprite) this.mService.mScene.getChild(0);
			assertEquals("hour " + hours[i], "gfx/background" + images[i] + ".png", sky.getTextureRegion().getAssetPath());
		}
	}

	@Test
	public void skyStartsMyAdActivityEvery220SecondsAndItFinishesWhenNoAdLoads() {
		this.start("1", "2");
		// 219 s is just under the 220 s period, and the next 2 s cross it.
		idle(219000);
		assertNull(shadowOf(this.mService).getNextStartedActivity());
		idle(2000);
		final Intent intent = shadowOf(this.mService).getNextStartedActivity();
		assertEquals(MyAdActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// Ad fill is off, so the load fails and the activity finishes itself without showing
		// anything.
		assertTrue(Robolectric.buildActivity(MyAdActivity.class, intent).setup().get().isFinishing());
		setPreference("terrainImage", "2");
		this.hideAndShow();
		// getNextStartedActivity removes what it returns, so the second call sees only starts
		// beyond the first; a leftover timer from the old scene would add one.
		idle(221000);
		assertTrue(shadowOf(this.mService).getNextStartedActivity() != null);
		assertNull("the rebuilt scene keeps one ad timer", shadowOf(this.mService).getNextStartedActivity());
	}

	@Test
	public void interstitialIsRequestedAtSceneBuildShownOnceLoadedAndRequestedAgainAfterClose() {
		this.start("1", "1");
		// Set before BuildScene so the load requested during the build fills.
		InterstitialAd.setFillForTesting(true);
		this.mService.BuildScene();
		final InterstitialAd interstitialAd = this.mService.mInterstitialAd;
		assertTrue(interstitialAd.isLoading());
		// Delivers the posted load result; the listener shows the ad at once, which clears
		// isLoaded.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(interstitialAd.isLoading());
		assertFalse("shown once loaded", interstitialAd.isLoaded());
		// Calling the listener directly stands for the user closing the ad.
		interstitialAd.getAdListener().onAdClosed();
		assertTrue(interstitialAd.isLoading());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("the one requested after a close is not shown", interstitialAd.isLoaded());
	}

	@Test
	public void settingsScreenChangesApplyWhenTheWallpaperShowsAgain() {
		this.start("1", "1");
		final LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		final ListPreference colour = (ListPreference) settings.findPreference("terrainImage");
		final ListPreference background = (ListPreference) settings.findPreference("cityImage");
		assertEquals(6, colour.getEntryValues().length);
		colour.setValue("5");
		background.setValue("2");
		// The screen only writes preferences; the scene stays as built until the wallpaper is
		// shown again.
		assertEquals(1, this.mService.mScene.getChildCount());
		this.hideAndShow();
		assertEquals(2, this.mService.mScene.getChildCount());
		assertTrue(this.mService.mScene.getChild(0) instanceof Sprite);
		assertEquals(Color.BLUE, this.clock().getFont().getColor());
	}

	@Test
	public void hiddenWallpaperPausesTheClockUntilShownAgain() {
		this.start("1", "1");
		final String text = this.clock().getText();
		this.mEngine.onVisibilityChanged(false);
		// While hidden the engine has removed its update posts, so two seconds pass with no tick.
		idle(2000);
		assertEquals(text, this.clock().getText());
		this.mEngine.onVisibilityChanged(true);
		idle(1100);
		assertFalse(text.equals(this.clock().getText()));
	}

	@Test
	public void rotationScalesTheScene() {
		this.start("1", "1");
		final Scene scene = this.mService.mScene;
		// A scale that is not 1 shows that rotation sets both axes outright: landscape gives x 2/3
		// and y 1 no matter what was there.
		scene.setScale(0.5f);
		final Configuration configuration = new Configuration();
		configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
		this.mService.onConfigurationChanged(configuration);
		assertEquals(2f / 3f, scene.getScaleX(), 0);
		assertEquals(1f, scene.getScaleY(), 0);
		configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
		this.mService.onConfigurationChanged(configuration);
		assertEquals(1f, scene.getScaleX(), 0);
		assertEquals(1f, scene.getScaleY(), 0);
	}

	@Test
	public void wallpaperCommandsReachTheServiceAndDestroyDropsTheRenderer() throws Exception {
		this.start(RecordingWallpaper.class, "1", "1");
		this.mEngine.onCommand(WallpaperManager.COMMAND_TAP, 1, 2, 0, null, false);
		this.mEngine.onCommand(WallpaperManager.COMMAND_DROP, 3, 4, 0, null, false);
		this.mEngine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, 120, 0);
		// Floats print through string concatenation, so 0f appears as "0.0".
		assertEquals(List.of("tap 1 2", "drop 3 4", "offsets 0.5 0.0 0.25 0.0 120 0"), ((RecordingWallpaper) this.mService).mCalls);
		// getDeclaredField looks only at the engine's own runtime class, so that class must
		// declare mRenderer itself.
		final Field renderer = this.mEngine.getClass().getDeclaredField("mRenderer");
		renderer.setAccessible(true);
		assertTrue(renderer.get(this.mEngine) != null);
		this.mEngine.onDestroy();
		assertNull(renderer.get(this.mEngine));
	}
}
