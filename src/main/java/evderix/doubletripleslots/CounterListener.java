/*
 * Callback RollingCounter calls with itself on reset and whenever counting reaches its target.
 */
package evderix.doubletripleslots;

public interface CounterListener {

	public abstract void onFinished(RollingCounter counter);
}
