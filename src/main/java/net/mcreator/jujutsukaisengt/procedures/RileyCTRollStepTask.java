/*
 * A Runnable that plays the spin sound for a session, then advances its roll animation by one
 * step.
 */
package net.mcreator.jujutsukaisengt.procedures;

class RileyCTRollStepTask implements Runnable {
	final RileyCTRollGui.Session session;
	RileyCTRollStepTask(RileyCTRollGui.Session session) { this.session = session; }
	@Override public void run() { RileyGTSpinSoundHelper.spin(session); RileyCTRollGui.step(session); }
}
