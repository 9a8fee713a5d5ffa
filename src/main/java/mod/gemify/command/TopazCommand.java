/*
 * When RegisterCommandsEvent is posted, adds a "topaz" command to its dispatcher; running it hands
 * the source's ServerLevel, x, y, z and Entity to TopazCommandProcedure.execute.
 */
package mod.gemify.command;

import mod.gemify.procedures.TopazCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TopazCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("topaz").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().f_82479_;
			double y = arguments.getSource().m_81371_().f_82480_;
			double z = arguments.getSource().m_81371_().f_82481_;
			Entity entity = arguments.getSource().m_81373_();
			TopazCommandProcedure.execute(world, x, y, z, entity);
			// Reports 0 to the dispatcher whatever the procedure did.
			return 0;
		}));
	}
}
