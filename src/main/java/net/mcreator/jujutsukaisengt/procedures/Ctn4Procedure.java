/*
 * Keeps a player's CursedTechniqueName2 in step with the CT_Num number stored on the held item,
 * and checks it once per player tick. The tick handler hands the player to a private routine. That
 * routine first writes 1 into CT_Num of a held second cursed technique book whose value is missing
 * or below 1. It then reads CT_Num again for each case in a fixed run of numeric cases. When a
 * case matches and the stored name differs from that case's name, the routine writes the name into
 * the player-variables capability and calls syncPlayerVariables. The case values are distinct, so
 * at most one name write happens per call.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Ctn4Procedure {
	/**
	 * PlayerTickEvent is posted twice per player tick, once for the START phase and once for END.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END makes the lookup run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// The real event object is forwarded, but the private routine never reads it, so it
			// behaves the same as the public overload below.
			execute(event, entity);
		}
	}

	/**
	 * Entry point for callers outside the event system; it passes a null event, which the private
	 * routine never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Both entry points end here; the event parameter is accepted but not used anywhere in the
	 * body.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any tag or capability is touched.
		if (entity == null)
			return;
		// On the second cursed technique book, a missing "CT_Num" key reads as 0, and so does any
		// value below 1. Either way it is written back as 1 before the lookups. 1 has no name
		// branch here and leaves the player's name unchanged. Other items are left untouched. An
		// entity that is not living is read through the empty stack instead of a held item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK.get())
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") >= 1)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CT_Num", 1);
		}
		// From here on, each block reads CT_Num from whatever item is held, not only the book, so
		// any held stack whose CT_Num holds a listed value drives the name. The tests are exact
		// double equality: 11.0 matches this block, while 10.9 or 11.5 match none of the equality
		// blocks.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 11) {
			// The capability is read with orElse on a new default PlayerVariables, so an entity
			// without it is compared against default values; the ifPresent write below then does
			// nothing for that entity. Because of this test, the write and the sync only happen on
			// a change: with CT_Num 11 and Crow Manipulation already stored, every later tick
			// stops here.
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()))
					.CursedTechniqueName2.equals("Crow Manipulation")) {
				String _setval = ("Crow Manipulation");
				// The capability is looked up a second time instead of reusing the orElse result,
				// because a write to the default object from the check would be lost.
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The field is assigned before syncPlayerVariables is called, so the call sees
					// the new name.
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Worked trace: a player holds a stack with CT_Num 14.0 and has Crow Manipulation stored.
		// The value fails the block above and matches here, and one write follows. On the next
		// tick Disaster Plants is already stored, so nothing is written or synced.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 14) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Disaster Plants")) {
				String _setval = ("Disaster Plants");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					// syncPlayerVariables gets the same entity whose held item was read. It is
					// called only inside ifPresent, so it never runs for an entity without the
					// capability.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 15) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Idle Transfiguration")) {
				String _setval = ("Idle Transfiguration");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The blocks are separate if statements, not an else-if chain, so every later comparison
		// is still evaluated after a match. Because the constants all differ, evaluating them all
		// still gives one result.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 16) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Adaption")) {
				String _setval = ("Adaption");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each block reads the held stack and its tag again instead of caching CT_Num. Nothing in
		// this method writes the tag after the first block, so every read in one call sees the
		// same value.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 17) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Comedian")) {
				String _setval = ("Comedian");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 18) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Cursed Spirit Manipulation")) {
				String _setval = ("Cursed Spirit Manipulation");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// If the held stack changes between ticks, for example from CT_Num 19 to CT_Num 20, the
		// name is rewritten on the next tick. The name is never cleared when no block matches, so
		// moving to an unlisted value such as 5 keeps the last stored name.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 19) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Projection Sorcery")) {
				String _setval = ("Projection Sorcery");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 20) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Boogie Woogie")) {
				String _setval = ("Boogie Woogie");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The stored string is compared with String.equals, so the test is case- and
		// space-sensitive; a stored name that differs only in letter case from the one below fails
		// it and is overwritten.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 21) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Vessel")) {
				String _setval = ("Vessel");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 22) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Missile Fists")) {
				String _setval = ("Missile Fists");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 23) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Cursed Cockroaches")) {
				String _setval = ("Cursed Cockroaches");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 24) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Ice Formation")) {
				String _setval = ("Ice Formation");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 25) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Gravestone Technique")) {
				String _setval = ("Gravestone Technique");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The check runs every tick, not only when the item changes. So if something else changes
		// the stored name while a numbered stack is still held, this code sets it back on the next
		// tick.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 26) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Blazing Courage")) {
				String _setval = ("Blazing Courage");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 27) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Deadly Sentencing")) {
				String _setval = ("Deadly Sentencing");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 28) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Technique Extinguishment")) {
				String _setval = ("Technique Extinguishment");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The match is exact, so a CT_Num stored as 29.0 reaches this block, but a value such as
		// 28.999 falls through every block and leaves the name unchanged.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 29) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Idle Death Gamble")) {
				String _setval = ("Idle Death Gamble");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 30) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Prayer Song")) {
				String _setval = ("Prayer Song");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 31) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("The Strongest Grade 1 Sorcerer")) {
				String _setval = ("The Strongest Grade 1 Sorcerer");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 32) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Earth Manipulation")) {
				String _setval = ("Earth Manipulation");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 33) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Puppet")) {
				String _setval = ("Puppet");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 34) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Hairpin")) {
				String _setval = ("Hairpin");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Every block stores a different name, so the stored name always shows which case last
		// matched.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 35) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Moon Dregs")) {
				String _setval = ("Moon Dregs");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 36) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Tool Manipulation")) {
				String _setval = ("Tool Manipulation");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 37) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Shikigami")) {
				String _setval = ("Shikigami");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 38) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Sky Manipulation")) {
				String _setval = ("Sky Manipulation");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 39) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Construction")) {
				String _setval = ("Construction");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// After 39 the sequence goes back to 12 and 13. The order has no effect on the result,
		// because at most one block can match a given value.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 12) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Cursed Energy Discharge")) {
				String _setval = ("Cursed Energy Discharge");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 13) {
			// The check and the write below use the same literal, leading space included, so once
			// it is stored the test passes and no further sync occurs.
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals(" Ratio Technique")) {
				String _setval = (" Ratio Technique");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Numbering picks up again at 40 and 41 and then skips 42.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 40) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Auspicious Beasts Summon")) {
				String _setval = ("Auspicious Beasts Summon");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 41) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Anti-Gravity")) {
				String _setval = ("Anti-Gravity");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// No block exists for 42, so a held stack with CT_Num 42 leaves the current name as it is,
		// just like the values 2 through 10.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 43) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Snatch")) {
				String _setval = ("Snatch");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 44) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Contractual Re-Creation")) {
				String _setval = ("Contractual Re-Creation");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 45) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Explosive Flesh")) {
				String _setval = ("Explosive Flesh");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 46) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Paralyzing Gaze")) {
				String _setval = ("Paralyzing Gaze");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// 47 is the last exact value; the next block covers every value above it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") == 47) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("Crystal Manipulation")) {
				String _setval = ("Crystal Manipulation");
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The test is strictly greater than 47, so 48, 100 and 47.5 all land here, while 47 itself
		// matched the block above, and the two never overlap. Negative values reach no block at
		// all: the book's value is raised to 1 first, and other items' negative values match
		// nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") > 47) {
			if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2
					.equals("WIP Cursed Technique")) {
				String _setval = ("WIP Cursed Technique");
				// As in every block, the write only happens when the stored name differs, so a
				// stack held above 47 triggers one sync and then stays quiet on later ticks.
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueName2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
