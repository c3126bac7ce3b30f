/*
 * Declares seven client key mappings and turns each key's state changes into messages for the
 * server. Every mapping is an anonymous KeyMapping subclass whose m_7249_ override compares the
 * new down state with its own isDownOld flag, so only changes act. A press stamps the matching
 * LASTPRESS field, and for three keys it also sends a type-0 message at once. A release sends a
 * type-1 message carrying the held time in milliseconds. Each message goes through PACKET_HANDLER
 * and also runs locally through pressAction with the client player. registerKeyMappings adds the
 * mappings on the mod bus, and KeyEventListener calls m_90859_ on each one every client tick while
 * f_91080_ is null.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.network.BurnoutReversalMessage;
import net.mcreator.jujutsukaisengt.network.CursedTechniqueSwitchMessage;
import net.mcreator.jujutsukaisengt.network.EpicFightAutoKeybindMessage;
import net.mcreator.jujutsukaisengt.network.HandSignsMessage;
import net.mcreator.jujutsukaisengt.network.SimpleDomainButtonMessage;
import net.mcreator.jujutsukaisengt.network.SurehitSwapMessage;
import net.mcreator.jujutsukaisengt.network.ThirdEyeButtonMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuKaisenGt2ModKeyMappings {
	/**
	 * A press sends a type-0 message with zero duration straight away, so the server hears of the
	 * key before release; the release then reports how long it was held.
	 */
	public static final KeyMapping EPIC_FIGHT_AUTO_KEYBIND = new KeyMapping("key.jujutsu_kaisen_gt_2.epic_fight_auto_keybind", 77, "key.categories.acery_epicfight") {
		// Last state this mapping saw. Because it starts false, a release can only follow a press
		// of this same mapping, so its LASTPRESS field is always set before dt is computed from
		// it.
		private boolean isDownOld = false;

		// The base method runs first so the mapping's own state still updates; the logic below
		// only adds messaging on top.
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Repeated calls with an unchanged state match neither branch and send nothing.
			if (isDownOld != isDown && isDown) {
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new EpicFightAutoKeybindMessage(0, 0));
				EpicFightAutoKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				EPIC_FIGHT_AUTO_KEYBIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// For example, a press at 1000 ms and a release at 1750 ms give a dt of 750. The
				// cast to int keeps the low 32 bits, which is exact for holds under about 24.8
				// days.
				int dt = (int) (System.currentTimeMillis() - EPIC_FIGHT_AUTO_KEYBIND_LASTPRESS);
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new EpicFightAutoKeybindMessage(1, dt));
				EpicFightAutoKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Stored after both branches so the next call compares against this one.
			isDownOld = isDown;
		}
	};
	/**
	 * The press only records the time here; nothing reaches the server until the key is released.
	 */
	public static final KeyMapping BURNOUT_REVERSAL = new KeyMapping("key.jujutsu_kaisen_gt_2.burnout_reversal", 78, "key.categories.acery_skill") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				BURNOUT_REVERSAL_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - BURNOUT_REVERSAL_LASTPRESS);
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new BurnoutReversalMessage(1, dt));
				BurnoutReversalMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same press-then-release messaging as the first mapping, using its own flag and timestamp.
	 */
	public static final KeyMapping HAND_SIGNS = new KeyMapping("key.jujutsu_kaisen_gt_2.hand_signs", 89, "key.categories.acery_skill") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new HandSignsMessage(0, 0));
				HandSignsMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				HAND_SIGNS_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - HAND_SIGNS_LASTPRESS);
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new HandSignsMessage(1, dt));
				HandSignsMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Reports only on release, like BURNOUT_REVERSAL.
	 */
	public static final KeyMapping CURSED_TECHNIQUE_SWITCH = new KeyMapping("key.jujutsu_kaisen_gt_2.cursed_technique_switch", 74, "key.categories.acery") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				CURSED_TECHNIQUE_SWITCH_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - CURSED_TECHNIQUE_SWITCH_LASTPRESS);
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new CursedTechniqueSwitchMessage(1, dt));
				CursedTechniqueSwitchMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SUREHIT_SWAP = new KeyMapping("key.jujutsu_kaisen_gt_2.surehit_swap", 89, "key.categories.acery_skill") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SUREHIT_SWAP_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SUREHIT_SWAP_LASTPRESS);
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new SurehitSwapMessage(1, dt));
				SurehitSwapMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping THIRD_EYE_BUTTON = new KeyMapping("key.jujutsu_kaisen_gt_2.third_eye_button", 85, "key.categories.acery_skill") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				THIRD_EYE_BUTTON_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - THIRD_EYE_BUTTON_LASTPRESS);
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new ThirdEyeButtonMessage(1, dt));
				ThirdEyeButtonMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Sends on both press and release, like HAND_SIGNS.
	 */
	public static final KeyMapping SIMPLE_DOMAIN_BUTTON = new KeyMapping("key.jujutsu_kaisen_gt_2.simple_domain_button", 90, "key.categories.acery_skill") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new SimpleDomainButtonMessage(0, 0));
				SimpleDomainButtonMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				SIMPLE_DOMAIN_BUTTON_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SIMPLE_DOMAIN_BUTTON_LASTPRESS);
				JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new SimpleDomainButtonMessage(1, dt));
				SimpleDomainButtonMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Hands all seven constants to the event; the tick listener below polls the same seven.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(EPIC_FIGHT_AUTO_KEYBIND);
		event.register(BURNOUT_REVERSAL);
		event.register(HAND_SIGNS);
		event.register(CURSED_TECHNIQUE_SWITCH);
		event.register(SUREHIT_SWAP);
		event.register(THIRD_EYE_BUTTON);
		event.register(SIMPLE_DOMAIN_BUTTON);
	}

	/**
	 * With no bus given, this subscriber listens on Forge's default event bus, which carries tick
	 * events, rather than on the mod bus used above.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Polling of every mapping is skipped while f_91080_ is non-null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				EPIC_FIGHT_AUTO_KEYBIND.m_90859_();
				BURNOUT_REVERSAL.m_90859_();
				HAND_SIGNS.m_90859_();
				CURSED_TECHNIQUE_SWITCH.m_90859_();
				SUREHIT_SWAP.m_90859_();
				THIRD_EYE_BUTTON.m_90859_();
				SIMPLE_DOMAIN_BUTTON.m_90859_();
			}
		}
	}

	/**
	 * Millisecond timestamps of each mapping's latest press, written only on a press and read only
	 * by the same mapping's release branch. The initial 0 is therefore never used in a dt.
	 */
	private static long EPIC_FIGHT_AUTO_KEYBIND_LASTPRESS = 0;
	private static long BURNOUT_REVERSAL_LASTPRESS = 0;
	private static long HAND_SIGNS_LASTPRESS = 0;
	private static long CURSED_TECHNIQUE_SWITCH_LASTPRESS = 0;
	private static long SUREHIT_SWAP_LASTPRESS = 0;
	private static long THIRD_EYE_BUTTON_LASTPRESS = 0;
	private static long SIMPLE_DOMAIN_BUTTON_LASTPRESS = 0;
}
