/*
 * Turns key presses and releases on 13 client key bindings into network messages. Each state
 * change is sent to the server through JujutsuKaisenGt2Mod.PACKET_HANDLER, and the same message
 * class's pressAction also runs on this side with the same arguments. Each binding is an anonymous
 * KeyMapping whose m_7249_ override compares the new state with its own isDownOld flag and times
 * the hold with a matching static LASTPRESS field. Five bindings report both edges, and eight
 * report only the release. A new binding needs its field, its LASTPRESS field, a register call and
 * a tick call.
 */
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.network.BurnoutReversalMessage;
import net.mcreator.jujutsukaisengt.network.CursedTechniqueSwitchMessage;
import net.mcreator.jujutsukaisengt.network.DefaultBindingVowMessage;
import net.mcreator.jujutsukaisengt.network.EpicFightAutoKeybindMessage;
import net.mcreator.jujutsukaisengt.network.HandSignsMessage;
import net.mcreator.jujutsukaisengt.network.NextBindingVowMessage;
import net.mcreator.jujutsukaisengt.network.PreviousBindingVowMessage;
import net.mcreator.jujutsukaisengt.network.ReversalHealMessage;
import net.mcreator.jujutsukaisengt.network.SimpleDomainButtonMessage;
import net.mcreator.jujutsukaisengt.network.SolarEclipseMessage;
import net.mcreator.jujutsukaisengt.network.SurehitSwapMessage;
import net.mcreator.jujutsukaisengt.network.ThirdEyeButtonMessage;
import net.mcreator.jujutsukaisengt.network.TotalityButtonMegumiMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus and loaded only on the client. Here that covers registerKeyMappings;
 * the tick handler lives in the nested class on the other bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuKaisenGt2ModKeyMappings {

    /**
     * Reports both edges: a press sends first argument 0 with a second argument of 0, and a
     * release sends 1 with the held time in milliseconds. The first argument is the translation
     * key and the last is the controls category; 77 is the default key code.
     */
    public static final KeyMapping EPIC_FIGHT_AUTO_KEYBIND = new KeyMapping("key.jujutsu_kaisen_gt_2.epic_fight_auto_keybind", 77, "key.categories.acery_epicfight") {
        // Belongs to this anonymous instance alone, so each binding tracks its own state. It
        // starts false, so the first call with true counts as a press edge.
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            // The base m_7249_ runs first, and the edge handling below only adds to it.
            super.m_7249_(isDown);
            // Repeated calls with the same isDown value match neither branch. For example, a
            // sequence of true, true, false triggers the press branch once, then nothing, then the
            // release branch once.
            if (isDownOld != isDown && isDown) {
                // The server and the local pressAction get identical arguments, so both sides run
                // the same press handling.
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new EpicFightAutoKeybindMessage(0, 0));
                EpicFightAutoKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                // The time is read after the message is sent. Only the release branch below reads
                // it.
                EPIC_FIGHT_AUTO_KEYBIND_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                // For example, a press stored at 1000 and a release at 1350 give dt = 350. This
                // branch needs isDownOld to be true, and only the press branch can follow a false
                // state, so LASTPRESS always holds this binding's latest press time here.
                int dt = (int) (System.currentTimeMillis() - EPIC_FIGHT_AUTO_KEYBIND_LASTPRESS);
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new EpicFightAutoKeybindMessage(1, dt));
                EpicFightAutoKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            // Updated after both branches, so the comparisons above see the state from the
            // previous call.
            isDownOld = isDown;
        }
    };
    /**
     * Declared after the mapping that uses it. This is legal because it is read only inside
     * m_7249_ at run time, not while the field initializer runs.
     */
    private static long EPIC_FIGHT_AUTO_KEYBIND_LASTPRESS = 0;
    /**
     * Reports only the release: a press just stores the time, and nothing is sent until the key
     * goes up, then with first argument 1 and the held milliseconds.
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
    private static long BURNOUT_REVERSAL_LASTPRESS = 0;
    /**
     * Reports both edges, like EPIC_FIGHT_AUTO_KEYBIND. Its default code 74 is the same as
     * CURSED_TECHNIQUE_SWITCH's.
     */
    public static final KeyMapping REVERSAL_HEAL = new KeyMapping("key.jujutsu_kaisen_gt_2.reversal_heal", 74, "key.categories.acery_skill") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new ReversalHealMessage(0, 0));
                ReversalHealMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                REVERSAL_HEAL_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - REVERSAL_HEAL_LASTPRESS);
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new ReversalHealMessage(1, dt));
                ReversalHealMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    private static long REVERSAL_HEAL_LASTPRESS = 0;
    /**
     * Reports both edges. Its default code 89 is also the default for SUREHIT_SWAP and
     * SOLAR_ECLIPSE.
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
    private static long HAND_SIGNS_LASTPRESS = 0;
    /**
     * Reports only the release. Like NEXT_BINDING_VOW and DEFAULT_BINDING_VOW, it sits in the
     * "key.categories.acery" category.
     */
    public static final KeyMapping PREVIOUS_BINDING_VOW = new KeyMapping("key.jujutsu_kaisen_gt_2.previous_binding_vow", 263, "key.categories.acery") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                PREVIOUS_BINDING_VOW_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - PREVIOUS_BINDING_VOW_LASTPRESS);
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new PreviousBindingVowMessage(1, dt));
                PreviousBindingVowMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    private static long PREVIOUS_BINDING_VOW_LASTPRESS = 0;
    /**
     * Reports only the release, with PreviousBindingVowMessage's pattern but its own message class
     * and timestamp.
     */
    public static final KeyMapping NEXT_BINDING_VOW = new KeyMapping("key.jujutsu_kaisen_gt_2.next_binding_vow", 262, "key.categories.acery") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                NEXT_BINDING_VOW_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - NEXT_BINDING_VOW_LASTPRESS);
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new NextBindingVowMessage(1, dt));
                NextBindingVowMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    private static long NEXT_BINDING_VOW_LASTPRESS = 0;
    /**
     * Reports only the release. Its press branch only stores DEFAULT_BINDING_VOW_LASTPRESS.
     */
    public static final KeyMapping DEFAULT_BINDING_VOW = new KeyMapping("key.jujutsu_kaisen_gt_2.default_binding_vow", 265, "key.categories.acery") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                DEFAULT_BINDING_VOW_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - DEFAULT_BINDING_VOW_LASTPRESS);
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new DefaultBindingVowMessage(1, dt));
                DefaultBindingVowMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    private static long DEFAULT_BINDING_VOW_LASTPRESS = 0;
    /**
     * Reports only the release, so holding the key sends nothing until it is let go.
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
    private static long CURSED_TECHNIQUE_SWITCH_LASTPRESS = 0;
    /**
     * Reports only the release, although its default code 89 is shared with the press-reporting
     * HAND_SIGNS and SOLAR_ECLIPSE.
     */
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
    private static long SUREHIT_SWAP_LASTPRESS = 0;
    /**
     * Reports only the release, with the first argument 1 and the held milliseconds.
     */
    public static final KeyMapping TOTALITY_BUTTON_MEGUMI = new KeyMapping("key.jujutsu_kaisen_gt_2.totality_button_megumi", 261, "key.categories.acery") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                TOTALITY_BUTTON_MEGUMI_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - TOTALITY_BUTTON_MEGUMI_LASTPRESS);
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new TotalityButtonMegumiMessage(1, dt));
                TotalityButtonMegumiMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    private static long TOTALITY_BUTTON_MEGUMI_LASTPRESS = 0;
    /**
     * Reports only the release. Its dt is measured from THIRD_EYE_BUTTON_LASTPRESS alone.
     */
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
    private static long THIRD_EYE_BUTTON_LASTPRESS = 0;
    /**
     * Reports both edges: 0 with 0 on press, then 1 with the held milliseconds on release.
     */
    public static final KeyMapping SOLAR_ECLIPSE = new KeyMapping("key.jujutsu_kaisen_gt_2.solar_eclipse", 89, "key.categories.acery") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new SolarEclipseMessage(0, 0));
                SolarEclipseMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                SOLAR_ECLIPSE_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int dt = (int) (System.currentTimeMillis() - SOLAR_ECLIPSE_LASTPRESS);
                JujutsuKaisenGt2Mod.PACKET_HANDLER.sendToServer(new SolarEclipseMessage(1, dt));
                SolarEclipseMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            isDownOld = isDown;
        }
    };
    private static long SOLAR_ECLIPSE_LASTPRESS = 0;
    /**
     * Reports both edges, in the same order: message, then local pressAction, then the timestamp
     * on press.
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
    private static long SIMPLE_DOMAIN_BUTTON_LASTPRESS = 0;

    /**
     * Called once on the mod bus. It adds each of the 13 mappings to the client's key bindings,
     * and a mapping left out here is not added, even if the tick handler below still calls it.
     */
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(EPIC_FIGHT_AUTO_KEYBIND);
        event.register(BURNOUT_REVERSAL);
        event.register(REVERSAL_HEAL);
        event.register(HAND_SIGNS);
        event.register(PREVIOUS_BINDING_VOW);
        event.register(NEXT_BINDING_VOW);
        event.register(DEFAULT_BINDING_VOW);
        event.register(CURSED_TECHNIQUE_SWITCH);
        event.register(SUREHIT_SWAP);
        event.register(TOTALITY_BUTTON_MEGUMI);
        event.register(THIRD_EYE_BUTTON);
        event.register(SOLAR_ECLIPSE);
        event.register(SIMPLE_DOMAIN_BUTTON);
    }

    /**
     * Given no bus, so it uses Forge's default event bus, where client tick events are posted. It
     * is limited to the client.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // The m_90859_ calls below happen only while f_91080_ on the Minecraft.m_91087_()
            // instance is null. Otherwise no mapping is touched during that tick.
            if (Minecraft.m_91087_().f_91080_ == null) {
                // Called in the same order as registerKeyMappings registers them, one call per
                // mapping per qualifying event.
                EPIC_FIGHT_AUTO_KEYBIND.m_90859_();
                BURNOUT_REVERSAL.m_90859_();
                REVERSAL_HEAL.m_90859_();
                HAND_SIGNS.m_90859_();
                PREVIOUS_BINDING_VOW.m_90859_();
                NEXT_BINDING_VOW.m_90859_();
                DEFAULT_BINDING_VOW.m_90859_();
                CURSED_TECHNIQUE_SWITCH.m_90859_();
                SUREHIT_SWAP.m_90859_();
                TOTALITY_BUTTON_MEGUMI.m_90859_();
                THIRD_EYE_BUTTON.m_90859_();
                SOLAR_ECLIPSE.m_90859_();
                SIMPLE_DOMAIN_BUTTON.m_90859_();
            }
        }
    }
}
