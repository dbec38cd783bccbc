/*
 * Full-screen prize reveal that stacks a spinner, a glow image, six prize pictures and four amount
 * pictures at one shared centre over a dark background. setPrize chooses which prize and amount
 * picture to use. startReveal turns them on with a(true) and scale animations. The per-frame
 * update counts time; each time three seconds pass, it passes disabled to a(...) and runs every
 * registered Resettable. The timer keeps running between reveals, so startReveal zeroes it to give
 * each reveal the full three seconds.
 */
package evderix.doubletripleslots.actor;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.b.aa;
import com.badlogic.gdx.f.a.b.e;
import com.badlogic.gdx.f.a.b.i;
import com.badlogic.gdx.f.a.c.m;
import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.af;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.p;

import java.util.ArrayList;

import evderix.doubletripleslots.Assets;
import platform.SolidColorPixmap;

public final class PrizeDialog extends e {
  private static float scaleFactor = 1.8f;
  com.badlogic.gdx.graphics.k pixmap = null;
  p texture = null;
  x region = null;
  com.badlogic.gdx.f.a.c.e background = null;
  int[] amounts = new int[] {5, 500, 750, 1000};
  
  ArrayList<Resettable> resettables = new ArrayList<>();
  
  i glow, prizeImage, amountImage;
  i[] prizeImages, amountImages;
  int prizeAmount;
  public PrizeDialog(String title, aa windowStyle, af spinner) {
      super(title, windowStyle);
      c(1280f, 720f);
      
      this.spinner = new OriginActor(this, spinner);
      // Each child is centred with the same formula: half of the dialog's k(), minus half of the
      // child's k(), plus i(), and likewise with l() and j() on the other axis. The amount
      // pictures take an extra -120 on that second axis.
      this.spinner.a(k()/2f - this.spinner.k()/2f + i(),
                     l()/2f - this.spinner.l()/2f + j());
      this.spinner.a(com.badlogic.gdx.f.a.l.disabled);
      // baseScale and pulseFactor are declared lower down, but instance initializers run before
      // this constructor body, so the spinner starts at 0.25 × 3.2 = 0.8.
      this.spinner.g(baseScale * pulseFactor);
      b(this.spinner);
      ab glowRegion = Assets.atlas.a("dialog_minigame/chestglow3");
      glow = new i(glowRegion);
      glow.a(k()/2f - glow.k()/2f + i(),
                     l()/2f - glow.l()/2f + j());
      glow.d(glow.k()/2f, glow.l()/2f);
      glow.g(1f);
      b(glow);
      // darkGrey is only used to build the texture, and b() is called on it right after. The
      // texture, the x region and the m wrapper built from it are what get passed as the
      // background.
      SolidColorPixmap darkGrey = new SolidColorPixmap(new com.badlogic.gdx.graphics.b_2(0.08f, 0.08f, 0.08f, 0.95f));
      texture = new p(darkGrey); 
      darkGrey.b();
      region = new x(texture);
      background = new m(region);
      a(background);
      glow.a(new TouchDownListener(this));
      // This first prizeImage uses the same "prize0" region as prizeImages[0] but is never passed
      // to b(); setPrize replaces it with an entry from prizeImages.
      prizeImage = new i(Assets.atlas.a("prize0"));
      prizeImage.a(k()/2f - prizeImage.k()/2f + i(),
                     l()/2f - prizeImage.l()/2f + j());
      prizeImage.a(false);
      prizeImage.d(prizeImage.k()/2f, prizeImage.l()/2f);
      prizeImage.g(0.8f);
      
      // Indexes 0 to 4 hold "prize0" to "prize4", and index 5 holds the millionaire picture that
      // setPrize uses for an amount of exactly 5.
      prizeImages = new i[6];
      for (int i = 0; i < 5; i++) {
        ab prizeRegion = Assets.atlas.a("prize" + i);
        prizeImages[i] = new i(prizeRegion);
        prizeImages[i].a(k()/2f - prizeImages[i].k()/2f + i() ,
                     l()/2f - prizeImages[i].l()/2f + j());
        prizeImages[i].a(false);
        prizeImages[i].d(prizeImages[i].k()/2f, prizeImages[i].l()/2f);
        prizeImages[i].g(0.8f);
        b(prizeImages[i]);
      }
      ab prizeRegion = Assets.atlas.a("dialog_minigame/millionaire");
      prizeImages[5] = new i(prizeRegion);
      prizeImages[5].a(k()/2f - prizeImages[5].k()/2f + i(),
                       l()/2f - prizeImages[5].l()/2f + j());
      prizeImages[5].a(false);
      prizeImages[5].d(prizeImages[5].k()/2f, prizeImages[5].l()/2f);
      prizeImages[5].g(0.8f);
      b(prizeImages[5]);
      
      // Each picture is looked up by the text of its number, so amounts and amountImages share
      // indexes: amountImages[2] is "750".
      amountImages = new i[4];
      for (int i = 0; i < 4; i++) {
        ab amountRegion = Assets.atlas.a(amounts[i] + "");
        amountImages[i] = new i(amountRegion);
        amountImages[i].a(k()/2f - amountImages[i].k()/2f + i() ,
                       l()/2f - amountImages[i].l()/2f + j() - 120);
        amountImages[i].a(false);
        amountImages[i].d(amountImages[i].k()/2f, amountImages[i].l()/2f);
        amountImages[i].g(0.8f);
        b(amountImages[i]);
      }
      amountImage = amountImages[0];
      
      a(new CloseClickListener(this));
   
  }
  
  @Override
  public final void a(com.badlogic.gdx.graphics.g2d.b_2 batch, float parentAlpha) {
      super.a(batch, parentAlpha);
      spinner.a(f().x());
  }

  public OriginActor getSpinner() {
    return spinner;
  }
  
  @Override
  public final void a(float delta) {
      super.a(delta);
      // The timer grows every frame whether or not a reveal is running.
      timer += delta;
      //lag before closing
      if(timer >= 3 ) { //in seconds
        a(com.badlogic.gdx.f.a.l.disabled);
        // The spinner and picture steps sit inside this loop, so they run once for each registered
        // Resettable and not at all when none is registered. Passing disabled and zeroing the
        // timer happen either way.
        for (Resettable r : resettables) {
          r.reset();
          spinner.a(a_2.a(baseScale * (pulseFactor), baseScale * (pulseFactor), 0.8f, null));
          prizeImage.a(false);
          prizeImage.g(0.8f);
          amountImage.a(false);
          amountImage.g(0.8f);
        }
        timer = 0;
      }
  }
  
  public void addResettable(Resettable res) {
    resettables.add(res);
  }
  /**
   * Amounts above 20 use prizeImages[3], plus the amount picture whose value matches, falling back
   * to the "5" picture: 750 selects amountImages[2] and 30 selects amountImages[0]. An amount of
   * exactly 5 uses the millionaire picture and keeps the current amount picture after a(false).
   * Other amounts index prizeImages directly, so only 0 to 4 fit there; 6 to 20 or negative values
   * fall outside the array.
   */
  public void setPrize(int amount) {
    prizeAmount = amount;
    // a(false) goes to the outgoing picture before the reference moves, so it does not keep the
    // a(true) that an earlier startReveal gave it.
    prizeImage.a(false);
    if (amount > 20) {
      prizeImage = prizeImages[3];
      amountImage.a(false);
      int[] am = amounts;
      i[] images = amountImages;
      i ai = images[0];
        for (int i = 0; i < am.length; i++) {
            if(am[i] == amount) {
                ai = images[i];
                break;
            }
        }
        amountImage = ai;
        amountImage.a(false);
        amountImage.g(0.8f);
    } else {
      if (amount == 5) {
        prizeImage = prizeImages[5];
        amountImage.a(false);
      } else {
        prizeImage = prizeImages[amount];
        amountImage = amountImages[0];
      }
    }
    prizeImage.a(false);
    prizeImage.g(0.8f);
    
  }
  
  public void enable() {
    a(com.badlogic.gdx.f.a.l.enabled);
  }

  /**
   * Zeroing the timer starts the three-second count from the reveal. The spinner is driven toward
   * activeScale × pulseFactor = 3.2, from its base of 0.8. The amount picture is skipped when
   * prizeAmount is 4 or 5; for example, prizeAmount 2 shows amountImages[0], as chosen by
   * setPrize.
   */
  public void startReveal() {
    timer = 0;
    prizeImage.a(true);
    
    spinner.a(a_2.a(activeScale * (pulseFactor), activeScale * (pulseFactor), 0.8f, null));
    prizeImage.a(a_2.a(a_2.a(0.2f), a_2.a(1f, 1f, 0.1f, null), a_2.a(0.7f),
        a_2.a(0.8f, 0.8f, 0.35f, com.badlogic.gdx.math.b_2.r)));
    if (prizeAmount != 4 && prizeAmount != 5) {
      amountImage.a(true);
      amountImage.a(a_2.a(a_2.a(0.2f), a_2.a(1f, 1f, 0.1f, null), a_2.a(0.7f),
          a_2.a(0.8f, 0.8f, 0.35f, com.badlogic.gdx.math.b_2.r)));
    }
  }
  
  
  OriginActor spinner;
  float baseScale = 0.25f;
  float activeScale = 1.0f;
  float pulseFactor = 3.2f;
  /**
   * Puts the spinner back at 0.25 × 3.2 = 0.8 directly, with no animation.
   */
  public void resetSpinnerScale() {
    spinner.g(baseScale * pulseFactor);
  }

  float timer = 0;
}
