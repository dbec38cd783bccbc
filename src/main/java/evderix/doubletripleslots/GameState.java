/*
 * Holds the player's persistent slot state: credit and prize pool counters, paylines, experience
 * and level, spin count, daily winnings and assorted flags. The two-counter constructor loads
 * everything from preferences and savePrefs writes it back; recordWin and setMaxPaylines save on
 * their own, while spin, cyclePaylines and the setters do not. A spin takes the bet or ticks a
 * charge and queues 10 XP in pendingXp, recordWin adds credits and more pending XP, and collectXp
 * moves pendingXp into experience and recomputes the level from xpLevels. recordWin also keeps a
 * Los Angeles day window to total and submit daily winnings.
 */
package evderix.doubletripleslots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import platform.Logger;
import platform.PlatformBridge;

public final class GameState {
    /**
     * Ascending XP thresholds, 52 entries; computeLevel returns how many are at or below the
     * experience, capped at 51, so 0 XP is level 1.
     */
    public static ArrayList<Integer> xpLevels = new ArrayList<>(Arrays.asList(new Integer[]{
                    Integer.valueOf(0), Integer.valueOf(200), Integer.valueOf(850),
                    Integer.valueOf(1600), Integer.valueOf(2600),  Integer.valueOf(4000), Integer.valueOf(6000),
                    Integer.valueOf(9000), Integer.valueOf(13000), Integer.valueOf(17000),
                    Integer.valueOf(23000), Integer.valueOf(29000), Integer.valueOf(36000),
                    Integer.valueOf(50000), Integer.valueOf(100000), Integer.valueOf(150000),
                    Integer.valueOf(200000), Integer.valueOf(250000), Integer.valueOf(300000),
                    Integer.valueOf(350000), Integer.valueOf(400000), Integer.valueOf(1000000),
                    Integer.valueOf(2000000), Integer.valueOf(2500000), Integer.valueOf(3000000),
                    Integer.valueOf(3500000), Integer.valueOf(4000000), Integer.valueOf(4500000),
                    Integer.valueOf(5000000), Integer.valueOf(5500000), Integer.valueOf(6000000),
                    Integer.valueOf(6500000), Integer.valueOf(7000000), Integer.valueOf(7500000),
                    Integer.valueOf(8000000), Integer.valueOf(8500000), Integer.valueOf(9000000),
                    Integer.valueOf(9500000), Integer.valueOf(10000000), Integer.valueOf(15000000),
                    Integer.valueOf(20000000), Integer.valueOf(25000000), Integer.valueOf(40000000),
                    Integer.valueOf(60000000), Integer.valueOf(80000000), Integer.valueOf(100000000),
                    Integer.valueOf(150000000), Integer.valueOf(200000000), Integer.valueOf(250000000),
                    Integer.valueOf(300000000), Integer.valueOf(350000000), Integer.valueOf(400000000)
            }));
    /**
     * Midnight of the current Los Angeles day, set in recordWin; null until the first win after
     * construction.
     */
    Calendar dayStart;
    /**
     * End of the daily window, 23 h 59 min after dayStart; restored from the endOfDay preference
     * in loadPrefs.
     */
    Calendar dayEnd;
    public RollingCounter xpCounter;
    public float experience;
    com.badlogic.gdx.t prefs = com.badlogic.gdx.h.a.a(SlotGameScreen.preferencesName);
    public boolean shownFirstAdPrize = false;
    /**
     * Winnings summed since the current daily window began; restarted whenever recordWin opens a
     * new window.
     */
    int dailyWinnings = 0;
    long lastEventTime = -1L;
    boolean pendingClaim = false;
    /**
     * Millis of the last daily score submission; starting at 0 lets the first win submit.
     */
    long lastSubmitTime = 0L;
    /**
     * Kept in 1 to 5; the bet is paylines times PayTable.betPerLine.
     */
    int paylines = 1;
    public int levelIndex = 1;
    /**
     * XP earned by spins and wins but not yet in experience; collectXp moves it over and clears
     * it.
     */
    int pendingXp = 0;
    /**
     * Amount moved by the last collectXp; spin clears it to 0.
     */
    int lastXpGain = 0;
    boolean claimedInitialBonus = false;
    boolean isAMillionaire = false;
    public boolean clickedScoreboard = false;
    public int rankUpDisplayCount = 0;
    int numSpins = 0;
    public boolean shownRateDialog = false;
    public boolean claimedFasterSpins = false;
    /**
     * Not stored: set once numSpins reaches 50 while claimedFasterSpins is false, by spin and
     * again by loadPrefs.
     */
    public boolean fasterSpinsUnlocked = false;
    boolean initialPrize = false;
    public RollingCounter credits;
    public RollingCounter prizePool;
    public int lastMinigame = 0;
    public boolean soundEnabled = true;
    public boolean musicEnabled = true;
    public boolean shareRewardClaimed = false;
    public boolean bonusFlag = false;
    public int shareDismissedCount = 0;
    public long lastFacebookDismissTime = 0L;
    public int previousScratchcard = 0;
    /**
     * Neither saved nor loaded; stays -1 until setLastRank.
     */
    public long lastRank = -1L;

    /**
     * Leaves credits, prizePool and xpCounter null and loads nothing, so only field defaults
     * apply.
     */
    public GameState() {
    }

    public GameState(RollingCounter credits, RollingCounter prizePool) {
        prefs = com.badlogic.gdx.h.a.a(SlotGameScreen.preferencesName);
        this.credits = credits;
        this.prizePool = prizePool;
        // Must follow the credits assignment, since loadPrefs reads credits.target as the
        // activeCredits default and calls setCurrent on it.
        this.loadPrefs();
    }

    /**
     * xpCounter is assigned outside this class and must be set before the first spin.
     */
    public final void spin(PayTable pokie, PlatformBridge platformAgent) {
        // For example, 3 paylines give a bet of 15.
        float bet = paylines * PayTable.betPerLine;
        float newCredits;
        // With an active state machine whose activeDrop is 0 the spin takes no credits and ticks
        // one charge instead; otherwise the bet leaves credits.target, e.g. target 100 with bet 15
        // sets both range ends to 85.
        if (pokie.getStateMachine().isActive() && pokie.getStateMachine().activeDrop == 0) {
            pokie.getStateMachine().tickCharges();
        } else {
            newCredits = credits.target - bet;
            credits.setRange(newCredits, newCredits);
        }

        xpCounter.setRange(xpCounter.target, xpCounter.target);
        pendingXp += 10;
        lastXpGain = 0;
        ++numSpins;
        // Checked on every spin from the 100th on, so the unlock call repeats each time; a null
        // platformAgent skips it.
        if (numSpins >= 100 && platformAgent != null) {
            platformAgent.unlockAchievement("YOUR_ACHIEVEMENT_ID_100_SPINS");
            Logger.log("Unlock: play 100 spins");
        }

        // Not persisted; loadPrefs repeats this test on startup.
        if (numSpins >= 50 && !claimedFasterSpins)
            fasterSpinsUnlocked = true;

    }

    /**
     * Uses credits.current, whereas spin and recordWin work on credits.target.
     */
    public final boolean canAfford() {
        float bet = paylines * PayTable.betPerLine;
        return credits.current >= bet;
    }

    public final int computeLevel() {
        // Experience is truncated toward zero first, so 849.9 XP counts as 849.
        int exp = (int)experience;
        int size = xpLevels.size();

        // walks down from the highest threshold until one is reached; at or past it, the top level
        int index = size - 1;
        // Example: 900 XP stops at threshold 850 (index 2) once size drops to 3, returning 3; 0 XP
        // returns 1.
        while (xpLevels.get(size - 1).intValue() > exp) {
            index = --size;
        }

        return index;
    }

    public final int collectXp(PayTable pokie) {
        // A null pokie, as loadPrefs passes, skips doubling; with activeDrop 1 active, 20 pending
        // becomes 40 and one charge is used.
        if (pokie != null && pokie.getStateMachine().isActive() && pokie.getStateMachine().activeDrop == 1) {
            pendingXp *= 2;
            pokie.getStateMachine().tickCharges();
            Logger.log("Double XP!");
        }

        Logger.log("just won", "won xp: " + pendingXp);
        lastXpGain = pendingXp;
        experience += pendingXp;
        pendingXp = 0;
        // loadPrefs calls this with pendingXp still 0, so it only derives the level from stored
        // experience.
        levelIndex = computeLevel();
        Logger.log("newxplevel", "totalxp: " + experience);
        return levelIndex;
    }

    public final void recordWin(int winnings, boolean animate, PlatformBridge platformAgent) {
        Logger.log("WON PRIZESSSSSSSSSSSSSSSSS", "WON PRIZESSSSSSSSSSSSSSSSS");
        credits.setTarget(credits.target + winnings, animate);
        prizePool.setTargetInstant(prizePool.target + winnings);
        // XP tiers stack: every win gives 10, over 110 adds 10, over 180 adds 40, over 1900 adds
        // 350; 2000 gives 410, 150 gives 20.
        pendingXp += 10;
        if (winnings > 1900)
            pendingXp += 350;

        if (winnings > 180)
            pendingXp += 40;

        if (winnings > 110)
            pendingXp += 10;

        // Saved before the daily total below is updated, so the stored dailyWinnings lacks this
        // win until the next save.
        savePrefs();
        // Achievement checks use >= on credits.target and winnings, while XP tiers use >; a null
        // platformAgent skips them.
        if (credits.target >= 1000000.0F && platformAgent != null) {
            platformAgent.unlockAchievement("YOUR_ACHIEVEMENT_ID_MILLIONAIRE");
            Logger.log("unlocking achievement: Millionaire");
        }

        if (winnings >= 2000 && platformAgent != null) {
            platformAgent.unlockAchievement("YOUR_ACHIEVEMENT_ID_MINI_JACKPOT");
            Logger.log("achievement: Mini jackpot");
        }

        if (winnings >= 100000 && platformAgent != null) {
            platformAgent.unlockAchievement("YOUR_ACHIEVEMENT_ID_JACKPOT");
            Logger.log("unlocking achievement: Jackpot");
        }

        Date now = new Date(System.currentTimeMillis());
        Calendar actual;
        // Moves dayStart to today's Los Angeles midnight when unset or when today's day-of-year
        // number exceeds dayStart's; actual and dayStart are the same Calendar.
        if (dayStart == null || Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles")).get(Calendar.DAY_OF_YEAR) > dayStart.get(Calendar.DAY_OF_YEAR)) {
            actual = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
            dayStart = actual;
            dayStart.set(Calendar.HOUR_OF_DAY, 0);
            dayStart.set(Calendar.MINUTE, 0);
            dayStart.set(Calendar.SECOND, 0);
            dayStart.set(Calendar.MILLISECOND, 0);
            Logger.log("start of day set to " + actual.toString());
        }
        // A dayStart past the stored dayEnd opens a new window: dayEnd becomes dayStart plus 23 h
        // 59 min, e.g. 00:00 gives 23:59 the same day, and the total restarts.
        if (dayStart.after(dayEnd)) {
            dayEnd = (Calendar) dayStart.clone();
            dayEnd.add(Calendar.HOUR, 23);
            dayEnd.add(Calendar.MINUTE, 59);
            dailyWinnings = 0;
            savePrefs();
            Logger.log("reset calendar. new day", " we are after the previous-set day");
        }

        // Once the clock passes dayEnd the total restarts and dayStart is rebuilt, but dayEnd is
        // not moved here.
        if (now.after(dayEnd.getTime())) {
            dayStart = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
            dayStart.set(Calendar.HOUR_OF_DAY, 0);
            dayStart.set(Calendar.MINUTE, 0);
            dayStart.set(Calendar.SECOND, 0);
            dayStart.set(Calendar.MILLISECOND, 0);
            dailyWinnings = 0;
            savePrefs();
            Logger.log("reset calendar", " we are after the previous-set day");
        }

        dailyWinnings += winnings;
        Logger.log("daily winnings", "start of Day: " + dayStart.getTime().toString());
        Logger.log("daily winnings", "end of Day: " + dayEnd.getTime().toString());
        Logger.log("today's total", dailyWinnings + "");
        // Submits at most once every 10 seconds; a win inside that gap is still counted in
        // dailyWinnings and goes out with the next submission.
        if (platformAgent != null && System.currentTimeMillis() - lastSubmitTime > 10000L) {
            platformAgent.submitDailyScore(dailyWinnings);
            Logger.log("submitting score", " time since previous submission " + (System.currentTimeMillis() - lastSubmitTime));
            lastSubmitTime = System.currentTimeMillis();
        }
    }

    public final int getPaylines() {
        return paylines;
    }

    public final void setMaxPaylines() {
        // Sets the maximum of 5 and saves at once.
        paylines = 5;
        savePrefs();
    }

    public final void cyclePaylines() {
        // Cycles 1, 2, 3, 4, 5, then 5 % 5 + 1 = 1; not saved here.
        paylines = paylines % 5 + 1;
    }

    public final void loadPrefs() {
        // The counter's own target is the fallback when no activeCredits value is stored.
        credits.setCurrent(prefs.b("activeCredits", (int)credits.target));
        paylines = prefs.b("numPaylinesActive", 1);
        experience = prefs.b("experience", 0);
        levelIndex = collectXp(null);
        soundEnabled = prefs.b("soundEnabled", true);
        musicEnabled = prefs.b("musicEnabled", true);
        // On the Desktop platform type music is forced off whatever was stored.
        if (com.badlogic.gdx.h.a.b() == com.badlogic.gdx.b_2.Desktop) {
            musicEnabled = false;
        }

        numSpins = prefs.b("numOfSpins", 0);
        initialPrize = prefs.b("initialP", false);
        claimedInitialBonus = prefs.b("claimedInitialBonus", false);
        lastMinigame = prefs.b("lastMinigame", 1);
        isAMillionaire = prefs.b("isAMillionaire", false);
        clickedScoreboard = prefs.b("clickedScoreboard", false);
        rankUpDisplayCount = prefs.b("rankUpNotificaionDisplayCount", 0);
        shownRateDialog = prefs.b("shownRateDialog", false);
        // Sets the flag from loaded credits above 999999 even if the stored flag was false;
        // nothing here clears it.
        if (credits.current > 999999.0F) {
            isAMillionaire = true;
        }

        shownFirstAdPrize = prefs.b("shownFirstAdPrize", false);
        dailyWinnings = prefs.b("dailyWinnings", 0);
        // endOfDay becomes dayEnd in Los Angeles time, so dayEnd is set after loading.
        Long storedTime = prefs.a("endOfDay");
        dayEnd = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
        dayEnd.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
        dayEnd.setTime(new Date(storedTime));
        dayEnd.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
        Logger.log("read end of day from prefs", " " + dayEnd.getTime().toString());
        shareRewardClaimed = prefs.b("shareOnFacbookRewardClaimed", false);
        shareDismissedCount = prefs.b("shareOnFacebookDismissedCount", 0);
        lastFacebookDismissTime = prefs.a("lastFacebookDismisstime");
        claimedFasterSpins = prefs.b("claimedFasterSpins", false);
        previousScratchcard = prefs.b("previousScratchcard", 0);
        if (numSpins >= 50 && !claimedFasterSpins) {
            fasterSpinsUnlocked = true;
        }

    }

    /**
     * experience is stored truncated to int. pendingXp, lastRank and fasterSpinsUnlocked are
     * not written. dayEnd must be non-null.
     */
    public final void savePrefs() {
        prefs.a("activeCredits", (int)credits.target);
        prefs.a("numPaylinesActive", paylines);
        prefs.a("experience", (int)experience);
        prefs.a("soundEnabled", soundEnabled);
        prefs.a("musicEnabled", musicEnabled);
        prefs.a("numOfSpins", numSpins);
        prefs.a("initialP", initialPrize);
        prefs.a("claimedInitialBonus", claimedInitialBonus);
        prefs.a("lastMinigame", lastMinigame);
        prefs.a("isAMillionaire", isAMillionaire);
        prefs.a("clickedScoreboard", clickedScoreboard);
        prefs.a("rankUpNotificaionDisplayCount", rankUpDisplayCount);
        prefs.a("shownRateDialog", shownRateDialog);
        prefs.a("shownFirstAdPrize", shownFirstAdPrize);
        prefs.a("dailyWinnings", dailyWinnings);
        prefs.a("endOfDay", dayEnd.getTimeInMillis());
        prefs.a("shareOnFacbookRewardClaimed", shareRewardClaimed);
        prefs.a("shareOnFacebookDismissedCount", shareDismissedCount);
        prefs.a("lastFacebookDismisstime", lastFacebookDismissTime);
        prefs.a("claimedFasterSpins", claimedFasterSpins);
        prefs.a("previousScratchcard", previousScratchcard);
        prefs.a();
    }

    /**
     * Only the sound and music settings, which the settings screen changes.
     */
    public final void loadSettings() {
        soundEnabled = prefs.b("soundEnabled", true);
        musicEnabled = prefs.b("musicEnabled", true);
    }

    public final void setLastMinigame(int lastMinigameNumber) {
        lastMinigame = lastMinigameNumber;
    }

    public final int getLastMinigame() {
        return lastMinigame;
    }

    public final void setLastRank(long rank) {
        lastRank = rank;
    }

    public final long getLastRank() {
        return lastRank;
    }

    public final int getShareDismissedCount() {
        return shareDismissedCount;
    }

    public final long getLastFacebookDismissTime() {
        return lastFacebookDismissTime;
    }

    public final void setLastFacebookDismissTime(long lastDismissTime) {
        lastFacebookDismissTime = lastDismissTime;
    }

    public final void toggleScratchcard() {
        // Alternates 0 and 1; a stored value outside that range is brought into it after one call,
        // e.g. 3 becomes 0.
        ++previousScratchcard;
        previousScratchcard %= 2;
    }
}
