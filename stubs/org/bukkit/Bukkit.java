// Stand-in for the Minecraft server, played from input lines.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements PluginManager{
	public static Bukkit server;
	public final File dataFolder;
	public final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;

	public Bukkit(File pluginsFolder) throws Exception{
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
		dataFolder = new File(pluginsFolder, yml.getString("name"));
		for(String name : yml.getConfigurationSection("commands").getKeys(false)){
			commands.put(name, new Command(name));
		}
		server = this;
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.onEnable();
	}

	/**
	 * Any name gives a world here; Bukkit returns null for a world that is not loaded.
	 */
	public static World getWorld(String name){
		return name::toString;
	}

	public PluginManager getPluginManager(){
		return this;
	}

	/**
	 * The plugin argument is ignored here; Bukkit refuses to register listeners for a plugin that
	 * is not enabled.
	 */
	public void registerEvents(Listener listener, Object plugin){
		listeners.add(listener);
	}

	private void callEvent(Object event) throws Exception{
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					m.invoke(listener, event);
				}
			}
		}
	}

	public void handle(String line) throws Exception{
		String[] w = (line.startsWith("/") ? "CONSOLE " + line : line).split(" +");
		Player p = players.get(w[0]);
		if(w[0].equals("stop")){
			plugin.onDisable();
		}else if(w[0].equals("join")){
			players.put(w[1], new Player(w[1], new Location(getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5])), Arrays.copyOfRange(w, 6, w.length)));
			callEvent((PlayerJoinEvent) () -> players.get(w[1]));
		}else if(w[1].equals("effect")){
			p.getActivePotionEffects().add(() -> w[2]);
		}else if(w[1].equals("dies")){
			callEvent((PlayerDeathEvent) () -> p);
		}else{
			Command command = commands.get(w[1].substring(1));
			command.executor.onCommand(p == null ? new CommandSender(w[0]) : p, command, command.getName(), Arrays.copyOfRange(w, 2, w.length));
		}
	}

	public static void main(String[] args) throws Exception{
		new Bukkit(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for(String line = ""; !line.equals("stop");){
			server.handle(line = in.nextLine());
		}
	}
}
