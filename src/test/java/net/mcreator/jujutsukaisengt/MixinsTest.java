package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class MixinsTest {
	static class Fixture {
		static boolean gate(double slot) {
			return false;
		}

		static void run(StringBuilder log, boolean cancel) {
			log.append("body ");
		}
	}

	@Mixin(value = Fixture.class, remap = false)
	static abstract class FixtureMixin {
		@Overwrite
		public static boolean gate(double slot) {
			return slot > 1;
		}

		@Inject(method = "run", at = @At("HEAD"), cancellable = true)
		private static void head(StringBuilder log, boolean cancel, CallbackInfo ci) {
			log.append("head ");
			if (cancel)
				ci.cancel();
		}

		@Inject(method = "run", at = @At("TAIL"))
		private static void tail(StringBuilder log, boolean cancel, CallbackInfo ci) {
			log.append("tail");
		}
	}

	@Test
	void theHostAppliesAConfigsOverwriteAndHeadAndTailInjections() {
		new Play();
		assertFalse(Fixture.gate(5), "loaded before the config is added");
		Mixins.addConfiguration("mixins_test.mixins.json");
		assertTrue(Fixture.gate(5));
		assertFalse(Fixture.gate(0));
		StringBuilder log = new StringBuilder();
		Fixture.run(log, false);
		assertEquals("head body tail", log.toString());
		log.setLength(0);
		Fixture.run(log, true);
		assertEquals("head ", log.toString(), "a cancel returns before the body and the tail");
	}
}
