/*
 * A plain item that stacks to 64, has common rarity and adds nothing.
 */
package mod.gemify.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LimeZirconGemItem extends Item {
	public LimeZirconGemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
