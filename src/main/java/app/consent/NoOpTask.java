/*
 * Runnable with an empty run, given as a placeholder pending task.
 */
package app.consent;

public final class NoOpTask implements Runnable {
	@Override
	public final void run() {
	 }
}
