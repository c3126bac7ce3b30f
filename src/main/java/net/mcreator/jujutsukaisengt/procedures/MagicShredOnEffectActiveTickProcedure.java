/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.jujutsukaisengt.procedures;

public class MagicShredOnEffectActiveTickProcedure {
    public static void execute() {
    }
}
