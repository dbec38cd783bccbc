/*
 * Game entry point. In a() it fills the static Assets fields with fonts, textures, the camera and
 * 24 reel frames. It then builds the slot, catch and tap-coins screens and the UI, shows the slot
 * screen and signals readyListener. The platform bridge given at construction becomes the slot
 * screen's ad handler, and rank results are forwarded to that screen. On Android it writes a
 * backend frame-time field by reflection, and its d() override stops every slot-screen sound after
 * the base call.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.i;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.z;
import evderix.doubletripleslots.a.GameScreen;
import evderix.doubletripleslots.minigame.coins.TapCoinsScreen;
import platform.PlatformBridge;
import platform.PlatformListener;

public final class SlotsGame extends g implements PlatformListener
{
    public SlotGameScreen screen;
    public GameScreen catchScreen;
    public TapCoinsScreen tapCoinsScreen;
    public GameUi ui;
    ReadyListener readyListener;
    PlatformListener screenListener;
    PlatformBridge launcher;
    
    public SlotsGame() {
    }
    
    public SlotsGame(final PlatformBridge launcher) {
        if (screen != null) {
            screen.setAdHandler(launcher);
        }
        // Kept for a(), which passes it to the new SlotGameScreen and to setAdHandler.
        this.launcher = launcher;

    }
    
    @Override
    public final void a() {
        // fontSmall and fontMedium load the same file and differ only by the factors passed below:
        // 0.41739 and 0.7826.
        Assets.fontSmall = new c(h.e.b("data/fonts/texGyre96.fnt"));
        Assets.fontMedium = new c(h.e.b("data/fonts/texGyre96.fnt"));
        (Assets.backgroundTexture = new p(h.e.b("data/textures/overlaysmall.png"))).a(r.Linear, r.Linear);
        (Assets.buttonTexture = new p(h.e.b("data/textures/overlay2small.png"))).a(r.Linear, r.Linear);

        Assets.fontLarge = new c(h.e.b("data/fonts/lcdmono80.fnt"));

        Assets.fontMedium.a(0.7826f);
        Assets.fontSmall.a(0.41739f);
        Assets.fontSmall.d().f().a(r.Linear, r.Linear);
        Assets.fontMedium.d().f().a(r.Linear, r.Linear);
        Assets.fontLarge.d().f().a(r.Linear, r.Linear);

        (Assets.camera = new j(1280.0f, 720.0f)).a.a(640.0f, (float)360, 0.0f);

        Assets.atlas = new z("data/textures/packed/doubletriple.atlas");
        Assets.symbolTexture = new p(h.e.b("data/24frameatlas.png"));
        Assets.symbolTexture.a(r.Linear, r.Linear);
        // Split the 8x3 frame sheet into 24 reel frames
        final af[][] split = af.a(Assets.symbolTexture, Assets.symbolTexture.k() / 8, Assets.symbolTexture.l() / 3);
        // frameIndex advances row by row, so row 1, column 0 becomes frame 8 and row 2, column 7
        // becomes frame 23.
        int frameIndex = 0;
        Assets.reelFrames = new af[24];
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 8; ++column, ++frameIndex) {
                Assets.reelFrames[frameIndex] = split[row][column];
            }
        }
        // Screens are created only after every Asset is loaded. launcher is null when the
        // no-argument constructor was used.
        this.screen = new SlotGameScreen(this, this.launcher);
        // The screen doubles as screenListener, so onRankLoaded is forwarded to it.
        this.screenListener = this.screen;
        if (this.launcher != null) {
            this.screen.setAdHandler(this.launcher);
        }
        this.catchScreen = new GameScreen(this);
        this.tapCoinsScreen = new TapCoinsScreen(this);
        this.ui = new GameUi(this);
        // Only the slot screen is shown here. The other screens are switched to elsewhere, for
        // example catchScreen in VideoAdCompleteRunnable.
        this.a(this.screen);
        // readyListener is not assigned in this class, so package code must set it before a() for
        // onReady to fire.
        if (this.readyListener != null) {
            this.readyListener.onReady();
        }

        if(h.a.b() == b_2.Android) {
            try {
                // Sets the Android backend's frame time via reflection
                i app = h.a.a();
                Class appClass = app.getClass();

                // getField finds only a public ALLOCATEDFRAMETIME, which is set to 20. Each
                // failure is printed, and creation continues.
                appClass.getField("ALLOCATEDFRAMETIME").setAccessible(true);
                appClass.getField("ALLOCATEDFRAMETIME").setLong(app, 20L);

            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public final void d() {
        // screen is null if a() has not run yet, so no sounds are stopped then.
        super.d();
        if (this.screen != null) {
            this.screen.stopAllSounds();
        }
    }
    
    @Override
    public final void onRankLoaded(final long rank) {
        // screenListener is set only in a(), so ranks arriving earlier are dropped.
        if (this.screenListener != null) {
            this.screenListener.onRankLoaded(rank);
        }
    }
    
}
