/*
 * Plugin entry point that owns all shared state. The static fields load messages.yml, data.yml and
 * config.yml from plugins/Premium when the class is loaded. onEnable writes defaults for any
 * missing file, then builds finished message strings that the command and listener send as they
 * stand. Placeholders for prefix and day counts are filled in once per enable, so later file edits
 * are not picked up until the next enable. Registering the command and listener comes last, after
 * every field is set.
 */
package de.Selravik.main;

import de.Selravik.commands.premium;
import de.Selravik.events.JoinEvent;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static File messagesfile = new File("plugins//Premium//messages.yml");
	/**
	 * These loads run before onEnable, so on a first start they hold empty configurations that
	 * onEnable fills with defaults and saves.
	 */
	public static YamlConfiguration messages = YamlConfiguration.loadConfiguration(messagesfile);
    public static File datafile = new File("plugins//Premium//data.yml");
	public static YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
	public static File configfile = new File("plugins//Premium//config.yml");
	public static YamlConfiguration config = YamlConfiguration.loadConfiguration(configfile);
	public static String prefix;
	public static String noperms;
	public static String mustWait;
	public static String given;
	public static String getrank;
	public static String rank;
	public static String falseusage;
	public static String playerisntonline;
public void onEnable() {
	// Defaults are written only when the file is absent. An existing file with a missing key is
	// left as is, and that key then lands in one of the NullPointerException handlers below.
	if(!messagesfile.exists()) {
		
	
	//defintion of the defaultvaldes in the messages file
	messages.set("Prefix", "&6Premium &7| ");
	messages.set("NoPerms", "%prefix% &cKeine Rechte");
	messages.set("mustWait", "%prefix% &cDu kannst dies nur alle %cooldowndays% Tage");
	messages.set("sucessfullygiven", "%prefix% &cDu hast dem Spieler %player% erfolgreich für %duration% tage Premium gegeben");
	messages.set("getRank", "%prefix% &aDu hast den Premium Rang von %player% für %durationdays% Tage bekommen");
	messages.set("falseUsage", "%prefix% &cFalsche Nutzung! Nutze /premium <Spieler>");
	messages.set("Playerisntonline", "%prefix% &cDieser Spieler ist nicht Online");
	messages.set("PlayerhasRank", "%prefix% &cDieser Spieler besitzt den Premium Rang schon");
	try {
		messages.save(messagesfile);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	if(!configfile.exists()) {
		
	
	config.set("rank", "Premium");
	// Cooldown and duration are whole days; premium multiplies each by 86,400,000 ms.
	config.set("cooldown(days)", 30);
	config.set("duration(days)", 7);
	try {
		config.save(configfile);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	// On a first start, saving the empty configuration creates data.yml.
	if(!datafile.exists()) {
	try {
		data.save(datafile);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	// Each string is built in its own try block. A missing key makes getString return null and
	// replaceAll throw, which leaves only that one field null while the others still load.
	try {
	// Bukkit marks colour codes with §, so the file can use & instead; "&6Premium &7| " becomes
	// "§6Premium §7| ".
	prefix = messages.getString("Prefix").replaceAll("&", "§");
	Bukkit.getConsoleSender().sendMessage("§aPrefix is "+prefix);
	}catch(NullPointerException e) {
		Bukkit.getConsoleSender().sendMessage("§cFailed to load Prefix");
		e.printStackTrace();
		
	}
	try {
	rank = config.getString("rank");
	Bukkit.getConsoleSender().sendMessage("§aRank is "+rank);
	}catch(NullPointerException e) {
		Bukkit.getConsoleSender().sendMessage("§cFailed to load Rank");
		e.printStackTrace();
		
	}
	try {
	// The prefix must already be loaded, so this order matters. With a cooldown of 30,
	// "%cooldowndays%" becomes "30".
	mustWait = messages.getString("mustWait").replaceAll("%prefix%", prefix).replaceAll("&", "§").replaceAll("%cooldowndays%", config.getString("cooldown(days)"));
	Bukkit.getConsoleSender().sendMessage("§aMustwait is "+mustWait);
	}catch(NullPointerException e) {
		Bukkit.getConsoleSender().sendMessage("§cFailed to load mustWait");
		e.printStackTrace();
		
	}
	try {
	// %player% stays in the string; premium later replaces it with the target's display name.
	given = messages.getString("sucessfullygiven").replaceAll("%prefix%", prefix).replaceAll("&", "§").replaceAll("%duration%", config.getString("duration(days)"));
	Bukkit.getConsoleSender().sendMessage("§aGiven is "+given);
	}catch(NullPointerException e) {
		Bukkit.getConsoleSender().sendMessage("§cFailed to load given");
		e.printStackTrace();
		
	}
	try {
	// Here %player% is left for premium to fill with the giver's display name.
	getrank = messages.getString("getRank").replaceAll("&", "§").replaceAll("%prefix%", prefix).replaceAll("%durationdays%", config.getString("duration(days)"));
	Bukkit.getConsoleSender().sendMessage("§aGetrank is "+getrank);
	}catch(NullPointerException e) {
		Bukkit.getConsoleSender().sendMessage("§cFailed to load getRank");
		e.printStackTrace();
		
	}
	try {
	playerisntonline = messages.getString("Playerisntonline").replaceAll("%prefix%", prefix).replaceAll("&", "§");
	Bukkit.getConsoleSender().sendMessage("§aisnton is "+playerisntonline);
	}catch(NullPointerException e) {
		Bukkit.getConsoleSender().sendMessage("§cFailed to Playerisntonline getRank");
		e.printStackTrace();
		
	}
	try {
	falseusage = messages.getString("falseUsage").replaceAll("%prefix%", prefix).replaceAll("&", "§");
	Bukkit.getConsoleSender().sendMessage("§afalseUsage is "+falseusage);
	}catch(NullPointerException e) {
		Bukkit.getConsoleSender().sendMessage("§cFailed to load falseUsage");
		e.printStackTrace();
		
	}
	try {
	noperms = messages.getString("NoPerms").replaceAll("%prefix%", prefix).replaceAll("&", "§");
	Bukkit.getConsoleSender().sendMessage("§aNoPerms is "+noperms);
	}catch(NullPointerException e) {
		Bukkit.getConsoleSender().sendMessage("§cFailed to load noperms");
		e.printStackTrace();
		
	}
	// Both registrations follow all the string loading, so neither handler can run while the
	// message fields are still unset.
	this.getCommand("premium").setExecutor(new premium());
	Bukkit.getPluginManager().registerEvents(new JoinEvent(), this);
}


/**
 * Nothing runs here; premium saves data.yml itself each time it changes the timestamps.
 */
public void onDisable() {
	
}
}
