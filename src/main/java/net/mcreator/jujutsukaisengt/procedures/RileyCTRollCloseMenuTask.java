/*
 * A Runnable that closes the session player's open menu when it runs, whatever menu that is.
 */
package net.mcreator.jujutsukaisengt.procedures;

class RileyCTRollCloseMenuTask implements Runnable {
	final RileyCTRollGui.Session session;
	RileyCTRollCloseMenuTask(RileyCTRollGui.Session session) { this.session = session; }
	@Override public void run() { RileyCTRollGui.closeMenu(session.player); }
}
