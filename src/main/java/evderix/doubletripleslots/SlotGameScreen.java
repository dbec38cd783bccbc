/*
 * Runs the main three-reel slot screen. The constructor builds every actor, sound, shader, reel
 * and payline up front, reads the saved lastBonus time to start the bonus countdown, and starts a
 * task that repeats every 30 seconds. Each frame, a(float) counts the bonus timer down by
 * wall-clock time, refreshes the countdown label and calls updateGame, which scores a spin once
 * spin() has marked slotModel as pending and then handles wins, experience, level ups, chest
 * prizes and the share prompt. gameState and the drop state machine inside slotModel are shared by
 * all of these paths: a level up parks the running bonus in savedDrop and savedCharges, reset()
 * launches a minigame when the drop is 4, and restorePrizeAfterMinigame puts the bonus back. Spin
 * controls are turned off while a spin or dialog is in progress and turned back on by updateGame,
 * reset() or b().
 */
package evderix.doubletripleslots;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import evderix.doubletripleslots.actor.PrizeDialog;
import evderix.doubletripleslots.actor.Resettable;
import evderix.doubletripleslots.actor.ScratchGame;
import evderix.doubletripleslots.screen.AlternatingPattern;
import evderix.doubletripleslots.screen.AnimatedIcon;
import evderix.doubletripleslots.screen.TimingPattern;
import evderix.doubletripleslots.screen.BlinkSequencer;
import evderix.doubletripleslots.screen.CenteredPattern;
import evderix.doubletripleslots.screen.FadingPanel;
import evderix.doubletripleslots.screen.FrameCycler;
import evderix.doubletripleslots.screen.PanelListener;
import evderix.doubletripleslots.screen.ProgressPattern;
import evderix.doubletripleslots.screen.ProgressSlider;
import evderix.doubletripleslots.screen.RangePattern;
import evderix.doubletripleslots.screen.ScrollingStencilGroup;
import evderix.doubletripleslots.screen.StencilMaskGroup;
import evderix.doubletripleslots.screen.StepPattern;
import evderix.doubletripleslots.screen.ToggleImage;
import platform.DefaultShaders;
import platform.Logger;
import platform.PlatformBridge;
import platform.PlatformListener;
import platform.SolidColorPixmap;

public final class SlotGameScreen
  implements PlatformListener, com.badlogic.gdx.d.c, com.badlogic.gdx.u, SpinFinishListener, Resettable, PanelListener
{
  /**
   * Seeded from the clock and shared by the whole class: spin() uses it to pick the highlighted
   * reel, updateGame to pick a light show, awardRandomPrize to pick the prize, reset() indirectly
   * through randomFlip, and playSoundWithRandomDelay to pick the delay.
   */
  public static Random random = new Random(System.currentTimeMillis());
  public static boolean debugLogging = false;
  public static String preferencesName = "evderix.doubletripleslots_preferences";
  public static int startingCredits = 100;
  public static int unusedCount = 0;
  /**
   * Three hours in milliseconds: 3,600,000 times 3 is 10,800,000. The constructor, the
   * expired-timer branch of a(float) and e() all measure the bonus timer against this one value.
   */
  public static int bonusIntervalMs = 3600000 * 3;
  public com.badlogic.gdx.b.c extraSound;
  public com.badlogic.gdx.b.c coinSoundA;
  long coinSoundId;
  float elapsedTime = 0.0F;
  com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l> effects = new com.badlogic.gdx.utils.a_2<>();
  boolean jackpotShown = false;
  boolean jackpotRevealed = false;
  public boolean active = true;
  /**
   * Milliseconds until the next timed bonus. The 8000 start value is always replaced in the
   * constructor from the saved lastBonus, e() does the same on resume, and a(float) subtracts real
   * elapsed time each frame; at zero or below the prize dialog branch runs.
   */
  long bonusTimeLeft = 8000L;
  int delayMs = 500;
  /**
   * Copy of the firstBootPrizeClaim preference. a(float) reads the preference again whenever the
   * timer runs out, so the stored preference, not an earlier value held here, decides whether the
   * prize dialog appears.
   */
  boolean firstBootClaimPending = false;
  /**
   * Clock reading from the previous frame, used to turn wall-clock time into countdown steps. e()
   * sets it to now on resume, so the first frame afterwards does not subtract the time the screen
   * was away from the freshly computed bonusTimeLeft.
   */
  long lastFrameTime = 0L;
  boolean useFountains = true;
  boolean pendingFlag = false;
  int autoSpinDelay = 3000;
  /**
   * One ReelSpinner per column, indexes 0 to 2. Each owns three SlotReel cells, and updateGame
   * reads their symbols through Payline.readSymbols and hasChestSymbol.
   */
  ReelSpinner[] reels = new ReelSpinner[3];
  FadingPanel topOverlay = null;
  FadingPanel scratchOverlay = null;
  /**
   * All 78 marquee lights, built in the constructor and handed as one array to blinkSequencer.
   */
  ToggleImage[] lights = null;
  int pendingVideoAction = -1;
  FadingPanel minigameFade = null;
  boolean minigameVisible = false;
  /**
   * prizeFade and prizeGroup are rebuilt by a(float) each time the bonus timer expires with a
   * dialog to show, so they stay null until then; hidePrizeDialog needs both, and its caller in
   * a(float) checks them first.
   */
  FadingPanel prizeFade = null;
  boolean prizeVisible = false;
  /**
   * shareFade and shareGroup are built together by updateGame when the share prompt opens and stay
   * null until then. Within this class hideShareDialog is reached only when both exist: updateGame
   * checks them, and onPanelClicked only acts when the tapped panel is shareFade.
   */
  FadingPanel shareFade = null;
  boolean shareVisible = false;
  protected double targetFps = 20.0D;
  protected float lastDelta = 0.0F;
  SlotsGame game;
  com.badlogic.gdx.graphics.g2d.j fountain;
  com.badlogic.gdx.graphics.g2d.j fountainShort;
  com.badlogic.gdx.graphics.g2d.j fountainMedium;
  com.badlogic.gdx.graphics.glutils.k defaultShader;
  com.badlogic.gdx.c.a_2 vertexSource;
  com.badlogic.gdx.c.a_2 fragmentSource;
  com.badlogic.gdx.graphics.glutils.k scratchShader;
  ScratchGame scratchGame;
  com.badlogic.gdx.f.a.b.i scratchBase;
  com.badlogic.gdx.f.a.b.i scratchTitle;
  com.badlogic.gdx.f.a.e scratchGroup;
  com.badlogic.gdx.graphics.g2d.k starPool;
  com.badlogic.gdx.graphics.g2d.l starEffect;
  ScrollingBackground starAnimator;
  FrameCycler tabs;
  com.badlogic.gdx.b.a_2 backgroundMusic;
  public com.badlogic.gdx.b.c clickSound;
  public com.badlogic.gdx.b.c coinWinSound;
  public com.badlogic.gdx.b.c levelUpSound;
  public com.badlogic.gdx.b.c coinJingle;
  public com.badlogic.gdx.b.c levelUpSoundAlt;
  public com.badlogic.gdx.b.c prizeSound;
  public com.badlogic.gdx.b.c dialogSound;
  private com.badlogic.gdx.graphics.j viewport;
  com.badlogic.gdx.f.a.j stage;
  RollingCounter creditCounter;
  RollingCounter winCounter;
  GameState gameState;
  RollingCounter xpCounter;
  RollingCounter soundFadeCounter;
  PayTable slotModel;
  com.badlogic.gdx.d.a_2 inputHandler;
  com.badlogic.gdx.p inputProcessor;
  com.badlogic.gdx.f.a.b.i backgroundImage;
  com.badlogic.gdx.f.a.b.i levelUpImage;
  com.badlogic.gdx.f.a.b.i welcomeBonusImage;
  com.badlogic.gdx.f.a.b.i welcomeBonusMask;
  ScrollingStencilGroup welcomeWings;
  com.badlogic.gdx.f.a.b.i megaWinImage;
  com.badlogic.gdx.graphics.g2d.af megaWinRegion;
  com.badlogic.gdx.f.a.b.i megaWinCropped;
  com.badlogic.gdx.graphics.g2d.af prize3Sprite;
  Payline[] paylines;
  SlotReel[] reelSymbols;
  com.badlogic.gdx.f.a.b.a_2 payButton;
  private com.badlogic.gdx.f.a.b.a_2 betButton;
  com.badlogic.gdx.f.a.b.k mediumFontStyle;
  com.badlogic.gdx.f.a.b.k smallFontStyle;
  com.badlogic.gdx.f.a.b.j debugLabel;
  com.badlogic.gdx.f.a.b.j creditsLabel;
  com.badlogic.gdx.f.a.b.j spareLabel;
  com.badlogic.gdx.f.a.b.j plus25Label;
  com.badlogic.gdx.f.a.b.j plus100Label;
  com.badlogic.gdx.f.a.b.j rankGainLabel;
  com.badlogic.gdx.f.a.b.i rankUpImage;
  com.badlogic.gdx.f.a.b.i rankUpIcon;
  com.badlogic.gdx.f.a.b.i glassTop;
  com.badlogic.gdx.f.a.b.i digitsLarge;
  com.badlogic.gdx.f.a.b.i glassLarge;
  com.badlogic.gdx.f.a.b.j winLabel;
  com.badlogic.gdx.f.a.b.j levelLabel;
  com.badlogic.gdx.f.a.b.j bonusCountdownLabel;
  String bonusCountdown;
  com.badlogic.gdx.f.a.b.a_2 spinButton;
  private com.badlogic.gdx.f.a.b.a_2 gplayButton;
  com.badlogic.gdx.f.a.b.i gplayIcon;
  com.badlogic.gdx.f.a.b.m xpBar;
  BlinkSequencer blinkSequencer;
  TimingPattern progressPattern;
  RangePattern rangePattern;
  AlternatingPattern alternatingPattern;
  ProgressPattern progressPatternA;
  ProgressPattern progressPatternB;
  StepPattern stepPattern;
  CenteredPattern centeredPatternA;
  CenteredPattern centeredPatternB;
  AlternatingPattern alternatingPatternB;
  AnimatedIcon animatedIcon;
  com.badlogic.gdx.f.a.b.i symbolHint;
  com.badlogic.gdx.f.a.b.i wrappedImage;
  com.badlogic.gdx.f.a.a.m pulseAction;
  com.badlogic.gdx.f.a.b.i prizeDialogBlue;
  com.badlogic.gdx.f.a.b.a_2 doubleButton;
  com.badlogic.gdx.f.a.b.a_2 scratchButton;
  com.badlogic.gdx.f.a.b.a_2 minigameButton;
  com.badlogic.gdx.f.a.b.a_2 cancelButton;
  com.badlogic.gdx.f.a.e minigameRoot;
  com.badlogic.gdx.graphics.k pixel;
  com.badlogic.gdx.f.a.b.e prizeDialog;
  com.badlogic.gdx.f.a.b.q minigameGroup;
  com.badlogic.gdx.f.a.b.i bigWinMask;
  com.badlogic.gdx.f.a.b.i bigWinMaskPartial;
  ScrollingStencilGroup bigWinWings;
  ScrollingStencilGroup bigWinWingsPartial;
  com.badlogic.gdx.f.a.b.i shareWindow;
  com.badlogic.gdx.f.a.e shareGroup;
  com.badlogic.gdx.f.a.b.a_2 prizeButtonLeft;
  com.badlogic.gdx.f.a.b.a_2 prizeButtonMiddle;
  com.badlogic.gdx.f.a.b.a_2 prizeButtonRight;
  com.badlogic.gdx.f.a.e prizeGroup;
  /**
   * executor runs refreshTask every 30 seconds. The constructor starts it with RefreshRunnable,
   * d() cancels the task and shuts the executor down, and e() replaces both with a new executor
   * running ReloadRunnable.
   */
  ScheduledExecutorService executor;
  ScheduledFuture<?> refreshTask;
  
  public SlotGameScreen() {}
  
  /**
   * Builds the whole screen up front. adHandler may be null, and every direct call on it checks
   * for that. Order matters where one object feeds the next: gameState needs creditCounter and
   * winCounter, xpCounter reads gameState.experience, and slotModel and the reels need gameState.
   */
  public SlotGameScreen(SlotsGame game, PlatformBridge handler)
  {
    adHandler = handler;
    this.game = game;
    // useFountains is true by its field initializer, so the three fountains are always built here,
    // and a(float) draws all three each frame. They differ only in the effect file they load; each
    // shares the symbol texture and starts at 430, -100.
    if (useFountains)
    {
      fountain = new com.badlogic.gdx.graphics.g2d.j();
      com.badlogic.gdx.graphics.p symbolTex = Assets.symbolTexture;
      fountain.a(com.badlogic.gdx.h.e.b("data/effects/coinfountain/coinfountainanimated19frames.p"));
      fountain.f().a(0).a(new com.badlogic.gdx.graphics.g2d.x(symbolTex));
      fountain.a(430.0F, -100.0F);
      fountainShort = new com.badlogic.gdx.graphics.g2d.j();
      fountainShort.a(com.badlogic.gdx.h.e.b("data/effects/coinfountain/coinfountainanimated19framesshort.p"));
      fountainShort.f().a(0).a(new com.badlogic.gdx.graphics.g2d.x(symbolTex));
      fountainShort.a(430.0F, -100.0F);
      fountainMedium = new com.badlogic.gdx.graphics.g2d.j();
      fountainMedium.a(com.badlogic.gdx.h.e.b("data/effects/coinfountain/coinfountainanimated19framesmedium.p"));
      fountainMedium.f().a(0).a(new com.badlogic.gdx.graphics.g2d.x(symbolTex));
      fountainMedium.a(430.0F, -100.0F);
    }
    com.badlogic.gdx.graphics.glutils.k.a = false;
    // defaultShader is the shader handed to the three StencilMaskGroup masks built later: the
    // welcome bonus mask and both big win masks.
    defaultShader = new com.badlogic.gdx.graphics.glutils.k(DefaultShaders.vertexShader(), DefaultShaders.fragmentShader());
    vertexSource = com.badlogic.gdx.h.e.b("data/shaders/scratchcardVertex.glsl");
    fragmentSource = com.badlogic.gdx.h.e.b("data/shaders/scratchcardFragment.glsl");
    // The scratch card shader is compiled from the two GLSL files and given to ScratchGame.
    // u_texture gets 0 and u_mask gets 1, so the card art and its mask have to sit on those two
    // texture units when it draws.
    scratchShader = new com.badlogic.gdx.graphics.glutils.k(vertexSource, fragmentSource);
    scratchShader.d();
    scratchShader.a("u_texture", 0);
    scratchShader.a("u_mask", 1);
    com.badlogic.gdx.graphics.glutils.k.e();
    com.badlogic.gdx.graphics.k.a(com.badlogic.gdx.graphics.l.None);
    // ScratchGame reports through a ScratchPrizeHandler bound to this screen, the same handler
    // type showWinEffects passes to BigWinAction for a big win.
    scratchGame = new ScratchGame(scratchShader, Assets.buttonTexture, Assets.atlas.a("scratch/scratchcardcoin"));
    scratchGame.a(580.0F, 159.0F);
    scratchGame.setListener(new ScratchPrizeHandler(this));
    scratchBase = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("scratch/base"));
    scratchBase.g(1.1666667F);
    scratchBase.a(192.0F, 140.0F);
    scratchBase.a(192.0F, 140.0F);
    new com.badlogic.gdx.f.a.b.a_2();
    com.badlogic.gdx.f.a.b.a_2 closeButton = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(new com.badlogic.gdx.graphics.g2d.af(Assets.atlas.a("scratch/closebutton"))));
    closeButton.c(60.0F, 60.0F);
    closeButton.a(180.0F, 600.0F);
    closeButton.a(new HideOverlaysAction(this));
    scratchTitle = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("scratch/scratchandwin"));
    scratchTitle.a(com.badlogic.gdx.f.a.l.disabled);
    scratchTitle.a(640.0F - scratchTitle.k() / 2.0F, 720.0F);
    scratchTitle.a(com.badlogic.gdx.f.a.a.a_2.a());
    // scratchGroup holds the card background, the ScratchGame and its close button.
    // showScratchCard swaps the background art and animates this group in, and HideOverlaysAction
    // on the close button belongs to this screen.
    scratchGroup = new com.badlogic.gdx.f.a.e();
    scratchGroup.b(scratchBase);
    scratchGroup.b(scratchGame);
    scratchGroup.b(closeButton);
    scratchGroup.a(0.0F, 0.0F);
    scratchGroup.a(false);
    scratchOverlay = new FadingPanel();
    scratchOverlay.x().s = 0.0F;
    com.badlogic.gdx.graphics.g2d.j starFx = new com.badlogic.gdx.graphics.g2d.j();
    starFx.a(com.badlogic.gdx.h.e.b("data/effects/levelupstars.p"), com.badlogic.gdx.h.e.b("data/textures"));
    // starEffect is taken from starPool once and reused for every level up: updateGame resets and
    // stops starAnimator and adds starEffect to effects, and a(float) draws it from there until it
    // reports finished.
    starPool = new com.badlogic.gdx.graphics.g2d.k(starFx);
    starEffect = starPool.b();
    starEffect.a(20.0F, 200.0F);
    starAnimator = new ScrollingBackground(starEffect);
    lastFrameTime = System.currentTimeMillis();
    // Notifications left over from the last session are cleared at start. d() and the
    // expired-timer branch of a(float) schedule a new one from bonusTimeLeft.
    if (handler != null) {
      handler.cancelNotifications();
    }
    com.badlogic.gdx.t prefs = com.badlogic.gdx.h.a.a(preferencesName);
    Date now = Calendar.getInstance().getTime();
    // Worked example for the line below: with the last bonus one hour ago, bonusTimeLeft is
    // 10,800,000 - 3,600,000 = 7,200,000 ms, two hours to go.
    long lastBonus = prefs.a("lastBonus");
    firstBootClaimPending = prefs.b("firstBootPrizeClaim", true);
    bonusTimeLeft = (lastBonus + bonusIntervalMs - now.getTime());
    // Once three hours or more have passed, the timer is set to zero and lastBonus is moved to
    // now, so the first frame of a(float) goes down its expired-timer branch.
    if (now.getTime() - lastBonus >= bonusIntervalMs)
    {
      bonusTimeLeft = 0L;
      prefs.a("lastBonus", now.getTime());
      prefs.a();
    }
    topOverlay = new FadingPanel();
    com.badlogic.gdx.graphics.g2d.ab winboardRegion = Assets.atlas.a("winboard");
    // winBoard slides over topOverlay. The gesture methods move it and a(float) reads its progress
    // to show the bonus countdown; NoOpSliderObserver is its observer.
    winBoard = new ProgressSlider(winboardRegion, topOverlay);
    winBoard.setObserver(new NoOpSliderObserver(this));
    com.badlogic.gdx.graphics.g2d.z tabsAtlas = new com.badlogic.gdx.graphics.g2d.z("data/textures/packed/tabs.pack");
    // The array length comes from the tabs atlas and each image is looked up as tab plus its
    // index, so the atlas needs tab0 upward with no gaps up to that length.
    com.badlogic.gdx.f.a.c.e[] tabRegions = new com.badlogic.gdx.f.a.c.e[tabsAtlas.a().b];
    for (int i = 0; i < tabRegions.length; i++) {
      tabRegions[i] = new com.badlogic.gdx.f.a.c.n(new com.badlogic.gdx.graphics.g2d.af(tabsAtlas.a("tab" + i)));
    }
    // showTab defaults to true. When it is false, tabs stays null, and every later use checks for
    // that: the stage add below and the pan handler. The pan handler saves it as false once the
    // board is pulled to 0.3.
    boolean showTab = prefs.b("showTab", true);
    if (showTab)
    {
      tabs = new FrameCycler(tabRegions);
      tabs.a(950.0F, 658.0F);
    }
    backgroundMusic = com.badlogic.gdx.h.c.b(com.badlogic.gdx.h.e.b("data/sounds/backgroundmusic.wav"));
    backgroundMusic.d();
    backgroundMusic.e();
    // Sound effects are loaded once here and stopped in stopAllSounds. extraSound and coinSoundA
    // are not assigned in this class, which is why each use of them checks for null.
    clickSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sounds/click/click2.wav"));
    coinWinSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sounds/coin_win.wav"));
    levelUpSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sounds/level_up_sound.wav"));
    coinJingle = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sounds/coin_jingle.wav"));
    levelUpSoundAlt = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sounds/levelup03.wav"));
    prizeSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sounds/prizeselected.wav"));
    dialogSound = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/sounds/dialogclickedsound.wav"));
    float screenW = com.badlogic.gdx.h.b.e();
    float screenH = com.badlogic.gdx.h.b.f();
    viewport = new com.badlogic.gdx.graphics.j(1.0F, screenH / screenW);
    viewport = new com.badlogic.gdx.graphics.j(1280.0F, 720.0F);
    viewport.a();
    stage = new com.badlogic.gdx.f.a.j();
    // Credits start at startingCredits, 100. gameState takes the credit and win counters; the
    // experience counter can only be built afterwards because it starts from gameState.experience.
    creditCounter = new RollingCounter(startingCredits, stage);
    winCounter = new RollingCounter(0, stage);
    gameState = new GameState(creditCounter, winCounter);
    // xpCounter starts from gameState.experience, which is then read back from the counter so
    // both hold the same value.
    xpCounter = new RollingCounter((int)gameState.experience, stage);
    soundFadeCounter = new RollingCounter(0, stage);
    gameState.xpCounter = xpCounter;
    gameState.experience = xpCounter.current;
    // slotModel wraps gameState and must exist before the reels, which each take it along with
    // their column index, and before updateGame reads its state machine.
    slotModel = new PayTable(gameState);
    inputHandler = new com.badlogic.gdx.d.a_2(this);
    // inputProcessor pairs inputHandler, which is built on this screen, with stage. b() installs
    // it again whenever the screen is shown, and c() passes null in its place when hidden.
    inputProcessor = new com.badlogic.gdx.p(inputHandler, stage);
    com.badlogic.gdx.h.d.a(inputProcessor);
    stage.a(viewport);
    
    com.badlogic.gdx.graphics.g2d.ab backgroundRegion = Assets.atlas.a("background");
    backgroundImage = new com.badlogic.gdx.f.a.b.i(backgroundRegion);
    backgroundImage.c(1280.0F, 720.0F);
    stage.a(backgroundImage);
    
    com.badlogic.gdx.graphics.g2d.ab levelUpRegion = Assets.atlas.a("levelup");
    levelUpImage = new com.badlogic.gdx.f.a.b.i(levelUpRegion);
    levelUpImage.a(640.0F - levelUpImage.k() / 2.0F, 360.0F - levelUpImage.l() / 2.0F);
    levelUpImage.d(levelUpImage.k() / 2.0F, levelUpImage.l() / 2.0F);
    levelUpImage.x().s = 0.0F;
    // The welcome banner, its stencil mask and its wings are built only when the initial bonus is
    // still unclaimed; updateGame checks all three for null before showing them.
    if (!gameState.claimedInitialBonus)
    {
      com.badlogic.gdx.graphics.p welcomeTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/textures/firstboot/welcomebonus.png"));
      welcomeTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
      welcomeBonusImage = new com.badlogic.gdx.f.a.b.i(welcomeTexture);
      
      welcomeBonusImage.a(640.0F - welcomeBonusImage.k() / 2.0F, 360.0F - welcomeBonusImage.l() / 2.0F + 100.0F);
      welcomeBonusImage.d(welcomeBonusImage.k() / 2.0F, welcomeBonusImage.l() / 2.0F);
      welcomeBonusImage.x().s = 0.0F;
      welcomeBonusMask = new StencilMaskGroup(welcomeTexture, defaultShader);
      welcomeBonusMask.a(640.0F - welcomeBonusMask.k() / 2.0F, 360.0F - welcomeBonusMask.l() / 2.0F + 100.0F);
      welcomeBonusMask.d(welcomeBonusMask.k() / 2.0F, welcomeBonusMask.l() / 2.0F);
      welcomeBonusMask.x().s = 0.0F;
      com.badlogic.gdx.graphics.g2d.ab wingRegion = Assets.atlas.a("megawingradient");
      welcomeWings = new ScrollingStencilGroup(new com.badlogic.gdx.f.a.c.n(wingRegion), com.badlogic.gdx.utils.w.stretch);
      welcomeWings.s();
      welcomeWings.f(400.0F);
      welcomeWings.w();
      welcomeWings.a(0.0F, 300.0F);
    }
    com.badlogic.gdx.graphics.g2d.ab megaWinTexRegion = Assets.atlas.a("megawin");
    megaWinImage = new com.badlogic.gdx.f.a.b.i(megaWinTexRegion);
    megaWinImage.a(640.0F - megaWinImage.k() / 2.0F, 360.0F - megaWinImage.l() / 2.0F);
    megaWinImage.d(megaWinImage.k() / 2.0F, megaWinImage.l() / 2.0F);
    megaWinImage.x().s = 0.0F;
    // A separate region built from the megawin art, shifted by 612 in two of its four values,
    // backs both megaWinCropped and bigWinMaskPartial, which showPartialMegaWin uses.
    megaWinRegion = new com.badlogic.gdx.graphics.g2d.ab(Assets.atlas.a("megawin"));
    megaWinRegion.a(megaWinRegion.g() + 612, megaWinRegion.h(), megaWinRegion.i() - 612, megaWinRegion.j());
    megaWinCropped = new com.badlogic.gdx.f.a.b.i(megaWinRegion);
    megaWinCropped.a(640.0F - megaWinCropped.k() / 2.0F, 360.0F - megaWinCropped.l() / 2.0F);
    megaWinCropped.d(megaWinCropped.k() / 2.0F, megaWinCropped.l() / 2.0F);
    megaWinCropped.x().s = 0.0F;
    megaWinCropped.a(com.badlogic.gdx.f.a.l.disabled);
    
    com.badlogic.gdx.graphics.g2d.ab highlightsRegion = Assets.atlas.a("spinnerhighlights");
    com.badlogic.gdx.graphics.g2d.ab shadowRegion = Assets.atlas.a("spinnerdropshadow");
    com.badlogic.gdx.f.a.b.i spinnerHighlight = new com.badlogic.gdx.f.a.b.i(highlightsRegion);
    spinnerHighlight.a(178.0F, 250.0F);
    com.badlogic.gdx.f.a.b.i spinnerShadow = new com.badlogic.gdx.f.a.b.i(shadowRegion);
    spinnerShadow.a(178.0F, 220.0F);
    // Nine symbol images, symbol0 to symbol8. hasChestSymbol looks for index 7, and symbol7 is
    // also the art of the faster-spins hint and of the three timed prize buttons.
    com.badlogic.gdx.f.a.c.e[] symbolRegions = new com.badlogic.gdx.f.a.c.e[9];
    for (int i = 0; i < symbolRegions.length; i++) {
      symbolRegions[i] = new com.badlogic.gdx.f.a.c.n(new com.badlogic.gdx.graphics.g2d.af(Assets.atlas.a("symbol" + i)));
    }
    // Each reel registers this screen as its finish listener, which is what calls onReelFinished
    // and its click sound.
    reels[0] = new ReelSpinner(slotModel, 0);
    reels[0].addFinishListener(this);
    reels[1] = new ReelSpinner(slotModel, 1);
    reels[1].addFinishListener(this);
    reels[2] = new ReelSpinner(slotModel, 2);
    reels[2].addFinishListener(this);
    com.badlogic.gdx.graphics.g2d.z paylinesAtlas = new com.badlogic.gdx.graphics.g2d.z("data/textures/packed/paylines.atlas");
    com.badlogic.gdx.f.a.c.e[] paylineRegions = new com.badlogic.gdx.f.a.c.e[paylinesAtlas.a().b];
    for (int i = 0; i < paylineRegions.length; i++) {
      paylineRegions[i] = new com.badlogic.gdx.f.a.c.n(new com.badlogic.gdx.graphics.g2d.af(paylinesAtlas.a("payline" + i)));
    }
    prize3Sprite = new com.badlogic.gdx.graphics.g2d.af(Assets.atlas.a("prize3"));
    // Five paylines; updatePaylines turns on the first getPaylines() of them, in index order.
    paylines = new Payline[5];
    paylines[0] = new Payline(paylineRegions);
    paylines[0].setSpinning(true);
    paylines[0].a(180.0F, 356.0F);
    paylines[0].animateTo(450);
    paylines[1] = new Payline(1, ReelSpinner.RIGHT_REEL, ReelSpinner.RIGHT_REEL, ReelSpinner.RIGHT_REEL, paylineRegions, 1);
    paylines[1].setSpinning(true);
    paylines[1].a(182.0F, 455.0F);
    paylines[1].animateTo(500);
    paylines[2] = new Payline(2, ReelSpinner.LEFT_REEL, ReelSpinner.LEFT_REEL, ReelSpinner.LEFT_REEL, paylineRegions, 2);
    paylines[2].setSpinning(true);
    paylines[2].a(182.0F, 265.0F);
    paylines[2].animateTo(400);
    
    // Paylines 3 and 4 sit at the same spot, 185, 222, and take the reel constants in opposite
    // orders: RIGHT, MIDDLE, LEFT for 3 and LEFT, MIDDLE, RIGHT for 4. Paylines 1 and 2 repeat one
    // constant three times.
    paylines[3] = new Payline(3, ReelSpinner.RIGHT_REEL, ReelSpinner.MIDDLE_REEL, ReelSpinner.LEFT_REEL, paylineRegions, 4);
    paylines[3].setSpinning(true);
    paylines[3].a(185.0F, 222.0F);
    paylines[3].animateTo(550);
    paylines[4] = new Payline(4, ReelSpinner.LEFT_REEL, ReelSpinner.MIDDLE_REEL, ReelSpinner.RIGHT_REEL, paylineRegions, 3);
    paylines[4].setSpinning(true);
    paylines[4].a(185.0F, 222.0F);
    paylines[4].animateTo(375);
    // Runs after all five exist and overwrites each setSpinning(true) above, so only as many lines
    // as gameState.getPaylines() reports stay on from the start.
    updatePaylines();
    com.badlogic.gdx.f.a.c.n sparkle = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("sparkle"));
    reelSymbols = new SlotReel[9];
    // Cells go column by column: reel r takes reelSymbols[3r] to [3r+2] as its cells 0, 1 and 2,
    // at heights 183, 300 and 417, with columns at 210, 445 and 688. Each cell goes to stage
    // before its reel.
    int i = 0;
    for (; i < 9; i++) {
      reelSymbols[i] = new SlotReel(symbolRegions, sparkle);
    }
    reelSymbols[0].spin();
    reelSymbols[0].a(210.0F, 183.0F);
    reelSymbols[0].a(false);
    reelSymbols[0].g(1.0F);
    reels[0].setCell(reelSymbols[0], 0);
    
    stage.a(reels[0].getCell(0));
    reelSymbols[1].spin();
    reelSymbols[1].a(210.0F, 300.0F);
    reelSymbols[1].a(false);
    reelSymbols[1].g(1.0F);
    reels[0].setCell(reelSymbols[1], 1);
    stage.a(reels[0].getCell(1));
    reelSymbols[2].spin();
    reelSymbols[2].a(210.0F, 417.0F);
    reelSymbols[2].a(false);
    reelSymbols[2].g(1.0F);
    reels[0].setCell(reelSymbols[2], 2);
    stage.a(reels[0].getCell(2));
    stage.a(reels[0]);
    reelSymbols[3].spin();
    reelSymbols[3].a(445.0F, 183.0F);
    reelSymbols[3].a(false);
    reelSymbols[3].g(1.0F);
    reels[1].setCell(reelSymbols[3], 0);
    stage.a(reels[1].getCell(0));
    reelSymbols[4].spin();
    reelSymbols[4].a(445.0F, 300.0F);
    reelSymbols[4].a(false);
    reelSymbols[4].g(1.0F);
    reels[1].setCell(reelSymbols[4], 1);
    stage.a(reels[1].getCell(1));
    reelSymbols[5].spin();
    reelSymbols[5].a(445.0F, 417.0F);
    reelSymbols[5].a(false);
    reelSymbols[5].g(1.0F);
    reels[1].setCell(reelSymbols[5], 2);
    stage.a(reels[1].getCell(2));
    stage.a(reels[1]);
    reelSymbols[6].spin();
    reelSymbols[6].a(688.0F, 183.0F);
    reelSymbols[6].a(false);
    reelSymbols[6].g(1.0F);
    reels[2].setCell(reelSymbols[6], 0);
    stage.a(reels[2].getCell(0));
    reelSymbols[7].spin();
    reelSymbols[7].a(688.0F, 300.0F);
    reelSymbols[7].a(false);
    reelSymbols[7].g(1.0F);
    reels[2].setCell(reelSymbols[7], 1);
    stage.a(reels[2].getCell(1));
    reelSymbols[8].spin();
    reelSymbols[8].a(688.0F, 417.0F);
    reelSymbols[8].a(false);
    reelSymbols[8].g(1.0F);
    reels[2].setCell(reelSymbols[8], 2);
    stage.a(reels[2].getCell(2));
    stage.a(reels[2]);
    
    // The three AnimatedSymbol strips share one packed reels texture; the second and third take an
    // extra 1 and 2, and each becomes the spin animation of the reel with the same index.
    com.badlogic.gdx.graphics.p reelsTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/textures/packed/reels4packed.png"));
    
    AnimatedSymbol reelSymbol1 = new AnimatedSymbol(reelsTexture);
    reelSymbol1.a(210.0F, 220.0F);
    reelSymbol1.g(1.0F);
    stage.a(reelSymbol1);
    reels[0].setSpinAnimation(reelSymbol1);
    
    AnimatedSymbol reelSymbol2 = new AnimatedSymbol(reelsTexture, 1);
    reelSymbol2.a(447.0F, 220.0F);
    reelSymbol2.g(1.0F);
    stage.a(reelSymbol2);
    reels[1].setSpinAnimation(reelSymbol2);
    
    AnimatedSymbol reelSymbol3 = new AnimatedSymbol(reelsTexture, 2);
    reelSymbol3.a(688.0F, 220.0F);
    reelSymbol3.g(1.0F);
    stage.a(reelSymbol3);
    reels[2].setSpinAnimation(reelSymbol3);
    
    stage.a(spinnerShadow);
    stage.a(spinnerHighlight);
    com.badlogic.gdx.f.a.c.n payUp = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("payup"));
    com.badlogic.gdx.f.a.c.n payDown = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("paydown"));
    com.badlogic.gdx.f.a.c.n payDisabled = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("paydisabled"));
    // payButton carries two listeners, PaylineIncreaseListener and PaylineCheckboxListener.
    // Because updateGame calls updatePaylines every frame, a changed payline count shows on the
    // next frame without more work here.
    payButton = new com.badlogic.gdx.f.a.b.a_2(payUp, payDown);
    payButton.G().f = payDisabled;
    payButton.a(192.5F, 105.0F);
    payButton.a(new PaylineIncreaseListener(this));
    payButton.a(new PaylineCheckboxListener(this));
    stage.a(payButton);
    com.badlogic.gdx.f.a.c.n betUp = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("betup"));
    com.badlogic.gdx.f.a.c.n betDown = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("betdown"));
    com.badlogic.gdx.f.a.c.n betDisabled = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("betdisabled"));
    betButton = new com.badlogic.gdx.f.a.b.a_2(betUp, betDown);
    betButton.G().f = betDisabled;
    betButton.a(433.5F, 105.0F);
    betButton.a(new MaxPaylinesListener(this));
    stage.a(betButton);
    Assets.fontLarge.a(0.8F);
    com.badlogic.gdx.f.a.b.k largeFontStyle = new com.badlogic.gdx.f.a.b.k(Assets.fontLarge, com.badlogic.gdx.graphics.b_2.d);
    mediumFontStyle = new com.badlogic.gdx.f.a.b.k(Assets.fontMedium, com.badlogic.gdx.graphics.b_2.d);
    smallFontStyle = new com.badlogic.gdx.f.a.b.k(Assets.fontSmall, com.badlogic.gdx.graphics.b_2.d);
    com.badlogic.gdx.f.a.b.q layoutTable = new com.badlogic.gdx.f.a.b.q();
    layoutTable.R();
    layoutTable.b(true);
    layoutTable.W();
    debugLabel = new com.badlogic.gdx.f.a.b.j("TESTS2", mediumFontStyle);
    debugLabel.a(50.0F, 360.0F);
    
    layoutTable.d(debugLabel);
    
    layoutTable.d(640.0F, 360.0F);
    
    layoutTable.a(com.badlogic.gdx.f.a.a.a_2.a(2.0F, 2.0F, 5.0F));
    
    creditsLabel = new com.badlogic.gdx.f.a.b.j("" + (int)gameState.credits.current, largeFontStyle);
    creditsLabel = new com.badlogic.gdx.f.a.b.j("9999999", largeFontStyle);
    // The credit label is attached to gameState.credits. It starts as the seven-digit 9999999, the
    // width updateGame relies on when it swaps in the large digit art for credits above 9,999,999.
    gameState.credits.setLabel(creditsLabel);
    creditsLabel.b(16);
    creditsLabel.a(1150.0F, 500.0F);
    creditsLabel.a(950.0F, 216.0F);
    stage.a(creditsLabel);
    spareLabel = new com.badlogic.gdx.f.a.b.j("9999999", smallFontStyle);
    plus25Label = new com.badlogic.gdx.f.a.b.j("9999999", smallFontStyle);
    plus100Label = new com.badlogic.gdx.f.a.b.j("9999999", smallFontStyle);
    rankGainLabel = new com.badlogic.gdx.f.a.b.j("9999999", mediumFontStyle);
    rankUpImage = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("rankincreased"));
    rankUpIcon = new com.badlogic.gdx.f.a.b.i();
    rankUpImage.d(rankUpImage.k() / 2.0F, rankUpImage.l() / 2.0F);
    rankUpImage.a(640.0F - rankUpImage.k() / 2.0F, 576.0F - rankUpImage.l() / 2.0F);
    rankUpIcon = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("gplayhat"));
    rankUpIcon.g(0.8F);
    rankUpIcon.b(1.0F, 0.8156863F, 0.08235294F, 1.0F);
    
    com.badlogic.gdx.graphics.g2d.ab glassRegion = Assets.atlas.a("glass");
    glassTop = new com.badlogic.gdx.f.a.b.i(glassRegion);
    glassTop.b(1.0F, 1.0F, 1.0F, 0.45F);
    glassTop.a(945.0F, 201.0F);
    stage.a(glassTop);
    com.badlogic.gdx.graphics.g2d.ab digitsRegion = Assets.atlas.a("digits_large");
    digitsLarge = new com.badlogic.gdx.f.a.b.i(digitsRegion);
    digitsLarge.a(900.0F, 180.0F);
    stage.a(digitsLarge);
    digitsLarge.a(false);
    com.badlogic.gdx.graphics.g2d.ab glassLargeRegion = Assets.atlas.a("glass_large_positioned");
    glassLarge = new com.badlogic.gdx.f.a.b.i(glassLargeRegion);
    glassLarge.a(900.0F, 180.0F);
    stage.a(glassLarge);
    glassLarge.a(false);
    
    // winLabel is attached to winCounter, which spin() resets before each new spin, so the box
    // does not keep showing the previous result.
    winLabel = new com.badlogic.gdx.f.a.b.j("9999999", largeFontStyle);
    winCounter.setLabel(winLabel);
    winLabel.b(16);
    winLabel.a(950.0F, 398.0F);
    stage.a(winLabel);
    
    com.badlogic.gdx.f.a.b.i glassTop2 = new com.badlogic.gdx.f.a.b.i(glassRegion);
    glassTop2.a(945.0F, 383.0F);
    glassTop2.b(1.0F, 1.0F, 1.0F, 0.45F);
    stage.a(glassTop2);
    // a(float) rewrites this text with the remaining bonus time while the label is visible, and
    // shows it only while winBoard progress is above zero.
    bonusCountdownLabel = new com.badlogic.gdx.f.a.b.j("Next Bonus in: 00:00:00", smallFontStyle);
    bonusCountdownLabel.a(640.0F, 650.0F);
    com.badlogic.gdx.f.a.c.n spinUp = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("spinup"));
    com.badlogic.gdx.f.a.c.n spinDown = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("spindown"));
    com.badlogic.gdx.f.a.c.n spinDisabled = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("spindisabled"));
    
    stage.a(starAnimator);
    spinButton = new com.badlogic.gdx.f.a.b.a_2(spinUp, spinDown);
    spinButton.G().f = spinDisabled;
    spinButton.a(673.5F, 105.0F);
    // SpinDisableAction listens on the spin button. spin() itself turns off the spin, pay and bet
    // buttons until the result has been handled.
    spinButton.a(new SpinDisableAction(this));
    stage.a(spinButton);
    com.badlogic.gdx.f.a.c.n gplayUp = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("gplayup"));
    com.badlogic.gdx.f.a.c.n gplayDown = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("gplaydown"));
    
    gplayButton = new com.badlogic.gdx.f.a.b.a_2(gplayUp, gplayDown);
    gplayButton.G().f = gplayDown;
    gplayButton.a(1074.0F, 110.0F);
    // FasterSpinsUnlocker and PromoClickListener both listen on gplayButton. gplayIcon below
    // reuses the same up image at the same spot and cannot take touches.
    gplayButton.a(new FasterSpinsUnlocker(this));
    gplayButton.a(new PromoClickListener(this));
    stage.a(gplayButton);
    
    gplayIcon = new com.badlogic.gdx.f.a.b.i(gplayUp);
    gplayIcon.a(com.badlogic.gdx.f.a.l.disabled);
    stage.a(gplayIcon);
    gplayIcon.a(1074.0F, 110.0F);
    gplayIcon.a(false);
    for (i = 0; i < paylines.length; i++) {
      stage.a(paylines[i]);
    }
    com.badlogic.gdx.f.a.b.o barStyle = new com.badlogic.gdx.f.a.b.o();
    barStyle.c = null;
    com.badlogic.gdx.graphics.g2d.ab xpTipsRegion = Assets.atlas.a("xpbartips");
    barStyle.e = new com.badlogic.gdx.f.a.c.k(new com.badlogic.gdx.graphics.g2d.i(new com.badlogic.gdx.graphics.g2d.af(xpTipsRegion), 1, 20, 0, 0));
    
    com.badlogic.gdx.graphics.g2d.ab xpContentRegion = Assets.atlas.a("xpbarcontent");
    
    barStyle.a = new com.badlogic.gdx.f.a.c.k(new com.badlogic.gdx.graphics.g2d.i(new com.badlogic.gdx.graphics.g2d.af(xpContentRegion), 1, 25, 4, 4));
    
    // The bar is first given 0 to 100, then right away the current level's thresholds, and
    // updateGame sets new thresholds after every scored spin. setProgressBar then ties it to
    // gameState.xpCounter.
    xpBar = new com.badlogic.gdx.f.a.b.m(barStyle);
    xpBar.d(600.0F);
    xpBar.g(0.0F, 100.0F);
    xpBar.i(0.0F);
    // The range runs from xpLevels.get(level - 1) to xpLevels.get(level), so the list needs
    // an entry past the current level. Level 3 uses entries 2 and 3.
    int level = gameState.computeLevel();
    xpBar.g(GameState.xpLevels.get(level - 1).intValue(), GameState.xpLevels.get(level).intValue());
    xpBar.a(130.0F, 550.0F);
    gameState.xpCounter.setProgressBar(xpBar);
    stage.a(xpBar);
    com.badlogic.gdx.graphics.g2d.ab circleRegion = Assets.atlas.a("xpcirclecropped");
    com.badlogic.gdx.f.a.b.i circleImage = new com.badlogic.gdx.f.a.b.i(circleRegion);
    circleImage.a(34.0F, 510.0F);
    stage.a(circleImage);
    levelLabel = new com.badlogic.gdx.f.a.b.j("10", mediumFontStyle);
    levelLabel.b(1);
    levelLabel.a(74.0F, 540.0F);
    levelLabel.a(69.0F, 523.0F);
    levelLabel.a(50.0F, 523.0F);
    // The final text is the current level; updateGame rewrites it with the new level after every
    // scored spin.
    levelLabel.a("" + level);
    stage.a(levelLabel);
    com.badlogic.gdx.graphics.g2d.ab highlightsRegion2 = Assets.atlas.a("xpcirclehighlightsfullcropped");
    com.badlogic.gdx.f.a.b.i highlightsImage = new com.badlogic.gdx.f.a.b.i(highlightsRegion2);
    
    highlightsImage.a(34.0F, 510.0F);
    stage.a(highlightsImage);
    com.badlogic.gdx.f.a.c.e[] lightFrames = { new com.badlogic.gdx.f.a.c.m(new com.badlogic.gdx.graphics.g2d.x(Assets.atlas.a("lightoff3"))), new com.badlogic.gdx.f.a.c.m(new com.badlogic.gdx.graphics.g2d.x(Assets.atlas.a("lighton3"))) };
    
    // Marquee lights: left column, top row in two halves, right column
    lights = new ToggleImage[78];
    // Left column: indices 0 to 25 at x 3, with y running from 115 for index 0 up to 690 for index
    // 25 in steps of 23.
    for (i = 0; i < 26; i++)
    {
      lights[i] = new ToggleImage(lightFrames, 3.0F, i * 23 + 115);
      lights[i].g(0.65F);
      stage.a(lights[i]);
    }
    // Top row, first half: indices 26 to 38 at y 691, with x from 26 up to 308 in steps of 23.5.
    for (i = 26; i < 39; i++)
    {
      lights[i] = new ToggleImage(lightFrames, 26.0F + (i - 26) * 23.5F, 691.0F);
      lights[i].g(0.65F);
      stage.a(lights[i]);
    }
    // Top row, second half: the offset still counts from 26, so index 39 sits at x 945.5 and index
    // 51 at 1227.5.
    for (i = 39; i < 52; i++)
    {
      lights[i] = new ToggleImage(lightFrames, 640.0F + (i - 26) * 23.5F, 691.0F);
      lights[i].g(0.65F);
      stage.a(lights[i]);
    }
    // Right column: indices 52 to 77 at x 1251, with y from 690 down to 115 in steps of 23.
    for (i = 52; i < lights.length; i++)
    {
      lights[i] = new ToggleImage(lightFrames, 1251.0F, 690 - (i - 52) * 23);
      lights[i].g(0.65F);
      stage.a(lights[i]);
    }
    // blinkSequencer takes all 78 lights. spin() and updateGame queue patterns on it with enqueue,
    // start them with startNext and drop waiting ones with clearQueue.
    blinkSequencer = new BlinkSequencer(lights);
    progressPattern = new ProgressPattern(1.5F);
    stage.a(blinkSequencer);
    ProgressPattern fullPattern = new ProgressPattern(1.5F);
    fullPattern.invert();
    
    new AlternatingPattern(8.0F, 0.5F);
    
    RangePattern bigWinPattern = new RangePattern(5.0F, 0.5F, 0.5F, 1);
    bigWinPattern.finish();
    
    blinkSequencer.resetToIdle();
    
    // rangePattern is what spin() queues while the reels turn; on a win updateGame uses
    // centeredPatternA and B, alternatingPatternB or stepPattern.
    rangePattern = new RangePattern(3.0F, 0.3F, 0.3F, 2);
    rangePattern.finish();
    
    alternatingPattern = new AlternatingPattern(2.0F, 0.1F);
    
    progressPatternA = new ProgressPattern(1.6F);
    progressPatternB = new ProgressPattern(1.6F);
    progressPatternB.invert();
    stepPattern = new StepPattern();
    centeredPatternA = new CenteredPattern();
    centeredPatternB = new CenteredPattern();
    centeredPatternB.invert();
    alternatingPatternB = new AlternatingPattern(1.8F, 0.4F);
    blinkSequencer.startNext();
    com.badlogic.gdx.f.a.c.n settingsUp = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("settingsdark"));
    
    com.badlogic.gdx.f.a.c.n settingsDown = new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("settings_downdark"));
    
    com.badlogic.gdx.f.a.b.a_2 settingsButton = new com.badlogic.gdx.f.a.b.a_2(settingsUp, settingsDown);
    
    settingsButton.a(new SettingsClickListener(this));
    settingsButton.a(1170.0F, 102.0F);
    stage.a(settingsButton);
    
    // Two frames at 0.25 each form the bonus icon animation. updateGame shows or hides
    // animatedIcon every frame by whether the drop state machine is active.
    com.badlogic.gdx.graphics.g2d.af[] bonusFrames = { Assets.atlas.a("bonus_blue_v4-2"), Assets.atlas.a("bonus_blue_v4-3") };
    
    com.badlogic.gdx.graphics.g2d.a_2 bonusAnim = new com.badlogic.gdx.graphics.g2d.a_2(0.25F, bonusFrames);
    animatedIcon = new AnimatedIcon(bonusAnim);
    animatedIcon.a(37.0F, 620.0F);
    stage.a(animatedIcon);
    // symbolHint is created only while fast spins are locked, so later code checks
    // claimedFasterSpins before touching it.
    if (!gameState.claimedFasterSpins)
    {
      symbolHint = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("symbol7"));
      symbolHint.a(190.0F, 575.0F);
      symbolHint.g(0.5F);
      symbolHint.a(com.badlogic.gdx.f.a.a.a_2.a());
      
      com.badlogic.gdx.math.y swingOut = new com.badlogic.gdx.math.y(10.0F);
      
      SecondaryBounceAnimation bounce = new SecondaryBounceAnimation(this);
      
      symbolHint.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(5.0F), bounce, com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(0.9F, 0.9F, 0.6F, swingOut), com.badlogic.gdx.f.a.a.a_2.b())));
      
      symbolHint.d(symbolHint.k() / 2.0F, symbolHint.l() / 2.0F);
      stage.a(symbolHint);
      symbolHint.a(new AccentAnimation(this));
    }
    // wrappedImage is the gift box. It starts non-touchable and pulses through pulseAction;
    // flashImage makes it touchable when spin() decides to show it, and GiftBoxListener handles
    // the tap.
    wrappedImage = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("wrapped_red_black"));
    wrappedImage.a(50.0F, 100.0F);
    wrappedImage.d(wrappedImage.k() / 2.0F, wrappedImage.l() / 2.0F);
    stage.a(wrappedImage);
    wrappedImage.a(com.badlogic.gdx.f.a.a.a_2.a());
    wrappedImage.a(com.badlogic.gdx.f.a.l.disabled);
    wrappedImage.a(new GiftBoxListener(this));
    pulseAction = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(1.2F, 1.2F, 0.3F), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.65F)), com.badlogic.gdx.f.a.a.a_2.a(-5.0F, 0.1F), com.badlogic.gdx.f.a.a.a_2.a(10.0F, 0.2F), com.badlogic.gdx.f.a.a.a_2.a(-5.0F, 0.15F), com.badlogic.gdx.f.a.a.a_2.a(4.0F));
    
    wrappedImage.a(com.badlogic.gdx.f.a.a.a_2.a(pulseAction));
    // The video offer dialog: prizeDialogBlue behind three buttons, each running its own Video
    // action (double pay, scratch card, minigame), plus a cancel button. showVideoOfferDialog puts
    // minigameRoot on stage and hideVideoOfferDialog takes it down.
    prizeDialogBlue = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("dialog_minigame/prizedialogblue"));
    prizeDialogBlue.a(290.0F, 100.0F);
    prizeDialogBlue.d(prizeDialogBlue.k() / 2.0F, prizeDialogBlue.l() / 2.0F);
    doubleButton = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("dialog_minigame/2xpaybutton")));
    doubleButton.a(474.0F, 390.0F);
    doubleButton.a(new VideoTwoXPayAction(this));
    scratchButton = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("dialog_minigame/scratchcardbutton")));
    scratchButton.a(474.0F, 290.0F);
    scratchButton.a(new VideoScratchcardAction(this));
    minigameButton = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("dialog_minigame/minigamebutton")));
    minigameButton.a(474.0F, 190.0F);
    minigameButton.a(new VideoMinigameAction(this));
    cancelButton = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("dialog_minigame/cancelbutton")));
    cancelButton.a(531.0F, 98.0F);
    cancelButton.a(new VideoDismissAction(this));
    minigameRoot = new com.badlogic.gdx.f.a.e();
    minigameRoot.b(prizeDialogBlue);
    minigameRoot.b(doubleButton);
    minigameRoot.b(scratchButton);
    minigameRoot.b(minigameButton);
    minigameRoot.b(cancelButton);
    // Only the children take touches, so the group itself never catches taps between its buttons.
    minigameRoot.a(com.badlogic.gdx.f.a.l.childrenOnly);
    prizeDialogBlue.a(new NoOpAction(this));
    minigameFade = new FadingPanel();
    minigameFade.setBackgroundAlpha(1.0F);
    minigameFade.x().s = 0.0F;
    stage.a(minigameFade);
    if (showTab) {
      stage.a(tabs);
    }
    stage.a(topOverlay);
    stage.a(winBoard);
    // The constructor follows gameState.musicEnabled here, while e() and onPreferenceChanged read
    // the musicEnabled preference directly.
    if (gameState.musicEnabled)
    {
      if (backgroundMusic != null) {
        backgroundMusic.a();
      }
    }
    else if (backgroundMusic != null) {
      backgroundMusic.c();
    }
    pixel = new com.badlogic.gdx.graphics.k(1, 1, com.badlogic.gdx.graphics.m.RGBA8888);
    pixel.a(0.2F, 0.2F, 0.2F, 0.9F);
    pixel.a();
    
    com.badlogic.gdx.graphics.p pixelTex = new com.badlogic.gdx.graphics.p(pixel);
    
    pixelTex.a(com.badlogic.gdx.graphics.s.Repeat, com.badlogic.gdx.graphics.s.Repeat);
    // A solid near-black colour at 0.95 alpha becomes the background texture of the dialog style
    // that prizeDialog uses.
    SolidColorPixmap dimPixmap = new SolidColorPixmap(new com.badlogic.gdx.graphics.b_2(0.08F, 0.08F, 0.08F, 0.95F));
    com.badlogic.gdx.graphics.p dimTexture = new com.badlogic.gdx.graphics.p(dimPixmap);
    dimPixmap.b();
    com.badlogic.gdx.graphics.g2d.x dimRegion = new com.badlogic.gdx.graphics.g2d.x(dimTexture);
    com.badlogic.gdx.f.a.c.m dimDrawable = new com.badlogic.gdx.f.a.c.m(dimRegion);
    
    com.badlogic.gdx.f.a.b.aa dialogStyle = new com.badlogic.gdx.f.a.b.aa(Assets.fontSmall, com.badlogic.gdx.graphics.b_2.c, dimDrawable);
    
    // prizeDialog is a PrizeDialog held under its library type, so each PrizeDialog call casts it.
    // It registers this screen as a Resettable, which is how the dialog can reach reset() when it
    // closes.
    prizeDialog = new PrizeDialog("", dialogStyle, Assets.atlas.a("dialog_minigame/spin2"));
    prizeDialog.X();
    prizeDialog.a(640.0F - prizeDialog.k() / 2.0F, 360.0F - prizeDialog.l() / 2.0F);
    // minigameGroup centres prizeDialog at 640, 360; playMinigameIntro animates this group in and
    // reset() animates it out.
    minigameGroup = new com.badlogic.gdx.f.a.b.q();
    minigameGroup.b(true);
    minigameGroup.d(640.0F, 360.0F);
    minigameGroup.b(prizeDialog);
    ((PrizeDialog)prizeDialog).addResettable(this);
    stage.a(bonusCountdownLabel);
    stage.a(scratchOverlay);
    stage.a(scratchGroup);
    stage.a(scratchTitle);
    // Two sets of wings and masks: bigWinWings and bigWinMask over the full megawin art for
    // showWinEffects, and the Partial pair over the shifted region for showPartialMegaWin.
    com.badlogic.gdx.graphics.g2d.ab wingRegion2 = Assets.atlas.a("megawingradient");
    bigWinWings = new ScrollingStencilGroup(new com.badlogic.gdx.f.a.c.n(wingRegion2), com.badlogic.gdx.utils.w.stretch);
    bigWinWings.s();
    bigWinWings.f(200.0F);
    bigWinWings.w();
    bigWinWings.a(0.0F, 300.0F);
    bigWinWingsPartial = new ScrollingStencilGroup(new com.badlogic.gdx.f.a.c.n(wingRegion2), com.badlogic.gdx.utils.w.stretch);
    bigWinWingsPartial.s();
    bigWinWingsPartial.f(200.0F);
    bigWinWingsPartial.w();
    bigWinWingsPartial.a(0.0F, 300.0F);
    bigWinWingsPartial.a(com.badlogic.gdx.f.a.l.disabled);
    bigWinMask = new StencilMaskGroup(megaWinTexRegion, defaultShader);
    bigWinMask.d(bigWinMask.k() / 2.0F, bigWinMask.l() / 2.0F);
    bigWinMask.a(640.0F - bigWinMask.k() / 2.0F, 360.0F - bigWinMask.l() / 2.0F);
    bigWinMaskPartial = new StencilMaskGroup(megaWinRegion, defaultShader);
    bigWinMaskPartial.d(bigWinMaskPartial.k() / 2.0F, bigWinMaskPartial.l() / 2.0F);
    bigWinMaskPartial.a(640.0F - bigWinMaskPartial.k() / 2.0F, 360.0F - bigWinMaskPartial.l() / 2.0F);
    bigWinMaskPartial.a(com.badlogic.gdx.f.a.l.disabled);
    // The first run is immediate and then one every 30 seconds, on the executor's single thread
    // rather than the render thread.
    executor = Executors.newSingleThreadScheduledExecutor();
    if (refreshTask != null) {
      refreshTask.cancel(false);
    }
    refreshTask = executor.scheduleAtFixedRate(new RefreshRunnable(this), 0L, 30L, TimeUnit.SECONDS);
  }
  
  /**
   * Plays the shifted mega win banner with its own wings and mask. The banner sequence leads with
   * 1.9, the same value showWinEffectsDelayed passes as initDelay. Each call puts megaWinCropped,
   * bigWinMaskPartial and bigWinWingsPartial on stage again, and reset with setDelay(1.2F)
   * restarts the wings.
   */
  public final void showPartialMegaWin()
  {
    megaWinCropped.g(1.82F);
    com.badlogic.gdx.f.a.a.f megaWinAction = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.15F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.15F, com.badlogic.gdx.math.b_2.r));
    
    com.badlogic.gdx.f.a.a.m scaleSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(1.2F), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.a(megaWinCropped), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null));
    
    com.badlogic.gdx.f.a.a.m megaWinSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(1.9000001F), megaWinAction, scaleSeq);
    
    megaWinCropped.a(megaWinSeq);
    
    // Mask and wings get identical sequences built from 4.25, so both are taken down together.
    com.badlogic.gdx.f.a.a.m maskRemoveSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(4.25F), com.badlogic.gdx.f.a.a.a_2.c());
    
    com.badlogic.gdx.f.a.a.m wingsRemoveSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(4.25F), com.badlogic.gdx.f.a.a.a_2.c());
    bigWinWingsPartial.a(wingsRemoveSeq);
    bigWinMaskPartial.a(maskRemoveSeq);
    stage.a(bigWinMaskPartial);
    stage.a(megaWinCropped);
    
    bigWinWingsPartial.reset();
    bigWinWingsPartial.setDelay(1.2F);
    stage.a(bigWinWingsPartial);
  }
  
  // Starts a spin if the player can afford it, otherwise grants 25 free credits.
  static void spin(SlotGameScreen screen)
  {
    // When canAfford is false nothing spins; the method skips to the +25 grant at the end.
    if (screen.gameState.canAfford())
    {
      if (screen.adHandler != null) {
        screen.adHandler.logEvent("Action", "Spin");
      }
      Payline[] lines = screen.paylines;
      // Every payline is unlocked before the new spin, whether or not it is enabled.
      for (Payline line : lines) {
        line.setLocked(false);
      }
      // The win counter is reset before gameState.spin takes the bet, so the win box never shows
      // the last result while the reels turn.
      screen.winCounter.reset();
      screen.gameState.spin(screen.slotModel, screen.adHandler);
      if (screen.gameState.soundEnabled && screen.coinSoundA != null) {
        screen.coinSoundA.b(0.4F);
      }
      // rollDrop picks the spin's special outcome. A value of 0 or above picks one of the three
      // reels at random to highlight; a negative value highlights none, and -2 also flashes the
      // gift box.
      int outcome = screen.slotModel.getStateMachine().rollDrop();
      int highlightedReel;
      if (outcome >= 0) {
        highlightedReel = random.nextInt(3);
      } else {
        highlightedReel = -1;
      }
      if (outcome == -2) {
        screen.flashImage(screen.wrappedImage);
      }
      // Each reel stops one step after the previous one: by default at 1.3, 2.15 and 3.0; with
      // faster spins claimed at 0.95, 1.65 and 2.35.
      float firstStop = 1.3F;
      float stopInterval = 0.85F;
      if (screen.gameState.claimedFasterSpins)
      {
        firstStop = 0.95F;
        stopInterval = 0.7F;
      }
      screen.reels[0].startSpin(firstStop, highlightedReel == 0, outcome);
      screen.reels[1].startSpin(firstStop + stopInterval, 1 == highlightedReel, outcome);
      screen.reels[2].startSpin(firstStop + stopInterval + stopInterval, 2 == highlightedReel, outcome);
      // Marks the spin for updateGame, which scores it while isPending holds and then clears the
      // flag.
      screen.slotModel.setPending(true);
      // The spin, pay and bet buttons stay off until updateGame, reset() or b() turns them on
      // again.
      screen.setSpinControlsEnabled(false);
      for (int i = 0; i < screen.paylines.length; i++) {
        screen.paylines[i].setHighlighted(false);
      }
      // rangePattern is the light show for the spinning reels; updateGame clears it from the queue
      // when the spin is scored.
      screen.blinkSequencer.enqueue(screen.rangePattern);
      screen.blinkSequencer.startNext();
      if (screen.coinWinSound != null) {
        screen.coinWinSound.a(screen.coinSoundId);
      }
      // The gift box flashes at most once, and only while xp is strictly between 450 and 1599.
      // shownFirstAdPrize is saved at once so it persists across restarts.
      if (screen.gameState.experience > 450.0F && !screen.gameState.shownFirstAdPrize && screen.gameState.experience < 1599.0F)
      {
        Logger.log("actual xp: " + screen.gameState.experience);
        screen.flashImage(screen.wrappedImage);
        screen.gameState.shownFirstAdPrize = true;
        screen.gameState.savePrefs();
      }
      return;
    }
    // Out of credits: the +25 label floats up, and recordWin credits 25 with false as its second
    // argument, where a scored spin win passes true.
    screen.stage.a(screen.plus25Label);
    screen.plus25Label.a("+25");
    screen.plus25Label.b(16);
    screen.plus25Label.a(1080.0F, 266.0F);
    com.badlogic.gdx.f.a.a.m plusSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(70.0F, 2.25F, com.badlogic.gdx.math.b_2.e), com.badlogic.gdx.f.a.a.a_2.a(2.55F, com.badlogic.gdx.math.b_2.s)), com.badlogic.gdx.f.a.a.a_2.a(screen.plus25Label), com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.0F, null));
    screen.plus25Label.a(plusSeq);
    screen.gameState.recordWin(25, false, screen.adHandler);
  }
  
  // Per-frame game logic: bonuses, spin results, level ups and the share prompt.
  private void updateGame()
  {
    // onStage starts at 1 and is set to 0 only when the share check finds minigameRoot off stage;
    // the share prompt opens only in that case.
    int onStage = 1;
    // Called every frame, so a change to the payline count from the pay button is picked up on the
    // next frame.
    updatePaylines();
    if (slotModel.getStateMachine().isActive()) {
      animatedIcon.a(true);
    } else {
      animatedIcon.a(false);
    }
    // The credit label is sized for seven digits. The first time credits go above 9,999,999, the
    // large digit art and glass are switched on, the small glass off and the label shifted;
    // jackpotRevealed keeps this from running twice.
    if ((gameState.credits.current > 9999999.0F) && (!jackpotRevealed))
    {
      jackpotShown = true;
      digitsLarge.a(true);
      glassLarge.a(true);
      glassTop.a(false);
      creditsLabel.a(creditsLabel.z() + 2);
      creditsLabel.a(965.0F, 216.0F);
      jackpotRevealed = true;
    }
    // The welcome bonus pays +100 with its banner on the first frame while claimedInitialBonus is
    // false. The null checks matter because these actors are only built when the bonus was
    // unclaimed at construction.
    if ((!gameState.claimedInitialBonus) && (welcomeWings != null) && (welcomeBonusMask != null) && (welcomeBonusImage != null))
    {
      welcomeBonusImage.g(1.2F);
      com.badlogic.gdx.f.a.a.f welcomeAction = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.15F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.15F, com.badlogic.gdx.math.b_2.r));
      
      com.badlogic.gdx.f.a.a.m welcomeSeq = com.badlogic.gdx.f.a.a.a_2.a(welcomeAction, com.badlogic.gdx.f.a.a.a_2.a(welcomeAction, com.badlogic.gdx.f.a.a.a_2.a(3.0F), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.a(welcomeBonusImage), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null)));
      
      welcomeBonusImage.a(welcomeSeq);
      
      stage.a(welcomeBonusImage);
      
      gameState.recordWin(100, false, adHandler);
      stage.a(plus100Label);
      plus100Label.a("+100");
      plus100Label.b(16);
      plus100Label.a(1080.0F, 266.0F);
      com.badlogic.gdx.f.a.a.m plusSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(70.0F, 2.25F, com.badlogic.gdx.math.b_2.e), com.badlogic.gdx.f.a.a.a_2.a(2.55F, com.badlogic.gdx.math.b_2.s)), com.badlogic.gdx.f.a.a.a_2.a(plus100Label), com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.0F, null));
      
      plus100Label.a(plusSeq);
      
      gameState.claimedInitialBonus = true;
      com.badlogic.gdx.f.a.a.m maskRemoveSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(2.25F), com.badlogic.gdx.f.a.a.a_2.c());
      
      com.badlogic.gdx.f.a.a.m wingsRemoveSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(2.25F), com.badlogic.gdx.f.a.a.a_2.c());
      
      welcomeWings.a(wingsRemoveSeq);
      welcomeBonusMask.a(maskRemoveSeq);
      stage.a(welcomeBonusMask);
      welcomeWings.reset();
      stage.a(welcomeWings);
    }
    // pendingClaim is set by onShareCompleted. The 500 credits are paid once, and shareRewardClaimed
    // keeps them from being paid again.
    if ((!gameState.shareRewardClaimed) && (gameState.pendingClaim))
    {
      gameState.recordWin(500, false, adHandler);
      gameState.pendingClaim = false;
      gameState.shareRewardClaimed = true;
    }
    // Spin evaluation runs once per spin() call. setPending(false) below clears the flag on
    // every path, including the early returns of the share checks.
    if (slotModel.isPending())
    {
      if (coinSoundA != null) {
        coinSoundA.a();
      }
      // Drops the reel-spin light pattern queued by spin() before a win or loss pattern is chosen.
      blinkSequencer.clearQueue();
      boolean levelupReached = false;
      // The pending prize code is taken now, before commitDrop below, and is the code the chest
      // dialog shows.
      int prizeCode = slotModel.getStateMachine().takePending();
      int winTotal = 0;
      // Only enabled paylines are scored. findPayout returns a negative value for no match, and
      // every match adds its payout: two lines paying 50 and 80 give winTotal 130.
      for (int i = 0; i < paylines.length; i++) {
        if (paylines[i].isSpinning())
        {
          int payout = slotModel.findPayout(paylines[i].readSymbols(reels));
          if (payout >= 0)
          {
            paylines[i].setHighlighted(true);
            winTotal += payout;
          }
          else
          {
            paylines[i].setHighlighted(false);
          }
        }
      }
      // While a drop of type 2 is active, each scored spin ticks its charges down.
      if ((slotModel.getStateMachine().isActive()) && (slotModel.getStateMachine().activeDrop == 2))
      {
        slotModel.getStateMachine().tickCharges();
        Logger.log("Double Payout");
      }
      if (winTotal > 0)
      {
        Logger.log("winner", "won: " + winTotal);
        // One of three light shows: 1 queues centeredPatternB then centeredPatternA, 2 queues
        // alternatingPatternB, and 0 falls to stepPattern. The default branch does not clear the
        // queue, but it was already cleared above.
        int r = random.nextInt(3);
        
        switch (r)
        {
        case 1: 
          blinkSequencer.clearQueue();
          blinkSequencer.enqueue(centeredPatternB);
          blinkSequencer.enqueue(centeredPatternA);
          blinkSequencer.startNext();
          break;
        case 2: 
          blinkSequencer.clearQueue();
          blinkSequencer.enqueue(alternatingPatternB);
          blinkSequencer.startNext();
          break;
        default: 
          blinkSequencer.enqueue(stepPattern);
          blinkSequencer.startNext();
        }
        
        // A spin win is recorded with true as its second argument, unlike the bonus grants;
        // playCounterSound then plays coinWinSound while the win counter rolls.
        gameState.recordWin(winTotal, true, adHandler);
        playCounterSound(coinWinSound, winCounter);
        // Effects start with no delay here; showWinEffectsDelayed is the variant that waits 1.9
        // first.
        showWinEffects(winTotal, 0.0F);
        // The minigame intro with code 5 fires once, the first time the credits' target passes
        // 1,000,000. isAMillionaire blocks any repeat.
        if ((gameState.credits.target > 1000000.0F) && (!gameState.isAMillionaire))
        {
          playMinigameIntro(0.7F, 5);
          gameState.isAMillionaire = true;
        }
      }
      else
      {
        Logger.log("loser", "");
      }
      // levelIndex is read before collectXp can raise it, so the comparison below catches a level
      // up caused by this spin.
      int oldLevel = gameState.levelIndex;
      int newLevel = gameState.collectXp(slotModel);
      // Progress is saved after every scored spin, win or loss.
      gameState.savePrefs();
      // On a level up the controls stay disabled until the dialog closes. The current bonus
      // activeDrop and charges are saved and activeDrop is set to 4, so that reset() starts
      // a minigame. restorePrizeAfterMinigame later puts the saved values back.
      if (oldLevel < gameState.levelIndex)
      {
        setSpinControlsEnabled(false);
        levelUpImage.g(1.2F);
        com.badlogic.gdx.f.a.a.f levelUpAction = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.15F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.15F, com.badlogic.gdx.math.b_2.r));
        
        com.badlogic.gdx.f.a.a.m levelUpSeq = com.badlogic.gdx.f.a.a.a_2.a(levelUpAction, com.badlogic.gdx.f.a.a.a_2.a(levelUpAction, com.badlogic.gdx.f.a.a.a_2.a(1.0F), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.a(levelUpImage), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null)));
        
        levelUpImage.a(levelUpSeq);
        
        stage.a(levelUpImage);
        if ((gameState.soundEnabled) && (levelUpSound != null)) {
          levelUpSound.a(0.45F);
        }
        // The level-up stars reuse the single pooled starEffect: starAnimator is reset and
        // stopped, and the effect joins effects, which a(float) draws and removes once it reports
        // done.
        starAnimator.reset();
        starAnimator.stop();
        effects.a(starEffect);
        // A level up grants 100 credits and shows the same +100 label the welcome bonus uses.
        gameState.recordWin(100, false, adHandler);
        stage.a(plus100Label);
        plus100Label.a("+100");
        plus100Label.b(16);
        plus100Label.a(1080.0F, 266.0F);
        com.badlogic.gdx.f.a.a.m plusSeq2 = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(70.0F, 2.25F, com.badlogic.gdx.math.b_2.e), com.badlogic.gdx.f.a.a.a_2.a(2.55F, com.badlogic.gdx.math.b_2.s)), com.badlogic.gdx.f.a.a.a_2.a(plus100Label), com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.0F, null));
        
        plus100Label.a(plusSeq2);
        slotModel.getStateMachine().savedDrop = slotModel.getStateMachine().activeDrop;
        slotModel.getStateMachine().savedCharges = slotModel.getStateMachine().charges;
        slotModel.getStateMachine().activeDrop = 4;
        playMinigameIntro(1.5F, 4);
        levelupReached = true;
      }
      // The bar range moves to the new level's thresholds; level 2 spans xpLevels.get(1) to
      // xpLevels.get(2).
      xpBar.g(GameState.xpLevels.get(newLevel - 1).intValue(), GameState.xpLevels.get(newLevel).intValue());
      gameState.xpCounter.setTargetInstant(gameState.experience);
      levelLabel.a("" + newLevel);
      
      Logger.log("setRange", "level: " + String.valueOf(GameState.xpLevels.get(newLevel - 1)) + " - " + String.valueOf(GameState.xpLevels.get(newLevel)));
      
      Logger.log("setValue", "xp value: " + gameState.experience);
      
      // A chest anywhere on the reels opens the minigame intro with the chest's prize code, and
      // gold prizes are credited at once. Spin controls are re-enabled here only when neither a
      // chest nor a level up needs a dialog; otherwise reset() re-enables them.
      boolean wonChest = hasChestSymbol();
      if (wonChest)
      {
        Logger.log("prizechest", "won chest : " + prizeCode);
        playMinigameIntro(0.5F, prizeCode);
        // A gold chest pays at once: when isBigDrop accepts the queued drop, that drop value is
        // credited and shown with the win effects.
        if (DropController.isBigDrop(slotModel.getStateMachine().getQueuedDrop()))
        {
          int chestTotal = slotModel.getStateMachine().getQueuedDrop();
          gameState.recordWin(chestTotal, false, adHandler);
          showWinEffects(chestTotal, 0.0F);
          Logger.log("Won Chest Gold");
        }
      }
      else if (!levelupReached)
      {
        setSpinControlsEnabled(true);
      }
      // commitDrop comes after the chest code and queued drop have been read, so both belong to
      // this spin.
      slotModel.getStateMachine().commitDrop();
      slotModel.setPending(false);
      // The share prompt is considered only after a losing spin. setPending(false) has already
      // run, so each early return below still leaves the spin fully handled.
      if (winTotal <= 0)
      {
        if (gameState.computeLevel() < 2)
        {
          Logger.log("facebook dialog", "user level <2");
          return;
        }
        // Three dismissals end the prompt for good; onPanelClicked raises this count.
        if (gameState.getShareDismissedCount() >= 3)
        {
          Logger.log("facebook dialog", "dismissed >=3");
          return;
        }
        // The gap is three days, 259,200,000 ms, counted from the last dismissal or from the last
        // time the prompt was shown, because showing it also stamps that time below.
        if (System.currentTimeMillis() - gameState.getLastFacebookDismissTime() < TimeUnit.MILLISECONDS.convert(3L, TimeUnit.DAYS))
        {
          Logger.log("facebook dialog", "last nag <7 days");
          return;
        }
        // Without a handler sharing is off, except on Desktop, where it is always allowed.
        boolean shareAvailable = adHandler != null ? adHandler.canShare() : false;
        if (com.badlogic.gdx.h.a.b() == com.badlogic.gdx.b_2.Desktop) {
          shareAvailable = true;
        }
        if (shareAvailable)
        {
          // When minigameRoot.f() is non-null the actor is logged as on stage and the prompt is
          // skipped, so the prompt never opens while the video offer dialog is up.
          if (minigameRoot.f() != null)
          {
            Logger.log("actor is on stage", "actor is on stage");
          }
          else
          {
            Logger.log("actor not on stage", "actor not on stage");
            onStage = 0;
          }
          if ((onStage == 0) && (!gameState.shareRewardClaimed))
          {
            if ((gameState.soundEnabled) && (levelUpSoundAlt != null)) {
              levelUpSoundAlt.a(0.5F);
            }
            // Any earlier share dialog fades out before new ones replace shareGroup and shareFade.
            if ((shareGroup != null) && (shareFade != null)) {
              hideShareDialog();
            }
            shareWindow = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("dialog_minigame/sharewindow4"));
            
            shareWindow.a(290.0F, 100.0F);
            shareWindow.d(shareWindow.k() / 2.0F, shareWindow.l() / 2.0F);
            com.badlogic.gdx.f.a.b.a_2 shareNowButton = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("dialog_minigame/sharenowbutton")));
            
            shareNowButton.d(shareNowButton.k() / 2.0F, shareNowButton.l() / 2.0F);
            shareNowButton.a(640.0F - shareNowButton.k() / 2.0F, 210.0F);
            shareNowButton.a(new FacebookShareSuccessAction(this));
            
            com.badlogic.gdx.f.a.b.a_2 closeShareButton = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("dialog_minigame/close2")));
            
            closeShareButton.d(closeShareButton.k() / 2.0F, closeShareButton.l() / 2.0F);
            closeShareButton.a(855.0F, 170.0F);
            closeShareButton.a(new FacebookShareRejectAction(this));
            
            shareGroup = new com.badlogic.gdx.f.a.e();
            shareGroup.b(shareWindow);
            shareGroup.b(shareNowButton);
            shareGroup.b(closeShareButton);
            shareGroup.a(com.badlogic.gdx.f.a.l.childrenOnly);
            shareFade = new FadingPanel();
            shareFade.setBackgroundAlpha(1.0F);
            shareFade.x().s = 0.0F;
            // shareFade reports taps on the backdrop to onPanelClicked on this screen.
            shareFade.showPanel(this);
            stage.a(shareFade);
            
            stage.a(shareGroup);
            shareGroup.d(640.0F, 360.0F);
            shareGroup.a(com.badlogic.gdx.f.a.a.a_2.a(0.2F, 0.2F, 0.0F, null));
            com.badlogic.gdx.math.p shareElastic = new com.badlogic.gdx.math.p(1.4F, 40.0F);
            
            shareGroup.a(com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 1.3F, shareElastic));
            
            shareFade.a(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.5F, null));
            
            // Showing the prompt stamps the dismiss time too, which restarts the three-day gap.
            gameState.setLastFacebookDismissTime(System.currentTimeMillis());
            gameState.savePrefs();
          }
          return;
        }
      }
      return;
    }
  }
  
  /**
   * Turns every payline off first, so lowering the count turns lines off, then turns on the first
   * getPaylines() of them: a count of 3 leaves 0, 1 and 2 on and 3 and 4 off. The count must stay
   * between 0 and 5, the array length.
   */
  void updatePaylines()
  {
    int paylineCount = gameState.getPaylines();
    for (int i = 0; i < paylines.length; i++) {
      paylines[i].setSpinning(false);
    }
    for (int i = 0; i < paylineCount; i++) {
      paylines[i].setSpinning(true);
    }
  }
  
  /**
   * Returns gameState, which the constructor always sets.
   */
  public final GameState getGameState()
  {
    if (gameState != null) {
      return gameState;
    }
    return null;
  }
  
  /**
   * Same effects as a spin win, with every piece waiting 1.9 first.
   */
  static void showWinEffectsDelayed(SlotGameScreen screen, int totalWin)
  {
    screen.showWinEffects(totalWin, 1.9000001F);
  }
  
  /**
   * The tiers are cumulative: a win of 2000 gets the big win banner plus ReelNudgeAnimation and
   * ReelSettleAnimation, 150 gets only ReelSettleAnimation, and 110 or less gets nothing. Every
   * piece waits initDelay first.
   */
  private void showWinEffects(int totalWin, float initDelay)
  {
    if (totalWin > 1900)
    {
      // The big win tier passes a new ScratchPrizeHandler on this screen to BigWinAction.
      BigWinAction bigAction = new BigWinAction(new ScratchPrizeHandler(this));
      if (stage != null) {
        stage.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(initDelay), bigAction));
      }
      Logger.log("Big win");
      megaWinImage.g(1.82F);
      com.badlogic.gdx.f.a.a.f bigWinPopIn = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.15F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.15F, com.badlogic.gdx.math.b_2.r));
      
      com.badlogic.gdx.f.a.a.m bigWinSeq1 = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(2.0F), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.a(megaWinImage), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null));
      
      com.badlogic.gdx.f.a.a.m bigWinSeq2 = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(initDelay), bigWinPopIn, bigWinSeq1);
      
      megaWinImage.a(bigWinSeq2);
      com.badlogic.gdx.f.a.a.m maskRemoveSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(initDelay), com.badlogic.gdx.f.a.a.a_2.a(2.25F), com.badlogic.gdx.f.a.a.a_2.c());
      
      com.badlogic.gdx.f.a.a.m wingsRemoveSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(initDelay), com.badlogic.gdx.f.a.a.a_2.a(2.25F), com.badlogic.gdx.f.a.a.a_2.c());
      
      bigWinWings.a(wingsRemoveSeq);
      bigWinMask.a(maskRemoveSeq);
      stage.a(bigWinMask);
      stage.a(megaWinImage);
      
      bigWinWings.reset();
      bigWinWings.setDelay(initDelay);
      stage.a(bigWinWings);
    }
    if (totalWin > 180)
    {
      ReelNudgeAnimation mediumAction = new ReelNudgeAnimation(this);
      if (stage != null) {
        stage.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(initDelay), mediumAction));
      }
      Logger.log("Medium win");
    }
    if (totalWin > 110)
    {
      ReelSettleAnimation smallAction = new ReelSettleAnimation(this);
      if (stage != null) {
        stage.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(initDelay), smallAction));
      }
      Logger.log("Small Win");
    }
  }
  
  /**
   * The delay is uniform between minDelay and maxDelay: with 0.5 and 1.5 and a random draw of
   * 0.25, the sound waits 0.75.
   */
  public final void playSoundWithRandomDelay(com.badlogic.gdx.b.c effect, float minDelay, float maxDelay)
  {
    com.badlogic.gdx.utils.af.a(new DelayedSoundTask(this, effect), random.nextFloat() * (maxDelay - minDelay) + minDelay);
  }
  
  /**
   * coinSoundId is only replaced when sound is on, so with sound off it keeps its previous value.
   * The counter's finish listener is set either way, holding the same sound.
   */
  public final void playCounterSound(com.badlogic.gdx.b.c sound, RollingCounter counter)
  {
    if (gameState.soundEnabled) {
      coinSoundId = sound.b(0.3F);
    }
    counter.setFinishListener(new BonusCompleteListener(this, sound));
  }
  
  /**
   * musicEnabled starts or stops the music, with errors from either call ignored, then
   * gameState.loadSettings runs; soundEnabled only triggers loadSettings. Other names do nothing.
   */
  public final void onPreferenceChanged(String name)
  {
    Logger.log("CHANGED IN GDX", "CHANGED IN GDX");
    
    com.badlogic.gdx.t prefs = com.badlogic.gdx.h.a.a(preferencesName);
    if (name.equals("musicEnabled"))
    {
      // This path defaults musicEnabled to false, unlike the constructor, which uses
      // gameState.musicEnabled.
      if (prefs.b("musicEnabled", false))
      {
        if (backgroundMusic != null) {
          try
          {
            backgroundMusic.a();
          }
          catch (Exception e) {}
        }
      }
      else if (backgroundMusic != null) {
        try
        {
          backgroundMusic.c();
        }
        catch (Exception e) {}
      }
      gameState.loadSettings();
    }
    if (name.equals("soundEnabled"))
    {
      // The value read here is thrown away; loadSettings is what picks up the change.
      prefs.b("soundEnabled", false);
      gameState.loadSettings();
    }
  }
  
  /**
   * Each of the three buttons gets the opposite of enabled. gplayButton and the settings button
   * are never touched here.
   */
  private void setSpinControlsEnabled(boolean enabled)
  {
    spinButton.d(!enabled);
    payButton.d(!enabled);
    betButton.d(!enabled);
  }
  
  /**
   * Checks every cell of every reel for index 7 and keeps going after a hit, so the result is
   * simply whether any cell matched.
   */
  private boolean hasChestSymbol()
  {
    boolean pickedChest = false;
    int i = 0;
    for (; i < reels.length; i++)
    {
      SlotReel[] reelSlots = reels[i].getCells();
      for (int j = 0; j < reelSlots.length; j++) {
        if (reelSlots[j].getReelIndex() == 7) {
          pickedChest = true;
        }
      }
    }
    return pickedChest;
  }
  
  /**
   * One frame: clears the screen, advances the bonus timer by wall-clock time, may open the timed
   * prize dialog, updates the faster-spins hint and countdown, runs the stage and updateGame, then
   * draws the level-up effects and the fountains.
   */
  @Override
  public final void a(float delta)
  {
    com.badlogic.gdx.h.g.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
    com.badlogic.gdx.h.j.glClearStencil(0);
    com.badlogic.gdx.h.g.glClear(17408);
    // The timer uses System.currentTimeMillis, not delta: if 16 ms passed since the last frame, 16
    // comes off bonusTimeLeft.
    bonusTimeLeft -= System.currentTimeMillis() - lastFrameTime;
    lastFrameTime = System.currentTimeMillis();
    if (bonusTimeLeft <= 0L)
    {
      com.badlogic.gdx.t prefs = com.badlogic.gdx.h.a.a(preferencesName);
      // The first expiry after install finds firstBootPrizeClaim true, clears it and shows no
      // dialog; every later expiry builds the three-button prize dialog.
      firstBootClaimPending = prefs.b("firstBootPrizeClaim", true);
      if (firstBootClaimPending) {
        prefs.a("firstBootPrizeClaim", false);
      }
      if (!firstBootClaimPending)
      {
        Logger.log("woninrender", "Won in render");
        // An earlier prize dialog, if one exists, fades out before this one replaces prizeGroup
        // and prizeFade.
        if ((prizeGroup != null) && (prizeFade != null)) {
          hidePrizeDialog();
        }
        if ((gameState.soundEnabled) && (levelUpSoundAlt != null)) {
          levelUpSoundAlt.a(0.5F);
        }
        com.badlogic.gdx.f.a.b.i prizeDialogImage = new com.badlogic.gdx.f.a.b.i(Assets.atlas.a("dialog_minigame/prizedialog"));
        
        prizeDialogImage.a(290.0F, 170.0F);
        prizeDialogImage.d(prizeDialogImage.k() / 2.0F, prizeDialogImage.l() / 2.0F);
        // Three symbol7 buttons at 1.4 times size, each with its own listener and a looping
        // sequence. The middle and right sequences lead with 0.15 and 0.3 and end with 0.85 and
        // 0.7, so each pair adds to 1.0, the left one's closing value.
        prizeButtonLeft = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("symbol7")));
        prizeButtonLeft.c(prizeButtonLeft.k() * 1.4F, prizeButtonLeft.l() * 1.4F);
        prizeButtonLeft.d(prizeButtonLeft.k() / 2.0F, prizeButtonLeft.l() / 2.0F);
        prizeButtonLeft.a(379.0F, 270.0F);
        prizeButtonLeft.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(20.0F, 0.25F, null), com.badlogic.gdx.f.a.a.a_2.a(-20.0F, 0.25F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F))));
        
        prizeButtonLeft.a(new PrizeLeftListener(this));
        prizeButtonMiddle = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("symbol7")));
        prizeButtonMiddle.c(prizeButtonMiddle.k() * 1.4F, prizeButtonMiddle.l() * 1.4F);
        prizeButtonMiddle.d(prizeButtonMiddle.k() / 2.0F, prizeButtonMiddle.l() / 2.0F);
        prizeButtonMiddle.a(543.0F, 270.0F);
        prizeButtonMiddle.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(0.15F), com.badlogic.gdx.f.a.a.a_2.a(20.0F, 0.25F, null), com.badlogic.gdx.f.a.a.a_2.a(-20.0F, 0.25F, null), com.badlogic.gdx.f.a.a.a_2.a(0.85F))));
        
        prizeButtonMiddle.a(new PrizeMiddleListener(this));
        prizeButtonRight = new com.badlogic.gdx.f.a.b.a_2(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("symbol7")));
        prizeButtonRight.c(prizeButtonRight.k() * 1.4F, prizeButtonRight.l() * 1.4F);
        prizeButtonRight.d(prizeButtonRight.k() / 2.0F, prizeButtonRight.l() / 2.0F);
        prizeButtonRight.a(708.0F, 270.0F);
        prizeButtonRight.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(0.3F), com.badlogic.gdx.f.a.a.a_2.a(20.0F, 0.25F, null), com.badlogic.gdx.f.a.a.a_2.a(-20.0F, 0.25F, null), com.badlogic.gdx.f.a.a.a_2.a(0.7F))));
        
        prizeButtonRight.a(new PrizeRightListener(this));
        prizeGroup = new com.badlogic.gdx.f.a.e();
        prizeGroup.b(prizeDialogImage);
        prizeGroup.b(prizeButtonLeft);
        prizeGroup.b(prizeButtonMiddle);
        prizeGroup.b(prizeButtonRight);
        prizeGroup.a(com.badlogic.gdx.f.a.l.childrenOnly);
        prizeFade = new FadingPanel();
        prizeFade.setBackgroundAlpha(1.0F);
        prizeFade.x().s = 0.0F;
        stage.a(prizeFade);
        stage.a(prizeGroup);
        prizeFade.a(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.5F, null));
      }
      // The timer restarts at the full three hours and lastBonus moves to now whether or not a
      // dialog was shown, so a skipped first claim still starts the next interval.
      bonusTimeLeft = bonusIntervalMs;
      prefs.a("lastBonus", Calendar.getInstance().getTime().getTime());
      prefs.a();
      // The notification is rescheduled for the new full interval unless notificationsEnabled is
      // false.
      if (adHandler != null)
      {
        adHandler.cancelNotifications();
        prefs.b("firstInstalledVersion", -1);
        boolean notificationsEnabled = prefs.b("notificationsEnabled", true);
        if (notificationsEnabled) {
          adHandler.scheduleBonusNotification(bonusTimeLeft);
        }
      }
    }
    // symbolHint exists only when fast spins were unclaimed at construction. claimedFasterSpins is
    // tested first, so the hint is never read when it was not built.
    if ((!gameState.claimedFasterSpins) && (gameState.fasterSpinsUnlocked) && (symbolHint.h()) && (symbolHint.b().b == 0))
    {
      com.badlogic.gdx.f.a.a.m iconPulse = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(1.2F, 1.2F, 0.3F, null), com.badlogic.gdx.f.a.a.a_2.a(0.9F, 0.9F, 0.65F, null)), com.badlogic.gdx.f.a.a.a_2.a(2.0F));
      
      symbolHint.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(1.0F), com.badlogic.gdx.f.a.a.a_2.a(iconPulse)));
    }
    if (bonusCountdownLabel.h())
    {
      // Worked example: 5,025,000 ms is 1 hour; 83 minutes minus 60 leaves 23; 5,025 seconds minus
      // 83 times 60 leaves 45, giving 01:23:45.
      bonusCountdown = String.format("%02d:%02d:%02d", new Object[] { Long.valueOf(TimeUnit.MILLISECONDS.toHours(bonusTimeLeft)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(bonusTimeLeft) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(bonusTimeLeft))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(bonusTimeLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(bonusTimeLeft))) });
      
      bonusCountdownLabel.a("Next Bonus in: " + bonusCountdown);
    }
    if (winBoard.getProgress() > 0.0F)
    {
      bonusCountdownLabel.a(true);
      // The last argument is winBoard.getProgress() to the tenth power, capped at 1, so it stays
      // tiny until it nears 1. 0.5 gives about 0.001, 0.9 about 0.35, and 1.0 gives 1.
      bonusCountdownLabel.b(1.0F, 1.0F, 1.0F, (float)Math.min(Math.pow(winBoard.getProgress(), 10.0D), 1.0D));
    }
    else
    {
      bonusCountdownLabel.b(1.0F, 1.0F, 1.0F, 0.0F);
      bonusCountdownLabel.a(false);
    }
    stage.a(com.badlogic.gdx.h.b.g());
    
    updateGame();
    
    stage.c();
    
    stage.h().a();
    // Walks backwards so removing a finished effect by its index does not skip the one after it.
    for (int e = effects.b - 1; e >= 0; e--)
    {
      com.badlogic.gdx.graphics.g2d.l effect = effects.a(e);
      effect.a(stage.h(), com.badlogic.gdx.h.b.g());
      if (effect.e())
      {
        effect.g();
        effects.b(e);
      }
    }
    // The three fountains are drawn every frame, between the same two batch calls as the level-up
    // effects.
    fountain.a(stage.h(), com.badlogic.gdx.h.b.g());
    fountainShort.a(stage.h(), com.badlogic.gdx.h.b.g());
    fountainMedium.a(stage.h(), com.badlogic.gdx.h.b.g());
    stage.h().c();
  }
  
  @Override
  public final void a()
  {
    stage.a();
    if (adHandler != null) {
      adHandler.showBanner();
    }
  }
  
  /**
   * Saves progress, stops all sound, cancels the refresh task and shuts its executor down, then
   * reschedules the bonus notification from the time still left unless notifications are turned
   * off.
   */
  @Override
  public final void d()
  {
    gameState.savePrefs();
    
    com.badlogic.gdx.t prefs = com.badlogic.gdx.h.a.a(preferencesName);
    
    stopAllSounds();
    if (refreshTask != null) {
      refreshTask.cancel(false);
    }
    if (executor != null) {
      executor.shutdown();
    }
    if (adHandler != null)
    {
      adHandler.cancelNotifications();
      prefs.b("firstInstalledVersion", -1);
      boolean notificationsEnabled = prefs.b("notificationsEnabled", true);
      if (notificationsEnabled) {
        adHandler.scheduleBonusNotification(bonusTimeLeft);
      }
    }
  }
  
  /**
   * Recomputes the bonus timer from the saved lastBonus the same way the constructor does, starts
   * a fresh executor running ReloadRunnable every 30 seconds, resets winBoard, and sets the music
   * from the musicEnabled preference, which defaults to off.
   */
  @Override
  public final void e()
  {
    lastFrameTime = System.currentTimeMillis();
    if (adHandler != null) {
      adHandler.cancelNotifications();
    }
    com.badlogic.gdx.t prefs = com.badlogic.gdx.h.a.a(preferencesName);
    Date now = Calendar.getInstance().getTime();
    long lastBonus = prefs.a("lastBonus");
    bonusTimeLeft = (lastBonus + bonusIntervalMs - now.getTime());
    if (now.getTime() - lastBonus >= bonusIntervalMs)
    {
      bonusTimeLeft = 0L;
      prefs.a("lastBonus", now.getTime());
      prefs.a();
    }
    // A new executor each time, because an executor that has been shut down does not accept new
    // tasks.
    executor = Executors.newSingleThreadScheduledExecutor();
    if (refreshTask != null) {
      refreshTask.cancel(false);
    }
    refreshTask = executor.scheduleAtFixedRate(new ReloadRunnable(this), 0L, 30L, TimeUnit.SECONDS);
    if (adHandler != null) {
      adHandler.showBanner();
    }
    winBoard.reset();
    if (prefs.b("musicEnabled", false))
    {
      if (backgroundMusic != null) {
        try
        {
          backgroundMusic.a();
        }
        catch (Exception e) {}
      }
    }
    else if (backgroundMusic != null) {
      try
      {
        backgroundMusic.c();
      }
      catch (Exception e) {}
    }
  }
  
  /**
   * Each reel registered this screen in the constructor, so this runs once per reel that reports
   * finishing and plays the click when sound is on.
   */
  @Override
  public final void onReelFinished()
  {
    if (gameState.soundEnabled) {
      clickSound.a(0.38F);
    }
  }
  
  /**
   * Stops each of the nine effect slots that holds a sound, skipping nulls, and then the music.
   */
  public final void stopAllSounds()
  {
    com.badlogic.gdx.b.c[] sounds = { extraSound, coinSoundA, clickSound, coinWinSound, coinJingle, levelUpSoundAlt, levelUpSound, prizeSound, dialogSound };
    for (int i = 0; i < sounds.length; i++) {
      if (sounds[i] != null) {
        sounds[i].a();
      }
    }
    if (backgroundMusic != null) {
      backgroundMusic.c();
    }
  }
  
  @Override
  public final boolean a(float x, float y)
  {
    Logger.log("down", "down: " + x + ", " + y);
    return false;
  }
  
  /**
   * Once the board is open past 0.3, it is set animating and moved backward.
   */
  @Override
  public final boolean f()
  {
    if (winBoard.getProgress() > 0.3F)
    {
      winBoard.setAnimating(true);
      winBoard.moveBackward();
    }
    return false;
  }
  
  @Override
  public final boolean g()
  {
    Logger.log("fling", "fling");
    return false;
  }
  
  /**
   * Pan handler. It acts unless winBoard is at its start and x is past half of
   * com.badlogic.gdx.h.b.f(), the value the constructor stores as screenH. The sign of amount
   * picks the direction, and progress grows by amount over three quarters of that value: with 720,
   * an amount of 54 adds 54 / 540 = 0.1.
   */
  @Override
  public final boolean a(float x, float y, float amount)
  {
    if ((!winBoard.isAtStart()) || (!(x > com.badlogic.gdx.h.b.f() / 2.0F)))
    {
      winBoard.setAnimating(false);
      if (amount > 0.0F) {
        winBoard.moveForward();
      }
      if (amount < 0.0F) {
        winBoard.moveBackward();
      }
      Logger.log("pan", "pan: " + x + ": " + y);
      
      winBoard.addProgress(amount / (com.badlogic.gdx.h.b.f() * 0.75F));
      
      // After a pull to 0.3 the tab hint is dropped and showTab saved as false, so it does not
      // come back on later launches.
      if ((tabs != null) && (winBoard.getProgress() >= 0.3F))
      {
        tabs.a();
        tabs = null;
        com.badlogic.gdx.t prefs = com.badlogic.gdx.h.a.a(preferencesName);
        
        prefs.a("showTab", false);
        prefs.a();
      }
    }
    return false;
  }
  
  /**
   * Logs that the board was opened and sets it animating.
   */
  @Override
  public final boolean h()
  {
    if (adHandler != null) {
      adHandler.logEvent("Winboard", "Opened");
    }
    winBoard.setAnimating(true);
    return false;
  }
  
  /**
   * winBoard is the sliding board built in the constructor; the gesture methods, a(float), e() and
   * showScratchCard all use it.
   */
  ProgressSlider winBoard;
  /**
   * adHandler may be null; every call on it in this class checks first, and setAdHandler replaces
   * it.
   */
  public PlatformBridge adHandler;
  
  /**
   * Shows the prize dialog for the given code after initialDelay, and spin controls stay disabled
   * until reset(). The codes used are 5 for passing a million, 4 for a level up, and the
   * chest prize code.
   */
  private void playMinigameIntro(float initialDelay, int prizeCode)
  {
    ((PrizeDialog)prizeDialog).setPrize(prizeCode);
    setSpinControlsEnabled(false);
    minigameGroup.a(false);
    minigameGroup.u();
    minigameGroup.b(minigameGroup.x().p, minigameGroup.x().p, minigameGroup.x().p, 0.0F);
    
    ((PrizeDialog)prizeDialog).resetSpinnerScale();
    
    com.badlogic.gdx.f.a.a.m scaleAction = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(1.15F, 1.15F, 0.21F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.1F, null));
    
    com.badlogic.gdx.math.b_2 fadeInterpolation = com.badlogic.gdx.math.b_2.s;
    com.badlogic.gdx.f.a.a.b_2 fadeInAction = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.b_2.class);
    
    fadeInAction.c(1.0F);
    fadeInAction.e(0.15F);
    fadeInAction.a(fadeInterpolation);
    com.badlogic.gdx.f.a.a.f popInAction = com.badlogic.gdx.f.a.a.a_2.b(scaleAction, fadeInAction);
    ((PrizeDialog)prizeDialog).enable();
    ((PrizeDialog)prizeDialog).getSpinner().g(0.25F);
    minigameGroup.c();
    
    com.badlogic.gdx.f.a.a.c delayAction = com.badlogic.gdx.f.a.a.a_2.a(initialDelay);
    com.badlogic.gdx.f.a.a.p showAction = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.p.class);
    
    showAction.e();
    // The sequence runs initialDelay first, then the show action, then the scale-and-fade pop-in
    // built above.
    com.badlogic.gdx.f.a.a.m seq = com.badlogic.gdx.f.a.a.a_2.a(delayAction, showAction, popInAction);
    
    // minigameGroup is put on stage on every call, and startReveal runs only after the sequence is
    // attached.
    stage.a(minigameGroup);
    minigameGroup.a(seq);
    ((PrizeDialog)prizeDialog).startReveal();
  }
  
  /**
   * Closes the prize dialog with a pulse and removal, turns the spin controls back on, and starts
   * a minigame when the queued drop or activeDrop is 4.
   */
  @Override
  public final void reset()
  {
    com.badlogic.gdx.f.a.a.f pulseAction1 = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(1.1F, 1.1F, 0.2F, null), com.badlogic.gdx.f.a.a.a_2.a(0.1F, 0.1F, 0.25F, null)), com.badlogic.gdx.f.a.a.a_2.a(0.24F, com.badlogic.gdx.math.b_2.s));
    
    com.badlogic.gdx.f.a.a.m resetSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(0.0F), pulseAction1, com.badlogic.gdx.f.a.a.a_2.c());
    
    minigameGroup.a(resetSeq);
    setSpinControlsEnabled(true);
    // A minigame starts when the queued drop or activeDrop is 4, the value a level up writes into
    // activeDrop.
    if ((slotModel.getStateMachine().getQueuedDrop() == 4) || (slotModel.getStateMachine().activeDrop == 4))
    {
      Logger.log("Minigame Starting...");
      int game = -1;
      // Pick a minigame different from the last one played
      do
      {
        // randomFlip is drawn until it differs from getLastMinigame: with the last game 0, each 0
        // is drawn again and a 1 ends the loop.
        game = slotModel.getStateMachine().randomFlip();
      } while (game == gameState.getLastMinigame());
      minigameGroup.c();
      minigameGroup.g(0.1F);
      minigameGroup.b(minigameGroup.x().p, minigameGroup.x().q, minigameGroup.x().r, 0.0F);
      minigameGroup.a();
      // 0 gives this.game its catchScreen and 1 its tapCoinsScreen, each recording itself as the
      // last minigame; any other value falls to default and the screen stays as it is.
      switch (game)
      {
      case 0: 
        Logger.log("game 0");
        this.game.a(this.game.catchScreen);
        gameState.setLastMinigame(0);
        break;
      case 1: 
        Logger.log("game 1");
        this.game.a(this.game.tapCoinsScreen);
        gameState.setLastMinigame(1);
        break;
      default: 
        break;
      }
    }
  }
  
  /**
   * When shown again: controls on, inputProcessor installed, and the handler told the game screen
   * is visible.
   */
  @Override
  public final void b()
  {
    setSpinControlsEnabled(true);
    if (inputProcessor != null) {
      com.badlogic.gdx.h.d.a(inputProcessor);
    }
    if (adHandler != null) {
      adHandler.setGameScreenVisible(true);
    }
  }
  
  /**
   * When hidden: the coin sounds stop, null replaces the input processor, and the handler is told
   * the game screen is not visible.
   */
  @Override
  public final void c()
  {
    if (coinSoundA != null) {
      coinSoundA.a();
    }
    if (coinWinSound != null) {
      coinWinSound.a();
    }
    if (coinJingle != null) {
      coinJingle.a();
    }
    com.badlogic.gdx.h.d.a(null);
    if (adHandler != null) {
      adHandler.setGameScreenVisible(false);
    }
  }
  
  /**
   * Replaces adHandler; null is allowed, since every use checks for it.
   */
  public final void setAdHandler(PlatformBridge handler)
  {
    adHandler = handler;
  }
  
  /**
   * Here -1 means no rank was known yet, and a smaller number is a better rank. Only an
   * improvement shows feedback, as "+difference": going from 120 to 100 shows +20, as formatted by
   * Logger.formatAmount. The rankincreased banner appears at most twice, for rankUpDisplayCount 0
   * and 1.
   */
  @Override
  public final void onRankLoaded(long newRank)
  {
    // A first load, when lastRank is -1, or an unchanged rank only stores newRank, and a worse
    // rank is stored without any feedback.
    if ((gameState.getLastRank() != newRank) && (gameState.getLastRank() != -1L))
    {
      if (newRank < gameState.getLastRank())
      {
        long rankGain = gameState.getLastRank() - newRank;
        
        gameState.setLastRank(newRank);
        rankUpImage.x().s = 0.0F;
        if (gameState.rankUpDisplayCount < 2)
        {
          com.badlogic.gdx.f.a.a_2[] tweenSteps = { com.badlogic.gdx.f.a.a.a_2.a(0.5F), com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.3F, null), com.badlogic.gdx.f.a.a.a_2.a(1.5F), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.3F, null), com.badlogic.gdx.f.a.a.a_2.a(rankUpImage), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null) };
          
          com.badlogic.gdx.f.a.a.m rankSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.m.class);
          for (com.badlogic.gdx.f.a.a_2 tween : tweenSteps) {
            rankSeq.a(tween);
          }
          stage.a(rankUpImage);
          rankUpImage.a(rankSeq);
          gameState.rankUpDisplayCount += 1;
        }
        rankGainLabel.c();
        rankUpIcon.c();
        
        String rankGainText = Logger.formatAmount(rankGain);
        
        rankGainLabel.c();
        rankUpIcon.c();
        stage.a(rankUpIcon);
        stage.a(rankGainLabel);
        rankGainLabel.a(rankGainText);
        rankGainLabel.b(1);
        rankGainLabel.a(1030.0F, 545.0F);
        rankUpIcon.a(1040.0F, 560.0F);
        rankGainLabel.b(1.0F, 1.0F, 1.0F, 0.0F);
        com.badlogic.gdx.graphics.b_2 rankIconColour = rankUpIcon.x();
        rankIconColour.s = 0.0F;
        rankUpIcon.a(rankIconColour);
        // Label and icon get identical sequences built from the same steps, so they move and fade
        // together.
        com.badlogic.gdx.f.a.a.m labelSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.3F, null), com.badlogic.gdx.f.a.a.a_2.a(25.0F, 2.0F, null)), com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.3F, null), com.badlogic.gdx.f.a.a.a_2.a(25.0F, 2.0F, null)), com.badlogic.gdx.f.a.a.a_2.a(rankGainLabel), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null));
        
        com.badlogic.gdx.f.a.a.m iconSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.3F, null), com.badlogic.gdx.f.a.a.a_2.a(25.0F, 2.0F, null)), com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.3F, null), com.badlogic.gdx.f.a.a.a_2.a(25.0F, 2.0F, null)), com.badlogic.gdx.f.a.a.a_2.a(rankUpIcon), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null));
        
        rankGainLabel.a(labelSeq);
        rankUpIcon.a(iconSeq);
      }
      else
      {
        gameState.setLastRank(newRank);
      }
    }
    else
    {
      gameState.setLastRank(newRank);
    }
  }
  
  /**
   * Sends the credits target, not the rolling display value, cast to int; Java's float-to-int cast
   * makes any target above 2,147,483,647 arrive as 2,147,483,647. Without a handler nothing
   * happens, and when not signed in only a log line is written.
   */
  static void submitScore(SlotGameScreen screen, GameState state)
  {
    if (screen.adHandler != null) {
      if (screen.adHandler.isSignedIn()) {
        screen.adHandler.submitScore((int)state.credits.target);
      } else {
        com.badlogic.gdx.h.a.a("coinslots", "coinslots google play games not signed in");
      }
    }
  }
  
  /**
   * The event is logged after the interstitial call, and only when a handler exists.
   */
  public final void showInterstitial()
  {
    if (adHandler != null)
    {
      adHandler.showInterstitial();
      adHandler.logEvent("Ads", "Shown Interstitial");
    }
  }
  
  /**
   * Hands the completion on as a VideoAdCompleteRunnable on this screen rather than acting on it
   * here.
   */
  public final void onVideoCompleted()
  {
    com.badlogic.gdx.h.a.a(new VideoAdCompleteRunnable(this));
  }
  
  /**
   * Runs hideVideoOfferDialog first, then fades minigameFade up and gives minigameRoot to stage;
   * updateGame skips the share prompt while minigameRoot is on stage.
   */
  static void showVideoOfferDialog(SlotGameScreen screen)
  {
    screen.hideVideoOfferDialog();
    screen.minigameFade.a(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.2F, null));
    screen.stage.a(screen.minigameRoot);
  }
  
  /**
   * Also fades minigameFade down when minigameRoot is null.
   */
  final void hideVideoOfferDialog()
  {
    if (minigameRoot != null) {
      minigameRoot.a();
    }
    minigameFade.a(com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.2F, null));
  }
  
  static void showRewardedVideo(SlotGameScreen screen)
  {
    if (screen.adHandler != null) {
      screen.adHandler.showRewardedVideo();
    }
  }
  
  /**
   * Acts only when a handler exists: plays levelUpSoundAlt when sound is on, animates the image
   * and makes it touchable so its listener can fire. Without a handler the image is left as it
   * was.
   */
  private void flashImage(com.badlogic.gdx.f.a.b.i image)
  {
    if (adHandler != null)
    {
      if ((gameState.soundEnabled) && (levelUpSoundAlt != null)) {
        levelUpSoundAlt.a(0.5F);
      }
      image.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.2F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.0F, null)));
      
      image.a(com.badlogic.gdx.f.a.l.enabled);
    }
  }
  
  /**
   * Restores the prize that a level up replaced with type 4, and only when spins were saved.
   * queueDrop gets savedCharges and savedCharges + 5: a saved 3 gives 3 and 8. savedCharges is then
   * cleared, so a second call does nothing.
   */
  public final void restorePrizeAfterMinigame()
  {
    int charges = slotModel.getStateMachine().savedCharges;
    int cooldown = charges + 5;
    // Zero or fewer saved charges skip the restore, leaving activeDrop and the queue as they are.
    if (charges > 0)
    {
      Logger.log("minigame finished, restoring prize: " + slotModel.getStateMachine().savedDrop + " for #spins: " + slotModel.getStateMachine().savedCharges);
      
      slotModel.getStateMachine().activeDrop = slotModel.getStateMachine().savedDrop;
      slotModel.getStateMachine().charges = slotModel.getStateMachine().savedCharges;
      slotModel.getStateMachine().queueDrop(slotModel.getStateMachine().savedDrop, charges, cooldown);
      slotModel.getStateMachine().savedCharges = 0;
    }
  }
  
  /**
   * Touch is disabled as the first step, so the buttons cannot be pressed while the dialog fades
   * and is removed; prizeFade fades out alongside.
   */
  final void hidePrizeDialog()
  {
    prizeButtonLeft.c();
    prizeButtonMiddle.c();
    prizeButtonRight.c();
    com.badlogic.gdx.f.a.a.o touchableAction = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.o.class);
    touchableAction.a(com.badlogic.gdx.f.a.l.disabled);
    prizeGroup.a(com.badlogic.gdx.f.a.a.a_2.a(touchableAction, com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.c()));
    
    prizeFade.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.c()));
  }
  
  // Awards one of: 250 credits, a free-spin prize, a double-pay prize or a scratch card.
  static void awardRandomPrize(SlotGameScreen screen)
  {
    // nextInt(6) gives 0 to 5: 0 credits 250, 1 queues drop 0 and 2 queues drop 2, each with 5 and
    // 10, and 3, 4 and 5 open the scratch card, so the card comes up half the time.
    int prize = random.nextInt(6);
    com.badlogic.gdx.graphics.g2d.af prizeRegion = new com.badlogic.gdx.graphics.g2d.af(Assets.atlas.a("prize3"));
    com.badlogic.gdx.graphics.g2d.af captionRegion = new com.badlogic.gdx.graphics.g2d.af(Assets.atlas.a("5only"));
    switch (prize)
    {
    case 0: 
      prizeRegion = new com.badlogic.gdx.graphics.g2d.af(Assets.atlas.a("prize3"));
      screen.gameState.recordWin(250, false, screen.adHandler);
      // The credit prize shows no caption; the two drop prizes show the 5only caption under their
      // art.
      captionRegion = null;
      break;
    case 1: 
      prizeRegion = new com.badlogic.gdx.graphics.g2d.af(Assets.atlas.a("01"));
      screen.slotModel.getStateMachine().queueDrop(0, 5, 10);
      break;
    case 2: 
      prizeRegion = new com.badlogic.gdx.graphics.g2d.af(Assets.atlas.a("prize2"));
      screen.slotModel.getStateMachine().queueDrop(2, 5, 10);
      break;
    case 3: 
    case 4: 
    case 5: 
      screen.showScratchCard();
      prizeRegion = null;
      break;
    default: 
      break;
    }
    if (prizeRegion != null)
    {
      com.badlogic.gdx.f.a.b.i prizeImage = new com.badlogic.gdx.f.a.b.i(prizeRegion);
      prizeImage.a(640.0F - prizeImage.k() / 2.0F, 360.0F - prizeImage.l() / 2.0F + 100.0F);
      prizeImage.d(prizeImage.k() / 2.0F, prizeImage.l() / 2.0F);
      prizeImage.x().s = 0.0F;
      prizeImage.g(1.2F);
      com.badlogic.gdx.f.a.a.f prizeAction = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.15F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.15F, com.badlogic.gdx.math.b_2.r));
      prizeImage.a(com.badlogic.gdx.f.a.a.a_2.a(prizeAction, com.badlogic.gdx.f.a.a.a_2.a(prizeAction, com.badlogic.gdx.f.a.a.a_2.a(2.0F), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.a(prizeImage), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null))));
      if (captionRegion != null)
      {
        com.badlogic.gdx.f.a.b.i captionImage = new com.badlogic.gdx.f.a.b.i(captionRegion);
        captionImage.a(640.0F - captionImage.k() / 2.0F, 250.0F);
        captionImage.d(captionImage.k() / 2.0F, captionImage.l() / 2.0F);
        captionImage.x().s = 0.0F;
        captionImage.g(1.2F);
        com.badlogic.gdx.f.a.a.f captionAction = com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.15F, null), com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 0.15F, com.badlogic.gdx.math.b_2.r));
        captionImage.a(com.badlogic.gdx.f.a.a.a_2.a(captionAction, com.badlogic.gdx.f.a.a.a_2.a(captionAction, com.badlogic.gdx.f.a.a.a_2.a(2.0F), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.a(captionImage), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.0F, null))));
        screen.stage.a(captionImage);
      }
      screen.stage.a(prizeImage);
    }
    // Only the three image prizes play prizeSound; the scratch card gets ReelBounceAnimation, with
    // 0.15 ahead of it.
    if ((prize < 3) && (screen.gameState.soundEnabled) && (screen.prizeSound != null)) {
      screen.prizeSound.a(0.8F);
    }
    if (prize >= 3)
    {
      ReelBounceAnimation revealAction = new ReelBounceAnimation(screen);
      screen.stage.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(0.15F), revealAction));
    }
  }
  
  /**
   * Hands a ShowPromoRunnable on this screen to the same call onVideoCompleted uses.
   */
  public final void postPromo()
  {
    com.badlogic.gdx.h.a.a(new ShowPromoRunnable(this));
  }
  
  /**
   * Locks winBoard when present, picks the card art, then fades the group in, scales it with an
   * elastic curve, slides and fades the title, and fades the overlay in.
   */
  final void showScratchCard()
  {
    if (winBoard != null) {
      winBoard.lock();
    }
    // previousScratchcard is read before toggleScratchcard flips it, so the cards alternate between
    // the base art and scratchcard2, starting with the base art. With no gameState the base art
    // is used.
    int cardIndex = 0;
    if (gameState != null)
    {
      cardIndex = gameState.previousScratchcard;
      gameState.toggleScratchcard();
    }
    if (cardIndex == 0)
    {
      scratchBase.a(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("scratch/base")));
      scratchGame.cardImage.a(new com.badlogic.gdx.f.a.c.n(new com.badlogic.gdx.graphics.g2d.af(Assets.backgroundTexture)));
    }
    else
    {
      scratchBase.a(new com.badlogic.gdx.f.a.c.n(Assets.atlas.a("scratch/scratchcard2")));
      scratchGame.cardImage.a(new com.badlogic.gdx.f.a.c.n(new com.badlogic.gdx.graphics.g2d.af(Assets.buttonTexture)));
    }
    scratchGroup.a(true);
    scratchGroup.x().s = 0.0F;
    com.badlogic.gdx.f.a.a.b_2 fadeIn = com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.1F, null);
    com.badlogic.gdx.f.a.a.m fadeSeq = com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.m.class);
    fadeSeq.a(fadeIn);
    scratchGroup.a(fadeSeq);
    
    scratchGroup.d(640.0F, 360.0F);
    scratchTitle.a(640.0F - scratchTitle.k() / 2.0F, 720.0F);
    scratchTitle.a(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.0F, null));
    scratchTitle.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(0.1F), com.badlogic.gdx.f.a.a.a_2.a(-200.0F, 0.28F, null), com.badlogic.gdx.f.a.a.a_2.a(1.3F), com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.2F, null), com.badlogic.gdx.f.a.a.a_2.c()));
    
    // The same shrink-then-elastic pattern as the share dialog, with 1.6 and 40 for the curve and
    // 2.7 in place of 1.3.
    scratchGroup.a(com.badlogic.gdx.f.a.a.a_2.a(0.2F, 0.2F, 0.0F, null));
    com.badlogic.gdx.math.p scratchElastic = new com.badlogic.gdx.math.p(1.6F, 40.0F);
    
    scratchGroup.a(com.badlogic.gdx.f.a.a.a_2.a(1.0F, 1.0F, 2.7F, scratchElastic));
    
    scratchOverlay.a(com.badlogic.gdx.f.a.a.a_2.b(1.0F, 0.3F, null));
  }
  
  /**
   * Fades and removes both the share group and its backdrop; both must exist before this is
   * called.
   */
  final void hideShareDialog()
  {
    shareGroup.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.c()));
    
    shareFade.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(0.0F, 0.35F, null), com.badlogic.gdx.f.a.a.a_2.c()));
  }
  
  @Override
  public final void onPanelClicked(FadingPanel panel)
  {
    // Only the share backdrop is handled; taps on any other panel do nothing. With a 1,000 ms
    // window, a tap 800 ms after creation is ignored and one at 1,500 ms counts as a dismissal,
    // which also restarts updateGame's three-day gap.
    if (panel == shareFade)
    {
      long last = panel.getCreatedAt();
      long clickReaction = 1000L;
      long now = System.currentTimeMillis();
      // Taps within 1000 ms of getCreatedAt() are ignored. A later tap counts as a dismissal, and once
      // the count reaches 3 the share prompt stops appearing.
      if (now - last > clickReaction)
      {
        gameState.lastFacebookDismissTime = System.currentTimeMillis();
        gameState.shareDismissedCount += 1;
        hideShareDialog();
      }
    }
  }
  
  /**
   * Unlocks the achievement and sets pendingClaim, which updateGame turns into 500 credits on its
   * next frame; without a handler nothing happens.
   */
  public final void onShareCompleted()
  {
    if (adHandler != null)
    {
      adHandler.unlockAchievement("ACHIEVEMENT_ID");
      gameState.pendingClaim = true;
    }
  }
}
