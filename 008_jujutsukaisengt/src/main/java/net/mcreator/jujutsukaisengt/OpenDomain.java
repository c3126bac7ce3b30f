/*
 * Declares an empty public class in the mod package, with no members.
 */
package net.mcreator.jujutsukaisengt;

public class OpenDomain {
}
