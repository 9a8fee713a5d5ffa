/*
 * A plain item that stacks to 64, with common rarity, adding nothing.
 */
package mod.gemify.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PinkSapphireGemItem extends Item {
	public PinkSapphireGemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
