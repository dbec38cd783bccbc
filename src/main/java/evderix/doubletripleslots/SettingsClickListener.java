/*
 * On click, logs a tag-and-message pair and asks the ad handler to show settings. With no handler,
 * the click is only logged.
 */
package evderix.doubletripleslots;

import com.badlogic.gdx.f.a.c.b_2;
import platform.Logger;

final class SettingsClickListener extends b_2 {
    
    final SlotGameScreen screen;
    
    // Click listener which calls the show settings pop-up method 
    SettingsClickListener(final SlotGameScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void a(final com.badlogic.gdx.f.a.b_2 event) {
        Logger.log("settings clicked", "settings clicked");
        if (screen.adHandler != null) {
            screen.adHandler.showSettings();
        }
    }
    
}
