/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package evderix.doubletripleslots.screen;

public final class Placeholder
{
}
