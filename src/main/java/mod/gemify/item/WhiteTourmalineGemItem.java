/*
 * An item that stacks to 64 with common rarity and no added behaviour.
 */
package mod.gemify.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WhiteTourmalineGemItem extends Item {
	public WhiteTourmalineGemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
