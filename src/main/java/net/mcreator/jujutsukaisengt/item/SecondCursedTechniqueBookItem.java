package net.mcreator.jujutsukaisengt.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SecondCursedTechniqueBookItem extends Item {
	public SecondCursedTechniqueBookItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
