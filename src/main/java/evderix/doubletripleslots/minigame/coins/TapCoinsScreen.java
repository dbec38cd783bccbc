/*
 * Runs one round of a tap-the-coins minigame around coinPattern, a Level whose items list holds
 * FallingItems and whose phase, introTimer, countdown, hintTimer and elapsed fields drive the
 * labels. b() adds this screen and the stage to inputs and sets the round's start values. Each
 * a(deltaTime) advances the Level, calls renderer.render(), refreshes the countdown, hint and
 * finish texts, and settles the round once elapsed passes 2 by recording the score through the
 * main screen's GameState. A tap that hits a catchable item adds 20 points and shows a "+20" popup
 * taken from popupPool, which a recycler action hands back later. c() undoes b() and resets the
 * Level, the score and the chosen message.
 */
package evderix.doubletripleslots.minigame.coins;

import com.badlogic.gdx.f.a.b.k;
import com.badlogic.gdx.f.a.b.m;
import com.badlogic.gdx.f.a.c.n;
import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.o;
import com.badlogic.gdx.p;
import com.badlogic.gdx.u;
import com.badlogic.gdx.utils.s;

import java.util.ArrayList;
import java.util.ListIterator;

import evderix.doubletripleslots.Assets;
import evderix.doubletripleslots.GameState;
import evderix.doubletripleslots.SlotGameScreen;
import evderix.doubletripleslots.SlotsGame;
import platform.Logger;

public class TapCoinsScreen extends o implements u
{
	SlotsGame game;
	protected y batch;
	protected Level coinPattern;
	protected BaseRenderer renderer;
	protected ag touchPoint = new ag();
	protected String hint;
	/**
	 * Set by skipNextInterstitial and cleared after each settlement in a(deltaTime).
	 */
	private boolean skipInterstitial = false;

	m xpBar;
	k defaultLabelStyle;
	k accentLabelStyle;
	protected com.badlogic.gdx.f.a.b.j hintLabel;
	com.badlogic.gdx.f.a.b.j countdownLabel;
	protected com.badlogic.gdx.f.a.b.j scoreLabel;
	protected com.badlogic.gdx.f.a.b.j bonusLabel;

	s<com.badlogic.gdx.f.a.b.j> popupPool;
	p inputs;

	protected com.badlogic.gdx.f.a.j stage;

	/**
	 * Grows by 20 per hit or addScoreAt call; only c() zeroes it, while b() resets just the label
	 * text.
	 */
	protected int score = 0;
	int messageIndex = 0;
	/**
	 * Keeps the randomly drawn finish message fixed for the rest of the round, so hintLabel does
	 * not switch text every frame; c() clears it so the next round draws again.
	 */
	boolean messageChosen = false;
	private final static ArrayList<String> messages = new ArrayList();

	static
	{
		messages.add("Great!");
		messages.add("Good!");
		messages.add("Well Played!");
	}

	public TapCoinsScreen(SlotsGame game)
	{
		// Textures fields are static, so these assignments affect every reader of Textures, not
		// just this screen.
		Textures.background = Assets.atlas.a("dialog_minigame/buntingbg");
		Textures.ground = Assets.atlas.a("dialog_minigame/buntingtop");
		Textures.paddle = Assets.atlas.a("dialog_minigame/pot");

		this.game = game;
		hint = "Tap the Coins!";

		y spriteBatch = new y();
		coinPattern = new Level();
		renderer = new BaseRenderer(spriteBatch, coinPattern);

		com.badlogic.gdx.f.a.b.o barStyle = new com.badlogic.gdx.f.a.b.o();

		com.badlogic.gdx.graphics.k pixmap = new com.badlogic.gdx.graphics.k(1, 8, com.badlogic.gdx.graphics.m.RGBA8888);
		pixmap.a(com.badlogic.gdx.graphics.b_2.k_2);
		pixmap.a();
		com.badlogic.gdx.graphics.p texture = new com.badlogic.gdx.graphics.p(pixmap);
		barStyle.c = barStyle.e = new n(new af(texture));
		com.badlogic.gdx.graphics.g2d.i xpBarTips = new com.badlogic.gdx.graphics.g2d.i(Assets.atlas.a("xpbartipsfull3"), 25, 25, 0, 0);
		barStyle.e = new com.badlogic.gdx.f.a.c.k(xpBarTips);
		barStyle.a = new com.badlogic.gdx.f.a.c.k(new com.badlogic.gdx.graphics.g2d.i(Assets.atlas.a("xpbarcontentfull"), 20, 20, 0, 0));

		xpBar = new m(barStyle);
		xpBar.d(600.0f);
		xpBar.g(0.0f, 100.0f);
		xpBar.i(50.0f);
		xpBar.a(10.0f, 90.0f);

		defaultLabelStyle = new k(Assets.fontMedium, com.badlogic.gdx.graphics.b_2.d);
		accentLabelStyle = new k(Assets.fontSmall, com.badlogic.gdx.graphics.b_2.d);

		hintLabel = new com.badlogic.gdx.f.a.b.j("", defaultLabelStyle);
		hintLabel.b(1);
		hintLabel.a(640.0f, 360.0f);

		countdownLabel = new com.badlogic.gdx.f.a.b.j("3", defaultLabelStyle);
		countdownLabel.a(160.0f, 100.0f);
		countdownLabel.b(1);

		scoreLabel = new com.badlogic.gdx.f.a.b.j("0", defaultLabelStyle);
		scoreLabel.a(1120.0f, 100.0f);
		scoreLabel.b(1);

		bonusLabel = new com.badlogic.gdx.f.a.b.j("0", accentLabelStyle);
		bonusLabel.a(500.0f, 100.0f);
		bonusLabel.b(1);

		stage = new com.badlogic.gdx.f.a.j();
		stage.a(Assets.camera);

		// Only these three labels join the stage; xpBar and bonusLabel are built but not added
		// here.
		stage.a(countdownLabel);
		stage.a(hintLabel);
		stage.a(scoreLabel);

		// Created after accentLabelStyle is set, because LabelPool's a() reads that style from
		// this screen.
		popupPool = new LabelPool(this);

		inputs = new p();
	}

	@Override
	public void a()
	{
	}

	@Override
	public void b()
	{
		// Resets only the text; the score field itself is zeroed in c().
		if (scoreLabel != null) scoreLabel.a("0");

		inputs.a(this);
		inputs.a(stage);

		com.badlogic.gdx.h.d.a(inputs);
		com.badlogic.gdx.h.d.a(true);

		// Round start values: phase 1 shows ceil(introTimer), so the countdown label first reads
		// 3, and countdown 10 is what phase 2 shows.
		coinPattern.phase = 1;
		coinPattern.countdown = 10;
		coinPattern.introTimer = 3;
		coinPattern.elapsed = 0;
	}

	@Override
	public void c()
	{
		// Also removes this screen and the stage from inputs, mirroring the two additions in b().
		coinPattern.reset();
		score = 0;
		messageChosen = false;
		com.badlogic.gdx.h.d.a(null);
		inputs.b(this);
		inputs.b(stage);

		com.badlogic.gdx.h.d.a(false);
	}

	/**
	 * Advances the round by one frame; the catch minigame adds its catching here.
	 */
	public void update(float delta)
	{
		coinPattern.update(delta);
	}

	@Override
	public void a(float deltaTime)
	{
		// clear the colour buffer
		com.badlogic.gdx.h.g.glClear(16384);

		update(deltaTime);

		renderer.render();

		// The shared Assets.fontMedium is given 1.5f before the stage work and set back to 0.7826f
		// after stage.c().
		Assets.fontMedium.a(1.5f);
		String timerText;
		// ceil turns a fractional timer into the next whole number: introTimer 2.3 shows "3" and
		// 0.2 shows "1".
		switch (coinPattern.phase)
		{
			case 1:
				timerText = String.valueOf((int) Math.ceil(coinPattern.introTimer));
				break;
			case 2:
				timerText = String.valueOf((int) Math.ceil(coinPattern.countdown));
				break;
			default:
				timerText = "";
				break;
		}
		countdownLabel.a(timerText);

		// The hint appears only in phase 2 while hintTimer is positive. The finished message
		// below overrides it.
		if (coinPattern.phase == 2 && coinPattern.hintTimer > 0)
		{
			hintLabel.a(hint);
		}
		else
		{
			hintLabel.a("");
		}

		if (coinPattern.isFinished())
		{
			if (!messageChosen)
			{
				// messages holds three entries, so nextInt yields an index from 0 to 2.
				messageIndex = SlotGameScreen.random.nextInt(messages.size());
				messageChosen = true;
			}
			hintLabel.a(messages.get(messageIndex));
		}

		stage.a(deltaTime);
		stage.c();

		Assets.fontMedium.a(0.7826f);
		Logger.log("" + xpBar.C());

		// Settles the round once elapsed passes 2. A positive score adds winnings, and the rate
		// prompt shows once per state from levelIndex 3. Otherwise an interstitial shows, unless
		// skipNextInterstitial was called.
		if (coinPattern.elapsed > 2.0f)
		{
			// With 20 points per hit, reaching 850 takes 43 hits (860 points).
			if (score >= 850 && game.screen.adHandler != null)
			{
				game.screen.adHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID");
				Logger.log("minigame master");
			}
			// Recorded for any score, including 0; the coin sound plays only when the score is
			// positive.
			game.screen.getGameState().recordWin(score, false, game.screen.adHandler);
			if (score > 0)
			{
				game.screen.playCounterSound(game.screen.coinWinSound, game.screen.getGameState().prizePool);
			}
			game.a(game.screen);
			GameState state = game.screen.getGameState();
			if (state != null)
			{
				if (state.levelIndex >= 3 && !state.shownRateDialog)
				{
					state.shownRateDialog = true;
					if (game.screen.adHandler != null) game.screen.adHandler.showRatePrompt();
				}
				else if (!skipInterstitial)
				{
					game.screen.showInterstitial();
				}
			}
			// Cleared here, so the interstitial is skipped for at most one settlement per
			// skipNextInterstitial call.
			skipInterstitial = false;
			game.screen.restorePrizeAfterMinigame();
		}
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button)
	{
		// touchPoint is filled from the screen position and passed through stage.i().a(...);
		// afterwards its a and b fields serve as the touch x and y.
		stage.i().a(touchPoint.a(screenX, screenY, 0.0f));
		// Once the round is finished, a tap after elapsed passes 1 jumps elapsed to 4, past the
		// threshold of 2 that makes the next a(deltaTime) settle the round.
		if (coinPattern.isFinished() && coinPattern.elapsed > 1) coinPattern.elapsed = 4;

		// Touches whose y is above 650 return before any hit test.
		if (touchPoint.b > 650) return false;

		// hit-test the coins from the topmost one down
		float touchX = touchPoint.a;
		float touchY = touchPoint.b;
		boolean hit = false;
		ListIterator<FallingItem> iterator = coinPattern.items.listIterator(coinPattern.items.size());
		while (iterator.hasPrevious())
		{
			FallingItem coin = iterator.previous();
			// Only catchable items count; the first match is marked as caught and the loop stops,
			// so one tap scores at most one item.
			if (coin != null && coin.catchable && coin.bounds.a(touchX, touchY))
			{
				coin.setFalling(false);
				coin.catchable = false;
				hit = true;
				break;
			}
		}

		if (hit)
		{
			// Same popup steps as addScoreAt, except that the recycler is a TapScoreRecycler.
			com.badlogic.gdx.f.a.b.j popup = popupPool.c();
			popup.a("+20");
			popup.b(16);
			popup.a(touchPoint.a, touchPoint.b);
			stage.a(popup);
			score += 20;
			scoreLabel.a(String.valueOf(score));
			// The recycler receives the popup first, then sits between the other two actions
			// passed to popup.a.
			com.badlogic.gdx.f.a.a_2 recycler = new TapScoreRecycler(this);
			recycler.a(popup);
			popup.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(20.0f, 0.75f,
					com.badlogic.gdx.math.b_2.e), com.badlogic.gdx.f.a.a.a_2.a(1.0f, com.badlogic.gdx.math.b_2.s)), recycler,
					com.badlogic.gdx.f.a.a.a_2.b(1.0f, 0.0f, null)));
		}
		// Returns false whether or not an item was hit.
		return false;
	}

	/**
	 * Awards the same 20 points and "+20" popup as an item hit, placed at (x, y) with no hit test;
	 * a PointsRecycler returns the popup.
	 */
	public final void addScoreAt(float x, float y)
	{
		com.badlogic.gdx.f.a.b.j popup = this.popupPool.c();
		popup.a("+20");
		popup.b(16);
		popup.a(x, y);
		stage.a(popup);
		this.score += 20;
		this.scoreLabel.a(String.valueOf(this.score));
		com.badlogic.gdx.f.a.a_2 recycler = new PointsRecycler(this);
		recycler.a(popup);
		popup.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.b(com.badlogic.gdx.f.a.a.a_2.a(20.0f, 0.75f,
				com.badlogic.gdx.math.b_2.e), com.badlogic.gdx.f.a.a.a_2.a(1.0f, com.badlogic.gdx.math.b_2.s)), recycler,
				com.badlogic.gdx.f.a.a.a_2.b(1.0f, 0.0f, null)));
	}

	@Override
	public boolean a(int keycode)
	{
		// space
		if (keycode == 62)
		{
			game.a(game.screen);
		}

		// back
		if (keycode == 4)
		{
			// Back records the score and plays the sound as the settlement in a(deltaTime) does,
			// but skips the achievement, the rate prompt, the interstitial and
			// restorePrizeAfterMinigame.
			game.screen.getGameState().recordWin(score, false, game.screen.adHandler);
			if (score > 0)
			{
				game.screen.playCounterSound(game.screen.coinWinSound, game.screen.getGameState().prizePool);
			}
			game.a(game.screen);
		}
		// Returns true for every key code, including codes handled neither as space nor back.
		return true;
	}

	@Override
	public void d()
	{
	}

	@Override
	public void e()
	{
	}

	/**
	 * Suppresses only the interstitial branch: the rate prompt can still show, and the flag clears
	 * at the next settlement.
	 */
	public final void skipNextInterstitial()
	{
		this.skipInterstitial = true;
	}

}
