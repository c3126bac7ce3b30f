/*
 * Marks domain clashes. Every server-side living entity with DOMAIN_EXPANSION is kept in a shared
 * set, and on its own tick it gets DOMAIN_CLASH if another tracked entity is in range and differs
 * in owner or friend number. Each entity applies the effect only to itself, so both sides of a
 * clash are marked on their own ticks.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DomainClashElement {
	// 一時的にアクティブ状態のEntityを保持するセット
	private static final Set<LivingEntity> activeEntities = ConcurrentHashMap.newKeySet();

	@SubscribeEvent
	public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
		LivingEntity current = event.getEntity();

		// サーバー側のみ処理
		if (current.m_9236_().m_5776_()) return;

		// 現在のEntityが条件を満たすか判定
		boolean isActive = current.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());

		// 条件を満たす場合、セットに追加または更新
		if (isActive) {
			activeEntities.add(current);
			processOverlap(current);  // 重なり判定処理
		} else {
			activeEntities.remove(current);  // 条件を満たさなければセットから削除
		}
	}

	// 重なり判定を行う処理
	private static void processOverlap(LivingEntity source) {
		// 無効になったEntityをセットから削除
		activeEntities.removeIf(e -> e.m_213877_() || !e.m_6084_());

		// 判定範囲を定義（設定された領域サイズに基づく）
		double range = JujutsucraftModVariables.MapVariables.get(source.m_9236_()).DomainExpansionRadius * 4;
		// range is four radii and half of it is squared, so the test is a distance of two radii:
		// radius 22 gives 44 and 1936.
		double rangeSq = (range / 2) * (range / 2); // 判定範囲の二乗

		// 重なり判定を行い、条件に合致する場合に反応する
		for (LivingEntity target : activeEntities) {
			if (source != target && source.m_20280_(target) <= rangeSq) {
				// 重なりを発生させる条件（OWNER_UUID と friend_num のいずれかが異なる場合に反応）
				boolean isDifferentOwner = !source.getPersistentData().m_128461_("OWNER_UUID")
						.equals(target.getPersistentData().m_128461_("OWNER_UUID"));
				boolean isDifferentFriendNum = source.getPersistentData().m_128459_("friend_num")
						!= target.getPersistentData().m_128459_("friend_num");

				// 条件に合致する場合に重なり効果を付与
				if (isDifferentOwner || isDifferentFriendNum) {
					// The source has DOMAIN_EXPANSION here because this runs only when isActive;
					// its amplifier is copied onto a 20-tick DOMAIN_CLASH that is renewed each
					// tick while the overlap lasts.
					int currentLevel = Objects.requireNonNull(source.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())).m_19564_();
					source.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.DOMAIN_CLASH.get(), 20, currentLevel));
				}
			}
		}
	}
}
