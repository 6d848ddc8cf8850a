/*
 * Runs a live wallpaper that draws a digital clock with AndEngine, with an optional sky picture
 * chosen by time of day and interstitial ads. The engine calls onLoadEngine, onLoadResources and
 * onLoadScene in turn. The first sets a 480 by 800 camera, the second reads the preferences and
 * loads the coloured clock fonts and the sky texture, and the third fills the shared mScene
 * through BuildScene. The preference keys terrainImage and cityImage pick the clock colour and
 * decide whether the sky and a MinuteHandler are added. A preference change only sets
 * settingsChanged, and the wallpaper engine's onResume rebuilds the scene and sky when that flag
 * is set.
 */
package com.galrotro.digitalclock;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.greystripe.sdk.GSFullscreenAd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.khronos.opengles.GL10;

import net.rbgrn.opengl.GLWallpaperService;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.TouchOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.util.GLHelper;
import org.anddev.andengine.opengl.view.GLSurfaceView;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

/**
 * Of the listener roles taken on here, only the preference listener and onTimePassed change any
 * state or start anything; the sensor and offset callbacks leave everything as it was.
 */
public class LiveWallpaperTemplate extends BaseLiveWallpaperService implements  SharedPreferences.OnSharedPreferenceChangeListener, IOffsetsChanged, SensorEventListener, IAccelerometerListener,
ITimerCallback {
	
	/**
	 * Name of the private preferences file whose terrainImage and cityImage values steer
	 * BuildScene.
	 */
	public static final String SHARED_PREFS_NAME = "wallpaper_settings";
	static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static GSFullscreenAd myFullscreenAd;

    /**
     * Replaced, along with its listener, by every BuildScene, so each rebuild begins a fresh ad
     * cycle.
     */
    InterstitialAd mInterstitialAd;
    private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
    private SharedPreferences prefs;
    // ===========================================================
    // Constants
    // ===========================================================

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	/**
	 * Glyph size passed to every font created in onLoadResources.
	 */
	private static final int FONT_SIZE = 128;
	/**
	 * Characters each clock text holds: the locale's time format can be longer than the first
	 * "hh:mm:ss" text, for example with an AM/PM marker.
	 */
	private static final int CLOCK_CHARACTERS_MAXIMUM = 24;
	private BitmapTextureAtlas mA_Texture;
	private Font mAFont;
	private BitmapTextureAtlas mB_Texture;
	private Font mBFont;
	private BitmapTextureAtlas mC_Texture;
	private Font mCFont;
	private BitmapTextureAtlas mD_Texture;
	private Font mDFont;
	private BitmapTextureAtlas mE_Texture;
	private Font mEFont;
	private BitmapTextureAtlas mF_Texture;
	private Font mFFont;
	private BitmapTextureAtlas mDOT_Texture;
	private Font mDOTFont;
	

    // ===========================================================
    // Fields
    // ===========================================================

    private EngineOptions.ScreenOrientation mScreenOrientation;

    private Camera mCamera;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private TextureRegion mPulperia;
	private BitmapTextureAtlas mTexture;
    private TextureRegion mSky;
    private TextureRegion mPlant;
    private BitmapTextureAtlas mTexture2;
    private TextureRegion mhooppoletexture;
    private TextureRegion mhoopfronttexture;
    private BitmapTextureAtlas mTexture3;
    private int sX, sY;
    private PhysicsWorld mPhysicsWorld;
    private BitmapTextureAtlas mTexture4;
    private BitmapTextureAtlas mTexture5;
	private BitmapTextureAtlas mTexture6;
	private BitmapTextureAtlas mTexture7;
    /**
     * Because this is a single boolean, several preference changes made while the wallpaper is
     * hidden still lead to one rebuild.
     */
    private boolean settingsChanged=false;
    /**
     * onLoadScene hands this same instance to the engine, and BuildScene empties and refills it
     * instead of replacing it, so the engine keeps drawing this object.
     */
    Scene mScene = new Scene();
    ChangeableText textSec;
    /**
     * These time fields are read once, when the service object is constructed, and no shown code
     * updates them afterwards.
     */
    int dayofweek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK); 
    final Vector2 velocity = new Vector2(sX, sY);
    int second = Calendar.getInstance().get(Calendar.SECOND);
    int minute = Calendar.getInstance().get(Calendar.MINUTE);
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    String strSecond = Integer.toString(second);
    // ===========================================================
    // abstract methods
    // ===========================================================

    @Override
    public org.anddev.andengine.engine.Engine onLoadEngine() {
        // The camera starts at the origin, and FillResolutionPolicy stretches it over the whole
        // surface, so the aspect ratio is not kept on screens of other shapes.
        this.mCamera = new Camera(0,0,CAMERA_WIDTH, CAMERA_HEIGHT);
        final TouchOptions touchOptions = new TouchOptions();
        touchOptions.setRunOnUpdateThread(true);
        // The first EngineOptions argument asks for full screen.
        return new org.anddev.andengine.engine.Engine(new EngineOptions(true, this.mScreenOrientation, new FillResolutionPolicy(), this.mCamera));
    }

    @Override
    public void onLoadResources() {
		this.getEngine().disableOrientationSensor(this);
		
        // The preferences must be loaded here, before onLoadScene, because BuildScene reads prefs
        // without a null check.
        this.prefs = this.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
        // With the service registered, a change to any key reaches onSharedPreferenceChanged.
        this.prefs.registerOnSharedPreferenceChangeListener(this);
              
        // Set font path
        FontFactory.setAssetBasePath("font/");

        mBitmapTextureAtlas = new BitmapTextureAtlas(32,32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mTexture4 = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR);
		mTexture = new BitmapTextureAtlas(2048, 2048, TextureOptions.BILINEAR);
        mTexture2 = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR);
        mTexture3 = new BitmapTextureAtlas(128,1024, TextureOptions.BILINEAR);
        mTexture5 = new BitmapTextureAtlas(1024,1024, TextureOptions.BILINEAR);
        mTexture6 = new BitmapTextureAtlas(128,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mTexture7 = new BitmapTextureAtlas(512,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        mA_Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mAFont = FontFactory.createFromAsset(mA_Texture, this, "digital.ttf", FONT_SIZE,true,Color.RED);
        mEngine.getTextureManager().loadTexture(mA_Texture);
        mEngine.getFontManager().loadFont(mAFont);        
        // Create new fonts
        
        mA_Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Atlases for the six clock colours; the fonts created below rasterise their glyphs into
		// them.
		mB_Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mC_Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mD_Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mE_Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mF_Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mDOT_Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Every font uses the same digital.ttf face and size and differs only in colour.
		// terrainImage maps them as 1 red, 2 green, 3 white, 4 magenta, 5 blue and 6 yellow.
		mAFont = FontFactory.createFromAsset(mA_Texture, this, "digital.ttf", FONT_SIZE,true,Color.RED);
		mBFont = FontFactory.createFromAsset(mB_Texture, this, "digital.ttf", FONT_SIZE,true,Color.GREEN);
		mCFont = FontFactory.createFromAsset(mC_Texture, this, "digital.ttf", FONT_SIZE,true,Color.WHITE);
		mDFont = FontFactory.createFromAsset(mD_Texture, this, "digital.ttf", FONT_SIZE,true,Color.MAGENTA);
		mEFont = FontFactory.createFromAsset(mE_Texture, this, "digital.ttf", FONT_SIZE,true,Color.BLUE);
		mFFont = FontFactory.createFromAsset(mF_Texture, this, "digital.ttf", FONT_SIZE,true,Color.YELLOW);
		mDOTFont = FontFactory.createFromAsset(mF_Texture, this, "digital.ttf", FONT_SIZE,true,Color.YELLOW);
	
	// This local 0 to 23 hour shadows the field of the same name, so the sky matches the time
	// resources are loaded, not the time the service was built.
	int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

	// The ranges cover every hour: 0-4 and 21-23 give night, 5-10 morning, 11-17 day and 18-20
	// sunset. For example, hour 19 picks the sunset picture and hour 22 the night one.
	if(hour <= 4){
		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgroundnighttime.png", 0, 0);
	}else if(hour >= 5 && hour <= 10){
		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgroundmorningtime.png", 0, 0);
	}else if(hour >= 11 && hour <= 17){
		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgrounddaytime.png", 0, 0);
	}else if(hour >= 18 && hour <= 20){
		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgroundsunset.png", 0, 0);
	}else if(hour >= 21){
		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgroundnighttime.png", 0, 0);
	}
		// Each atlas goes to the texture manager and each font to the font manager, which upload
		// them for drawing once the GL context is available.
		mEngine.getTextureManager().loadTexture(mA_Texture);
		mEngine.getFontManager().loadFont(mAFont);
		mEngine.getTextureManager().loadTexture(mB_Texture);
		mEngine.getFontManager().loadFont(mBFont);
		mEngine.getTextureManager().loadTexture(mC_Texture);
		mEngine.getFontManager().loadFont(mCFont);
		mEngine.getTextureManager().loadTexture(mD_Texture);
		mEngine.getFontManager().loadFont(mDFont);
		mEngine.getTextureManager().loadTexture(mE_Texture);
		mEngine.getFontManager().loadFont(mEFont);
		mEngine.getTextureManager().loadTexture(mF_Texture);
		mEngine.getFontManager().loadFont(mFFont);                                                                                           

       // The sky region was created above, but its image reaches the GPU only when mTexture7 is
       // loaded here.
       this.getEngine().getTextureManager().loadTexture(mTexture7);
       this.enableAccelerometerSensor(this);

    }

    @Override
    public Scene onLoadScene() {
    	
    	// Starts fetching a GSFullscreenAd each time the scene is loaded.
    	myFullscreenAd = new GSFullscreenAd(this);
    	 myFullscreenAd.fetch();
    	
        // The clock, the optional sky and the ad listener are all in place before the engine
        // receives the scene.
        BuildScene();
         
        if(this.prefs.getString("cityImage", "1").equals("1")){

        }else{
            if(this.prefs.getString("cityImage", "1").equals("2")){
           	 	
            }
        }
    	return mScene;
    }

    @Override
    public void onLoadComplete() {
    	
    	mEngine.enableVibrator(this);
    	
    }

    @Override
    public void onUnloadResources() {
    	
    	
    	
    }



    @Override
    public void onPauseGame() {
        super.onPause();
        getEngine().onPause();
        
        this.onPause();
    }

    @Override
    public void onResumeGame() {
        super.onResume();
        
    }
    /**
     * Rebuilds the scene from the current preferences at load and after a settings change.
     * Detaching children and clearing update handlers first keeps a single clock text, its timer,
     * sky sprite and ad timer.
     */
    public void BuildScene(){
    	mScene.detachChildren();
    	mScene.clearUpdateHandlers();
        // The new InterstitialAd comes with a new listener, so the mShown guard starts false again
        // and the first ad that loads after each rebuild is shown.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AD_UNIT_ID);

        // The ad requested here is shown once it has loaded. After each close a new ad is
        // requested, and it waits unshown, so closing an ad does not bring up the next one.
        mInterstitialAd.setAdListener(new AdListener() {
          private boolean mShown;

          @Override
          public void onAdLoaded() {
            if(!this.mShown) {
              this.mShown = true;
              mInterstitialAd.show();
            }
          }

          @Override
          public void onAdClosed() {
            requestNewInterstitial();
          }
        });
        // This starts the first load, and onAdLoaded above runs when it completes.
        requestNewInterstitial();
        // Only cityImage "2" adds the sky and the MinuteHandler. "1", which is also the default
        // when the key is missing, and any other value leave the scene without them.
        if(this.prefs.getString("cityImage", "1").equals("1")){

        }else{
            if(this.prefs.getString("cityImage", "1").equals("2")){
	        	   // Draws mSky at the origin, so the sprite uses whichever region onLoadResources
	        	   // or the last BuildBackground left in mSky.
	        	   final Sprite mSkySprite = new Sprite(0, 0, mSky)
	                {
	                    @Override
	                    protected void onInitDraw(final GL10 pGL)
	                    {
	                        super.onInitDraw(pGL);
	                        // Turns on GL dithering as the sprite sets up its drawing, which can
	                        // smooth colour steps in the sky image.
	                        GLHelper.enableDither(pGL);
	                    }

	                };
	               this.mScene.attachChild(mSkySprite);
	               // The service is passed in, and it implements ITimerCallback through
	               // onTimePassed below.
	               MinuteHandler timerHandler = new MinuteHandler(220, true, this);
	               this.mScene.registerUpdateHandler(timerHandler);
	                
            }
        }
        
    	
        
		// Created once per rebuild with the default locale, so a locale change reaches the clock
		// only after the next rebuild.
		final DateFormat timeInstance = SimpleDateFormat.getTimeInstance();
		// hh is the 12-hour field with no AM/PM. At 14:05:09 the first text reads "02:05:09" until
		// the first tick replaces it with timeInstance output.
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
		Date dt = new Date();
		String strValue;
		strValue = sdf.format(dt);
		// terrainImage sets the font of the single clock text, and a value outside "1" to "6"
		// leaves the scene with no clock. Every branch places the text at (60, 160).
		if(this.prefs.getString("terrainImage", "1").equals("1")){
			final ChangeableText clockText = new ChangeableText(60,160, mAFont ,strValue, CLOCK_CHARACTERS_MAXIMUM);
			this.mScene.attachChild(clockText);
			// A 1-second interval with auto-reset true rewrites the text once per second of engine
			// time.
			this.mScene.registerUpdateHandler(new TimerHandler(1f, true, new org.anddev.andengine.engine.handler.timer.ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// The current time is read at each tick rather than a second being added, so late
				// ticks cannot make the clock drift.
				clockText.setText(timeInstance.format(Calendar.getInstance().getTime()));
			}

			}));

		}else if(this.prefs.getString("terrainImage", "1").equals("2")){
			
			final ChangeableText clockText = new ChangeableText(60,160,mBFont ,strValue, CLOCK_CHARACTERS_MAXIMUM);
			this.mScene.attachChild(clockText);
			this.mScene.registerUpdateHandler(new TimerHandler(1f, true, new org.anddev.andengine.engine.handler.timer.ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				clockText.setText(timeInstance.format(Calendar.getInstance().getTime()));
			}

			}));
				
		}else if(this.prefs.getString("terrainImage", "1").equals("3")){

			// Same layout and timer as the other branches; only the font differs.
			final ChangeableText clockText = new ChangeableText(60,160,mCFont ,strValue, CLOCK_CHARACTERS_MAXIMUM);
			this.mScene.attachChild(clockText);
			this.mScene.registerUpdateHandler(new TimerHandler(1f, true, new org.anddev.andengine.engine.handler.timer.ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				clockText.setText(timeInstance.format(Calendar.getInstance().getTime()));
			}

			}));
				
		}else if(this.prefs.getString("terrainImage", "1").equals("4")){

			final ChangeableText clockText = new ChangeableText(60,160, mDFont ,strValue, CLOCK_CHARACTERS_MAXIMUM);
			this.mScene.attachChild(clockText);
			this.mScene.registerUpdateHandler(new TimerHandler(1f, true, new org.anddev.andengine.engine.handler.timer.ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				clockText.setText(timeInstance.format(Calendar.getInstance().getTime()));
			}

			}));
				
		}else if(this.prefs.getString("terrainImage", "1").equals("5")){

			final ChangeableText clockText = new ChangeableText(60,160,mEFont ,strValue, CLOCK_CHARACTERS_MAXIMUM);
			this.mScene.attachChild(clockText);
			this.mScene.registerUpdateHandler(new TimerHandler(1f, true, new org.anddev.andengine.engine.handler.timer.ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				clockText.setText(timeInstance.format(Calendar.getInstance().getTime()));
			}

			}));
				
		}else if(this.prefs.getString("terrainImage", "1").equals("6")){

			final ChangeableText clockText = new ChangeableText(60,160,mFFont ,strValue, CLOCK_CHARACTERS_MAXIMUM);
			this.mScene.attachChild(clockText);
			this.mScene.registerUpdateHandler(new TimerHandler(1f, true, new org.anddev.andengine.engine.handler.timer.ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				clockText.setText(timeInstance.format(Calendar.getInstance().getTime()));
			}

			}));
				
		}

    }
    
    
  /**
   * Called from BuildScene and after each interstitial closes. BuildScene's listener shows the
   * ad once it has loaded.
   */
  private void requestNewInterstitial() {
    AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
        .build();
    // loadAd returns at once, and the outcome arrives through the listener set in BuildScene.
    mInterstitialAd.loadAd(adRequest);
    }  
  
    /**
     * Picks mSky again from the current hour with the same ranges as onLoadResources and decodes
     * the chosen picture into mTexture7 at the origin. The wallpaper engine's onResume calls it
     * after a settings change.
     */
    public void BuildBackground(){
        	
    	int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    	if(hour <= 4){
    		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgroundnighttime.png", 0, 0);
    	}else if(hour >= 5 && hour <= 10){
    		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgroundmorningtime.png", 0, 0);
    	}else if(hour >= 11 && hour <= 17){
    		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgrounddaytime.png", 0, 0);
    	}else if(hour >= 18 && hour <= 20){
    		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgroundsunset.png", 0, 0);
    	}else if(hour >= 21){
    		mSky = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture7, this, "gfx/backgroundnighttime.png", 0, 0);
    	}
  }
    
	@Override
	public void onSharedPreferenceChanged(final SharedPreferences pSharedPrefs, final String pKey) {
		// Runs for any key, even ones BuildScene never reads, so such a change still causes a
		// rebuild on the next resume.
		this.settingsChanged = true;
	}

   @Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}
    
   
   /**
    * Each wallpaper engine the system requests gets this service as its offsets listener.
    */
   @Override
	public WallpaperService.Engine onCreateEngine() {
		return new MyBaseWallpaperGLEngine(this);
	}

   /**
    * Links the system's wallpaper surface to the AndEngine engine: its renderer draws mEngine, and
    * its lifecycle callbacks pause, resume and rebuild the service's scene.
    */
   protected class MyBaseWallpaperGLEngine extends GLWallpaperService.GLEngine {

		private IOffsetsChanged mOffsetsChangedListener;
		private GLSurfaceView.Renderer mRenderer;

		public MyBaseWallpaperGLEngine(final IOffsetsChanged pOffsetsChangedListener) {
			super();

			this.mOffsetsChangedListener = null;

			this.setEGLConfigChooser(false);
			// The renderer wraps the service's shared engine, so whatever mScene holds is what the
			// wallpaper shows.
			this.mRenderer = new RenderSurfaceView.Renderer(LiveWallpaperTemplate.this.mEngine);
			this.setRenderer(this.mRenderer);
			// Redraws every frame instead of on request, so the per-second text changes appear
			// without any explicit redraw call.
			this.setRenderMode(RenderSurfaceView.RENDERMODE_CONTINUOUSLY);

			this.mOffsetsChangedListener = pOffsetsChangedListener;
		}

		@Override
		public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
			// Taps go to onTap and home-screen drops to onDrop, and every command, handled or not,
			// still reaches the superclass.
			if(action.equals(WallpaperManager.COMMAND_TAP)) {
				onTap(x, y);
			} else if(action.equals("android.home.drop")) {
				onDrop(x, y);
			}
			return super.onCommand(action, x, y, z, extras, resultRequested);
		}

		@Override
		public void onResume() {
			super.onResume();
			getEngine().onResume();
			LiveWallpaperTemplate.this.onResume();
			// The rebuild runs only after the engine and the service have resumed, and the flag is
			// cleared only after both rebuild calls.
			if(settingsChanged){
				BuildScene();
				BuildBackground();
				settingsChanged = false;}
		}

		@Override
		public void onPause() {
			super.onPause();
			getEngine().onPause();
			LiveWallpaperTemplate.this.onPause();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			if(this.mRenderer != null) {
			}
			this.mRenderer = null;
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
					xPixelOffset, yPixelOffset);
			// Forwards the offsets to the listener given at construction, which is the service,
			// whose offsetsChanged body is empty.
			if(this.mOffsetsChangedListener != null) {
				this.mOffsetsChangedListener.offsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			}

		}

	}


	@Override
	public void onSensorChanged(final SensorEvent pSensorEvent) {
    synchronized(this) {
    	pSensorEvent.sensor.getType();
    }
	}

	@Override
	public void onAccelerometerChanged(AccelerometerData pAccelerometerData) {
		
	}

	@Override
	public void offsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
	}

    @Override
    public void onConfigurationChanged(Configuration pNewConfig)
    {
        // Portrait restores scale 1. Landscape keeps the height and squeezes the width by 2/3, so
        // the 480-unit camera width covers 320 units. Any other orientation value leaves the last
        // scale in place.
        if (pNewConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            this.mScene.setScale(1.0f);
        }
        else if (pNewConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.mScene.setScaleX(2.0f / 3.0f);
            this.mScene.setScaleY(1.0f);
        }
    }

	@Override
	public void onTimePassed(MinuteHandler pTimerHandler) {
		// An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK, because there
		// is no calling activity whose task it could join.
		Intent myIntent = new Intent(this, MyAdActivity.class);
		myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(myIntent);
	}
	
	
}
