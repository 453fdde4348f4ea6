/*
 * Plugin entry class. On enable it prepares the Language.yml config and registers itself, GUI_Menu
 * and CreeperSkills as event listeners. It also handles the elementalcreepers command for players
 * who hold elementalcreeper.use.cmd. With no arguments it prints a banner, and with one argument
 * it answers help, info, eggs or spawn. Any other input gets no reply.
 */
package ec.KohakuSaintCrown.ElementalCreepers;

import ec.KohakuSaintCrown.ElementalCreepers.Core.CreeperSkills;
import ec.KohakuSaintCrown.ElementalCreepers.Menu.GUI_Menu;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ElementalCreepers extends JavaPlugin implements Listener{
	
	//Vars Usables:
	public ConfigAccessor Language = new ConfigAccessor (this, "Language.yml");
	
    @Override
	public void onEnable(){
		// Default copying is switched on before saveDefaultConfig is called on the same accessor.
		Language.getConfig().options().copyDefaults(true);
    	Language.saveDefaultConfig();
		Bukkit.getConsoleSender().sendMessage("§9Elemental Creepers: §a[Enabled]");
		//Events
		PluginManager pm = this.getServer().getPluginManager();
		// Works because this class implements Listener, even though it declares no handlers
		// itself.
		pm.registerEvents(this, this);
		//Events Register
		Bukkit.getPluginManager().registerEvents(new GUI_Menu(this), this);
		Bukkit.getPluginManager().registerEvents(new CreeperSkills(this), this);
	}
	
	@Override
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§9Elemental Creepers: §4[Disabled]");
	}
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders that are not players are turned away here, before the Player cast below.
		// Returning true keeps Bukkit from printing the usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		int Parametros = args.length;
		// cmd.getName() is the registered command name, not the typed label, so any alias reaches
		// this check.
		if(cmd.getName().equalsIgnoreCase("elementalcreepers")) {
			// Without the permission the method returns true and sends no message.
			if (sender.hasPermission("elementalcreeper.use.cmd")) {
				// Only zero or one argument is handled. Two or more arguments pass through the
				// switch with no output.
				switch (Parametros) {
		            case 0:
		              sender.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
		              sender.sendMessage(" ");
		              sender.sendMessage("§b§l▬ §cUse §e/ec help §c For more info. §b§l▬");
		              sender.sendMessage(" ");
		              sender.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
		              //Plays an effect to the player.
		              p.playSound(p.getLocation(), Sound.CREEPER_HISS, 1.0F, 0.0F);
		              break;
		            case 1:
		            	// These are separate ifs, but args[0] can equal only one of the words, so
		            	// at most one branch runs. An unknown word gets no reply.
		            	if(args[0].equalsIgnoreCase("help")) {
		        			sender.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
		        			sender.sendMessage("§2/ec help §c- §aShow this page.");
		        			sender.sendMessage("§2/ec info §c- §aShow info about.");
		        			sender.sendMessage("§2/ec eggs §c- §aOpen the Creeper Eggs menu");
		        			sender.sendMessage("§2/ec spawn §c- §aOpen the Creeper Spawn menu");
		        			sender.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
		        			//Plays an effect to the player.
		        			p.playSound(p.getLocation(), Sound.LAVA_POP, 1.0F, 10.0F);}
				        
		        		if(args[0].equalsIgnoreCase("info")) {
		        			// The version comes from the description of the plugin registered
		        			// under the name ElementalCreepers.
		        			String vercion = Bukkit.getServer().getPluginManager().getPlugin("ElementalCreepers").getDescription().getVersion();
		        			p.sendMessage("");
		        			p.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
		        			p.sendMessage("");
		        			p.sendMessage("§a       Plugin created by:§b Mossbright®");
		        			p.sendMessage("§a               Plugin Version: " + vercion);
		        			p.sendMessage("                     §6§l▓2016▓");
		        			p.sendMessage("");
		        			p.sendMessage("§a§l§m----------§2§l[§a§lElemental Creepers§2§l]§a§l§m----------");
		        			p.sendMessage("");
		        			p.sendMessage("");
		        			//Plays an effect to the player.
		        			p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0F, 0.0F);}
				        
		        		if(args[0].equalsIgnoreCase("test")) {
		        			}
				        
		        		if(args[0].equalsIgnoreCase("eggs")) {
		        			// Each menu is opened through a static GUI_Menu method that takes the
		        			// player.
		        			GUI_Menu.EggMenu(p);}
		        		if(args[0].equalsIgnoreCase("spawn")) {
		        			GUI_Menu.SpawnMenu(p);}
				        break;
				}
			}
		}
		// Every path ends here with true, so Bukkit never shows the command's usage message.
		return true;
    }
}
