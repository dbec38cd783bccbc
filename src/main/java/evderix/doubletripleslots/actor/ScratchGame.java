/*
 * Runs one scratch-card round. rollPrize decides whether the player wins and what. resetBoard
 * builds a ScratchBoard for that prize and fills a table with prize icons, topped by gold circles
 * on winning cells and close marks elsewhere. TouchScratchListener scratches the shared
 * ScratchSurface mask. Each frame the surface is flushed once, and drawing puts the icon table
 * under the card (drawn with the shader), with the coin on top. When the listener finds the mask
 * revealed, it reports the prize and calls one of the two pulse methods.
 */
package evderix.doubletripleslots.actor;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.a.b_2;
import com.badlogic.gdx.f.a.b.i;
import com.badlogic.gdx.f.a.b.q;
import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.glutils.k;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.utils.w;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import evderix.doubletripleslots.Assets;

public final class ScratchGame extends com.badlogic.gdx.f.a.b_2 {
  
    boolean won, jackpot;
    PrizeTier wonPrize;
    PrizeListener listener;

  ScratchBoard board;
  float zoomX = 1, zoomY = 1;
  
  /**
   * Counts points drawn into the mask across all instances; the release handler sets it back to 0
   * once a card is revealed.
   */
  static int dotsDrawn = 0;
  /**
   * Shared by rollPrize and ScratchBoard, so the won prize and the filler cells come from one
   * Random.
   */
  static Random random = new Random();
  /**
   * 22 entries: nine THIRTY, six TWOFIFTY, three SEVENFIFTY, two FIFTEENHUNDRED, one SIXTHOUSAND
   * and, last, one TENTHOUSAND. How often a tier is drawn follows from its count, e.g. THIRTY at 9
   * in 22. rollPrize never reaches the last slot, and ScratchBoard reaches it twice as often as
   * any other slot.
   */
  static PrizeTier[] prizePool = new PrizeTier[] {
      // --- отслабени награди (много често) ---
      PrizeTier.THIRTY, PrizeTier.THIRTY, PrizeTier.THIRTY, PrizeTier.THIRTY,
      PrizeTier.THIRTY, PrizeTier.THIRTY, PrizeTier.THIRTY, PrizeTier.THIRTY, PrizeTier.THIRTY,
      
      // --- средни награди (по-рядко) ---
      PrizeTier.TWOFIFTY, PrizeTier.TWOFIFTY, PrizeTier.TWOFIFTY, 
      PrizeTier.TWOFIFTY, PrizeTier.TWOFIFTY,
      PrizeTier.TWOFIFTY,
      
      PrizeTier.SEVENFIFTY, PrizeTier.SEVENFIFTY, PrizeTier.SEVENFIFTY, 
      
      // --- високи награди (много рядко) ---
      PrizeTier.FIFTEENHUNDRED, PrizeTier.FIFTEENHUNDRED,
      PrizeTier.SIXTHOUSAND,
      PrizeTier.TENTHOUSAND,
  };

  
  ScratchSurface surface;
  public i cardImage;
  i coinImage;
  q table;
  int[][] grid = new int[3][3];
  
  k shader;
  h inputListener;
  /**
   * True from rollPrize until the release handler sees the mask revealed, so each round reports
   * its prize at most once.
   */
  boolean awaitingScratch = false;
  /**
   * EMPTY has no entry; ScratchBoard fills every cell from prizePool or with a non-null winner, so
   * the lookups in resetBoard never meet EMPTY.
   */
  Map<PrizeTier, af> prizeImages = new EnumMap<>(PrizeTier.class);
  
  /**
   * The same 487 × 361 figures size the mask pixmap, this actor and the card. Nine close marks
   * (one per cell) and three circles (one per winning cell) are made once here and reused by each
   * resetBoard. resetBoard runs last because it needs prizeImages, the table and both lists.
   */
  public ScratchGame(k shader, p cardTexture, af coinTex) {
    surface = new ScratchSurface(
        new com.badlogic.gdx.graphics.k(487, 361, m.Alpha));
    this.shader = shader;
    d(487f);
    e(361f);
    a(inputListener = new TouchScratchListener(this));
    cardImage = new i(cardTexture);
    cardImage.c(487, 361);
    coinImage = new i(coinTex);
    coinImage.d(coinImage.k() * 1.4f);
    coinImage.e(coinImage.l() * 1.4f);
    coinImage.a(false);
    for (int i = 0; i < 9; i++) {
      i closeImage = new i(Assets.atlas.a("dialog_minigame/close2"));
      closeImage.a(w.fillY);
      closeImage.a(false);
      closeImage.a((com.badlogic.gdx.graphics.b_2.d));
      closeImage.a((a_2.b(0,0, null)));
      closeButtons.add(closeImage);
    }
    for (int i = 0; i < 3; i++) {
      i goldCircle = new i(Assets.atlas.a("scratch/goldcircle"));
      goldCircle.a(w.fillY);
      goldCircle.a(false);
      goldCircle.a((a_2.b(0,0, null)));
      goldCircles.add(goldCircle);
    }
    table = new q();
    prizeImages.put(PrizeTier.THIRTY, Assets.atlas.a("scratch/30"));
    prizeImages.put(PrizeTier.TWOFIFTY, Assets.atlas.a("scratch/250"));
    prizeImages.put(PrizeTier.SEVENFIFTY, Assets.atlas.a("scratch/750"));
    prizeImages.put(PrizeTier.FIFTEENHUNDRED, Assets.atlas.a("scratch/1500"));
    prizeImages.put(PrizeTier.SIXTHOUSAND, Assets.atlas.a("scratch/6000"));
    prizeImages.put(PrizeTier.TENTHOUSAND, Assets.atlas.a("scratch/10000"));
    resetBoard();
  }
  
  /**
   * Rolls a new prize, which also clears the mask, then walks the board's nine cells in row order,
   * index r × 3 + c. A winning cell stacks its icon under the next gold circle, and any other cell
   * under the next close mark. With no winner, winningPrize is null and matches no cell, so all
   * nine cells take close marks.
   */
  public void resetBoard() {
    rollPrize();
    board = new ScratchBoard(wonPrize);
    ScratchBoard b = board;
    b.positions.clear();

    // Build table of prize icons with their overlays
    com.badlogic.gdx.utils.a_2<PrizeTier> grid = b.grid;
    PrizeTier winning = b.winningPrize;

    // Reset table layout
    table.d();
    table.Q();
    table.P().d();

    // Gold circles go on winning cells, close marks on the rest
    java.util.Iterator<i> gcIt = goldCircles.iterator();
    java.util.Iterator<i> closeIt = closeButtons.iterator();

    int idx = 0;
    for (int r = 0; r < b.rows; r++) {
      for (int c = 0; c < b.cols; c++) {
        PrizeTier tier = grid.a(idx);
        af region = prizeImages.get(tier);
        // create base icon
        i icon = new i(region);
        icon.a(com.badlogic.gdx.utils.w.fit);

        if (tier == winning) {
          com.badlogic.gdx.f.a.b.p stack = new com.badlogic.gdx.f.a.b.p();
          stack.b(icon);
          if (gcIt.hasNext()) {
            i circle = gcIt.next();
            // keep circle above icon so it's visible
            stack.b(circle);
          }
          table.d(stack).f().h();
        } else {
          com.badlogic.gdx.f.a.b.p stack2 = new com.badlogic.gdx.f.a.b.p();
          stack2.b(icon);
          if (closeIt.hasNext()) {
            i close = closeIt.next();
            stack2.b(close);
          }
          table.d(stack2).f().h();
        }
        idx++;
      }
      table.O();
    }
  }

  /**
   * Keeps the card and the table at this actor's x and y on every call, then passes the card's k()
   * and l() to the table.
   */
  @Override
  public final void a(float x, float y) {
    super.a(x, y);
    cardImage.a(x, y);
    table.a(x, y);
    table.c(cardImage.k(), cardImage.l());
  }
  

  
  public void setListener(PrizeListener l) {
    this.listener = l;
  }
  
  ArrayList<i> goldCircles = new ArrayList<>();
  ArrayList<i> closeButtons = new ArrayList<>();
  /**
   * Circles and close marks run the same four-step sequence. The two methods differ only in which
   * list they walk; the release handler calls this one for a prize and pulseCloseButtons for an
   * empty round.
   */
  public void pulseGoldCircles() {
    for (i circle : goldCircles) {
      circle.a(true);
      b_2 grow = a_2.b(1, 0.5f, null);
      b_2 shrink = a_2.b(0, 0.1f, null);
      circle.a(
          a_2.a(
          a_2.a(1),
          grow,
          a_2.a(3.0f),
          shrink
          )
      );
      
    }
  }
  
  public void pulseCloseButtons() {
    for (i button : closeButtons) {
      button.a(true);
      b_2 grow = a_2.b(1, 0.5f, null);
      b_2 shrink = a_2.b(0, 0.1f, null);
      button.a(
          a_2.a(
          a_2.a(1),
          grow,
          a_2.a(3.0f),
          shrink
          )
      );
      
    }
  }
  
  /**
   * A first float of 0.25 or more means a win, so about three rounds in four win. Within a win, a
   * second float of 0.99 or more gives the TENTHOUSAND jackpot. Otherwise nextInt(21) picks an
   * index from 0 to 20, leaving out the last pool slot, so 10000 comes only from the jackpot
   * branch.
   */
  public void rollPrize() {
    if (surface != null)
      surface.clearMask();
    grid = new int[3][3];
    won = false;
    jackpot = false;
    wonPrize = null;
    awaitingScratch = true;
    if (random.nextFloat() >= 0.25f) {
      won = true;
      if (random.nextFloat() >= 0.99) {
        jackpot = true;
        wonPrize = PrizeTier.TENTHOUSAND;
      } else {
        wonPrize = prizePool[random.nextInt(prizePool.length - 1)];
      }
    }
  }

  /**
   * Because ScratchSurface keeps a dirty flag, any number of scratches made since the last frame
   * reach the texture in this one flush.
   */
  @Override
  public final void a(float delta)  {
    super.a(delta);
    table.a(delta);
    if (surface != null)
      surface.flush();
  }
  
  @Override
  public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
    super.a(batch, parentAlpha);
    for (int i = 0; i < board.positions.size(); i++) {

    }
    
    // Order matters: the table is drawn first, then the card over it with shader set, then
    // the coin on top. The batch goes back to null around the card.
    batch.a((k) null);
    table.a(batch, parentAlpha);
    batch.a(shader);
    cardImage.a(batch, parentAlpha);
    batch.a((k) null);
    if (coinImage.h())
      coinImage.a(batch, parentAlpha);
  }
}
